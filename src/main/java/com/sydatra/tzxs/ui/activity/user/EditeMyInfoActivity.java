/*
 * Shows the logged-in user's stored profile for editing and collects every change into one pending
 * BaseModel, which the save button sends through UserPresenter. setUserInfoData copies the profile
 * into the views, the matching string fields and that model, then builds the option lists the
 * pickers read. Edits come back four ways: picker selections in setPopView, results of child
 * screens keyed by request code in onActivityResult, the recording dialog, and EvMovePlayVoiceMsg
 * events. Each path writes the new value into both the view and the model. Head and background
 * images are uploaded and sent to the server at once through their own models, while card image,
 * voice and text fields wait for the save.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.EvMovePlayVoiceMsg;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luliang.shapeutils.DevShapeUtils;
import com.sunfusheng.GlideImageView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.GlideEngine;
import utils.LabelsUtil;
import utils.LoadImage;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * Implements UserContract.View, so the presenter's results for head, background and profile
 * updates arrive in onSuccess, and the loading dialog closes through hideLoading.
 */
public class EditeMyInfoActivity extends BaseMvpActivity<UserPresenter>
        implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_label_0)
    TextView tvLabel0;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.iv_head)
    GlideImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.cl_age)
    ConstraintLayout clAge;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.tv_stature)
    TextView tvStature;
    @BindView(R.id.cl_stature)
    ConstraintLayout clStature;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.cl_weight)
    ConstraintLayout clWeight;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.cl_constellation)
    ConstraintLayout clConstellation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.cl_label)
    ConstraintLayout clLabel;
    @BindView(R.id.tv_user_mytype_value)
    TextView tvUserMytypeValue;
    @BindView(R.id.ll_user_mytype)
    LinearLayout llUserMytype;
    @BindView(R.id.tv_user_liketype_value)
    TextView tvUserLiketypeValue;
    @BindView(R.id.ll_user_liketype)
    LinearLayout llUserLiketype;
    @BindView(R.id.tv_user_jineng_value)
    TextView tvUserJinengValue;
    @BindView(R.id.ll_user_jineng)
    LinearLayout llUserJineng;
    @BindView(R.id.tv_user_aihao_value)
    TextView tvUserAihaoValue;
    @BindView(R.id.ll_user_aihao)
    LinearLayout llUserAihao;
    @BindView(R.id.tv_user_qianming_value)
    TextView tvUserQianmingValue;
    @BindView(R.id.ll_user_qianming)
    LinearLayout llUserQianming;
    @BindView(R.id.tv_user_voice_value)
    TextView tvUserVoiceValue;
    @BindView(R.id.ll_user_voice)
    LinearLayout llUserVoice;
    /**
     * Used only for the voice upload; image uploads go through the static UpLoadUtils.uploadImages
     * instead.
     */
    private UpLoadUtils uploadFile;
    /**
     * Pending save payload: seeded with the whole profile in setUserInfoData, patched by every
     * edit path, and sent as a whole by setLable, so fields the user never touched are sent with
     * their loaded values.
     */
    private BaseModel updateUserMode;
    /**
     * Login data read from SPutils in initView; it supplies the initial values plus the user id
     * and token that each request model carries.
     */
    private LoginBean userInfoBean;
    private Disposable disposable;
    /**
     * Filled with 18..100 inclusive, 83 entries, inside setUserInfoData.
     */
    private List<Integer> pvOptionsAgeList;//年龄选择
    /**
     * One picker instance shared by all five single-column pickers and rebuilt each time
     * setPopView opens one.
     */
    private OptionsPickerView pvOptionsAge;
    private String age;
    private List<String> pvOptionsStartList;
    private List<String> pvOptionsedcationList;
    /**
     * Parallel to pvOptionsRegionProvinceList: entry i holds the city names of province i, both
     * filled from city.plist.
     */
    private List<List<String>> pvOptionsRegionCityList;
    private List<String> pvOptionsRegionProvinceList;
    private List<Integer> pvOptionshightList;//身高选择
    private List<Integer> pvOptionsweightList;//体重选择
    private OptionsPickerView pvOptionsRegion;
    private String weight;
    private String hight;
    private String province;
    private String city;
    /**
     * Holds the picked local file path until the upload finishes, then the uploaded URL.
     */
    private String cardImg;
    /**
     * Comma-separated label string; only its first three parts are drawn as chips.
     */
    private String lavels;
    private String constellation;
    private String education;
    private String mylike;
    private String mytype;
    /**
     * Icon string for mytype, sent to the server as XiaoImg.
     */
    private String mytype_icon;
    private String liketype;
    private String jineng;
    /**
     * Handle for the option-list build in setUserInfoData, disposed in onDestroy.
     */
    private Disposable disposable_data;
    @BindView(R.id.tv_yuehui_leixing1)
    TextView tvYuehuiLeixing1;
    /**
     * Source path for playback: the stored URL from the profile, or the local file path after a
     * new recording; the uploaded URL goes only into updateUserMode.
     */
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * Voice length in seconds as a decimal string; several places pass it to Integer.parseInt, so
     * it must hold digits whenever playback or the voice event runs.
     */
    private String voiceTime;
    /**
     * Shared singleton player; its completion callback points back at this activity until
     * onDestroy clears it.
     */
    private VoiceUtils voiceUtils;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.iv_user_card_pic)
    ImageView ivUserCardPic;
    @BindView(R.id.ll_card_img_layout)
    LinearLayout llCardImgLayout;
    @BindView(R.id.ll_usercard_layout)
    LinearLayout llUsercardLayout;
    private String usersign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_editmyinfo;
    }

    /**
     * Order matters: the presenter is attached and userInfoBean and updateUserMode are created
     * before setUserInfoData runs, because it reads the first and writes the second.
     */
    @Override
    public void initView() {
        tvTopTitle.setText("个人信息");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        uploadFile = new UpLoadUtils();
        userInfoBean = SPutils.getLoginInfo();
        updateUserMode = new BaseModel();
        voiceUtils= VoiceUtils.getInstance();
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Clearing isPlaying ends the handler countdown loop; the label and emptTime go
                // back to the full length, so with voiceTime "15" the next play counts down from
                // 15 again.
                isPlaying=false;
                tvActivityYuyin.setText(VoiceUtils.getTimeStr(Integer.parseInt(voiceTime)));
                emptTime=Integer.parseInt(voiceTime);
            }
        });
        setUserInfoData();
        // The global config's domain name replaces the text of tvYuehuiLeixing1 only when it is
        // non-empty.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
            tvYuehuiLeixing1.setText(Global.getGlobalConfig().getQiniuDomainName());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened by setLable or upLoadVoice.
        ViewsUtils.dismissdialog();
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {
        if (data == null){
            return;
        }
        // A null bound view is taken to mean the screen is gone, so a late callback then does
        // nothing.
        if (tvTopTitle==null){
            return;
        }
        if (data.getStatus() == 200) {
            switch (data.getTag()) {
                case 5:
                    showToast("头像修改成功");
                    break;
                case 6:
                    showToast("个人背景修改成功");

                    break;
                case 7:
                    showToast("个人信息修改成功");
                    break;
            }
        } else {
            // For any status other than 200, the server's own message is shown as the toast.
            showToast(data.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    /**
     * Fills views, local fields and updateUserMode from userInfoBean so that a save without edits
     * sends the profile unchanged. It then builds the picker option lists.
     */
    private void setUserInfoData() {
        // Returning here skips the picker list build below as well, not only the view filling.
        if (userInfoBean.getAppUser() == null) {
            showToast("用户信息异常，请退出重新登陆");
            return;
        }
        // Id and token are set once here and are what identify the later profile save.
        updateUserMode.setUserId(userInfoBean.getAppUser().getId());
        updateUserMode.setToken(userInfoBean.getAppUser().getToken());
        if (userInfoBean.getAppUser().getUserheads() != null) {
            LoadImage.getInstance().loadBlurSrc(this, ivLogo,
                    userInfoBean.getAppUser().getUserheads());
        }
        // Labels split on commas; for "a,b,c,d" four tags are collected but only a, b and c get a
        // chip.
        List<String> tags = new ArrayList<>();
        lavels = userInfoBean.getUserDesc().getLabel();
        if (!TextUtils.isEmpty(lavels)) {
            String[] split = lavels.split(",");
            List<String> strings = Arrays.asList(split);
            if (strings != null && strings.size() > 0) {
                tags.addAll(strings);
            }
        }
        // All three chips are hidden first so a shorter label list leaves no stale chip, and
        // setLable reads tvLabel0's visibility to decide whether labels exist.
        tvLabel0.setVisibility(View.GONE);
        tvLabel1.setVisibility(View.GONE);
        tvLabel2.setVisibility(View.GONE);
        for (int i = 0; i < tags.size(); i++) {
            if (i == 0) {
                tvLabel0.setText(tags.get(i));
                tvLabel0.setVisibility(View.VISIBLE);
                // Chip background is a rounded rectangle, radius 8, filled with the colour
                // LabelsUtil returns for that label name.
                DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                        .into(tvLabel0);

            } else if (i == 1) {
                tvLabel1.setText(tags.get(i));
                tvLabel1.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                        .into(tvLabel1);
            } else if (i == 2) {
                tvLabel2.setText(tags.get(i));
                tvLabel2.setVisibility(View.VISIBLE);
                DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                        .radius(8)
                        .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                        .into(tvLabel2);
            }
        }
        ivHead.loadCircle(userInfoBean.getAppUser().getUserheads());
        tvName.setText(userInfoBean.getAppUser().getNick());
        name = userInfoBean.getAppUser().getNick();
        updateUserMode.setNick(userInfoBean.getAppUser().getNick());
        // The int age is turned into a string by concatenation; the view gets the unit appended,
        // while the field and model keep the bare number.
        tvAge.setText(userInfoBean.getAppUser().getAge() + "岁");
        age = userInfoBean.getAppUser().getAge() + "";
        updateUserMode.setAge(userInfoBean.getAppUser().getAge() + "");
        // Area is displayed as "province-city" from the two stored values.
        tvArea.setText(userInfoBean.getAppUser().getProvince() + "-" + userInfoBean.getAppUser()
                .getCity());
        province = userInfoBean.getAppUser().getProvince();
        city = userInfoBean.getAppUser().getCity();
        updateUserMode.setProvince(userInfoBean.getAppUser().getProvince());
        updateUserMode.setCity(userInfoBean.getAppUser().getCity());
        tvStature.setText(userInfoBean.getUserDesc().getBodyHeight() + "cm");
        updateUserMode.setBodyHeight(userInfoBean.getUserDesc().getBodyHeight() + "");
        tvWeight.setText(userInfoBean.getUserDesc().getBodyWeight() + "kg");
        weight = userInfoBean.getUserDesc().getBodyWeight() + "";
        hight = userInfoBean.getUserDesc().getBodyHeight() + "";
        updateUserMode.setBodyWeight(userInfoBean.getUserDesc().getBodyWeight() + "");
        tvConstellation.setText(userInfoBean.getAppUser().getConstellation());
        constellation = userInfoBean.getAppUser().getConstellation();
        updateUserMode.setConstellation(userInfoBean.getAppUser().getConstellation());
        tvEducation.setText(userInfoBean.getUserDesc().getEducation());
        education = userInfoBean.getUserDesc().getEducation();
        updateUserMode.setEducation(userInfoBean.getUserDesc().getEducation());
        updateUserMode.setLabel(userInfoBean.getUserDesc().getLabel());
        lavels = userInfoBean.getUserDesc().getLabel();
        // The QR code block is optional. Each of its values reaches the model only when non-empty,
        // so empty ones leave those model fields unset.
        if (userInfoBean.getUserQrCode() != null) {
            mylike = userInfoBean.getUserQrCode().getHobby();
            mytype = userInfoBean.getUserQrCode().getMyType();
            liketype = userInfoBean.getUserQrCode().getLikeType();
            jineng = userInfoBean.getUserQrCode().getMakeFiendSkill();
            usersign = userInfoBean.getUserQrCode().getSignature();
            voice = userInfoBean.getUserQrCode().getVoice();
            voiceTime = userInfoBean.getUserQrCode().getVoiceTime();
            // Seeds the countdown with the full voice length, so the first play counts down from
            // it.
            if (!TextUtils.isEmpty(voiceTime)) emptTime=Integer.parseInt(voiceTime);
            mytype_icon = userInfoBean.getUserQrCode().getXiaoImg();
            if (!TextUtils.isEmpty(mylike)) {
                tvUserAihaoValue.setText(mylike);
                updateUserMode.setHobby(mylike);
            }
            if (!TextUtils.isEmpty(mytype)) {
                tvUserMytypeValue.setText(mytype);
                updateUserMode.setMyType(mytype);
            }
            if (!TextUtils.isEmpty(liketype)) {
                tvUserLiketypeValue.setText(liketype);
                updateUserMode.setLikeType(liketype);
                // XiaoImg is copied into the model only inside this liketype check, so an empty
                // liketype leaves it unset here.
                updateUserMode.setXiaoImg(mytype_icon);
            }
            if (!TextUtils.isEmpty(jineng)) {
                tvUserJinengValue.setText(jineng);
                updateUserMode.setMakeFiendSkill(jineng);
            }
            if (!TextUtils.isEmpty(usersign)){
                tvUserQianmingValue.setText(usersign);
                updateUserMode.setSignature(usersign);
            }
            // With a stored voice, the playback row is shown, all four voice fields are carried
            // into the model, the formatted length is displayed, and the record row's hint
            // changes.
            if (!TextUtils.isEmpty(voice)){
                llYuyinLayout.setVisibility(View.VISIBLE);
                updateUserMode.setVoice(voice);
                updateUserMode.setVoiceBucket(userInfoBean.getUserQrCode().getVoiceBucket());
                updateUserMode.setVoiceKey(userInfoBean.getUserQrCode().getVoiceKey());
                updateUserMode.setVoiceTime(userInfoBean.getUserQrCode().getVoiceTime());
                tvActivityYuyin.setText(VoiceUtils.getTimeStr(Integer.parseInt(userInfoBean
                        .getUserQrCode().getVoiceTime())));
                tvUserVoiceValue.setHint("更换");
            }
            if (!TextUtils.isEmpty(userInfoBean.getUserQrCode().getImg())){
                LoadImage.getInstance().load(this,ivUserCardPic,userInfoBean.getUserQrCode().getImg());
                updateUserMode.setImg(userInfoBean.getUserQrCode().getImg());
            }

        }




        // With no scheduler given, the body runs inside subscribe() on this thread before
        // setUserInfoData returns, so the lists exist before any picker can open. subscribe() has
        // no error consumer, so a failure such as a missing asset goes to RxJavaPlugins' global
        // error handler.
        disposable_data = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                //年龄选择项
                pvOptionsAgeList = new ArrayList<>();
                pvOptionshightList = new ArrayList<>();
                pvOptionsweightList = new ArrayList<>();
                // Picker index 0 is age 18, so index n means age 18 + n.
                for (int i = 18; i <= 100; i++) {
                    pvOptionsAgeList.add(i);
                }
                //身高选择项
                for (int i = 120; i <= 200; i++) {
                    pvOptionshightList.add(i);
                }
                //体重选择项
                for (int i = 30; i <= 120; i++) {
                    pvOptionsweightList.add(i);
                }
                //星座选择项
                pvOptionsStartList = new ArrayList<>();
                pvOptionsStartList.add("白羊座");
                pvOptionsStartList.add("金牛座");
                pvOptionsStartList.add("双子座");
                pvOptionsStartList.add("巨蟹座");
                pvOptionsStartList.add("狮子座");
                pvOptionsStartList.add("处女座");
                pvOptionsStartList.add("天秤座");
                pvOptionsStartList.add("天蝎座");
                pvOptionsStartList.add("射手座");
                pvOptionsStartList.add("摩羯座");
                pvOptionsStartList.add("水瓶座");
                pvOptionsStartList.add("双鱼座");
                //教育程度
                pvOptionsedcationList = new ArrayList<>();
                pvOptionsedcationList.add("博士后");
                pvOptionsedcationList.add("博士");
                pvOptionsedcationList.add("研究生");
                pvOptionsedcationList.add("本科");
                pvOptionsedcationList.add("大专");
                pvOptionsedcationList.add("中专");
                pvOptionsedcationList.add("高中");
                pvOptionsedcationList.add("初中");
                pvOptionsedcationList.add("小学");
                //省市数据
                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();
                NSArray array;
                // try-with-resources closes the asset stream once parsing ends; the plist root
                // must be an array, or the cast throws.
                try (InputStream in = getAssets().open("city.plist")) {
                    array = (NSArray) PropertyListParser.parse(in);
                }
                for (int i = 0; i < array.count(); i++) {
                    NSDictionary item = (NSDictionary) array.objectAtIndex(i);
                    // Each array item is a dictionary read only through its first key (the
                    // province name); that key's value is the array of city names.
                    String key = item.allKeys()[0];
                    pvOptionsRegionProvinceList.add(key);

                    // 获取数组
                    Object[] objects = (Object[]) item.objectForKey(key).toJavaObject();
                    // 转换成list
                    List list = new ArrayList();
                    for (Object object : objects) {
                        list.add(object.toString());
                    }
                    // Adding one city list per province keeps the two region lists index-aligned.
                    pvOptionsRegionCityList.add(list);
                }

            }
        }).subscribe();

    }
    /**
     * Seconds shown in the playback countdown; the handler decrements it each tick. It is reset by
     * completion, by a finished recording, and when the profile is loaded.
     */
    private int emptTime=0;
    /**
     * Runs on the main thread; only EvMovePlayVoiceMsg with tag 1 is handled. It takes URL, bucket
     * and key from the message but keeps the current voiceTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if (event.getEventMsg()==null){
            return;
        }
        if (event.getEventMsg() instanceof EvMovePlayVoiceMsg){
            EvMovePlayVoiceMsg msg= (EvMovePlayVoiceMsg) event.getEventMsg();
            if (msg.getTag() != 1) {
                return;
            }
            if (tvTopTitle == null) {
                return;
            }
           voice=msg.getVoiceUrl();
           voiceBucket=msg.getVoiceBulke();
            voiceKey=msg.getVoiceKey();
            updateUserMode.setVoice(voice);
            updateUserMode.setVoiceKey(voiceKey);
            updateUserMode.setVoiceBucket(voiceBucket);
            updateUserMode.setVoiceTime(voiceTime);
            llYuyinLayout.setVisibility(View.VISIBLE);
            // Formats seconds as mm:ss, e.g. voiceTime "75" gives 1 minute and 15 seconds, shown
            // as "01:15".
            int minutes = Integer.parseInt(voiceTime)/ 60;  // 计算分钟
            int seconds = Integer.parseInt(voiceTime) % 60;  // 计算秒
            String timeString = String.format("%02d:%02d", minutes, seconds);
            tvActivityYuyin.setText(timeString);
        }
    }
    /**
     * True while playback runs; it both keeps the handler countdown alive and tells the playback
     * row's click whether to play or pause.
     */
    private boolean isPlaying=false;
    /**
     * Countdown driver: message 112 shows emptTime, decrements it and re-posts itself one second
     * later while isPlaying holds. With emptTime 3, the label shows 3, then 2, then 1. Created as
     * a field initializer, it uses the looper of the thread that builds the activity.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==112){
                if (isPlaying){
                    tvActivityYuyin.setText(VoiceUtils.getTimeStr(emptTime));
                    emptTime--;
                    sendEmptyMessageDelayed(112,1000);
                }
            }
        }
    };

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.iv_head, R.id.cl_name, R.id.cl_age,
            R.id.cl_area, R.id.cl_stature, R.id.cl_weight, R.id.cl_constellation,
            R.id.cl_education, R.id.cl_label, R.id.ll_user_mytype, R.id.ll_user_liketype,
            R.id.ll_user_jineng, R.id.ll_user_aihao, R.id.ll_user_qianming,
            R.id.iv_logo,R.id.ll_yuyin_layout,R.id.ll_card_img_layout,R.id.ll_user_voice})
    public void onViewClicked(View view) {
        // Each row opens its own editor. Pickers are handled in setPopView; child screens and the
        // gallery report back through onActivityResult under the request code passed here.
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                //保存
                setLable();
                break;
            case R.id.iv_head:
                // Gallery request codes: 10 for the head image, 12 for the background (iv_logo)
                // and 22 for the card image; each has its own branch in onActivityResult.
                openpic(10);
                break;
            case R.id.cl_name:
                Intent intent = new Intent(EditeMyInfoActivity.this, CheckNameActivity.class);
                intent.putExtra("nickName", userInfoBean.getAppUser().getNick());
                // Request code 1 returns the new nickname under the "nickName" extra.
                startActivityForResult(intent, 1);
                break;
            case R.id.cl_age:
                // The int argument 1..5 picks which field setPopView updates: age, height, weight,
                // constellation, education.
                setPopView(tvAge, "岁", "年龄", 1, pvOptionsAgeList);
                break;
            case R.id.cl_stature://身高
                setPopView(tvStature, "cm", "身高(cm)", 2, pvOptionshightList);
                break;
            case R.id.cl_weight://体重
                setPopView(tvWeight, "kg", "体重(kg)", 3, pvOptionsweightList);
                break;
            case R.id.cl_constellation://星座
                setPopView(tvConstellation, "", "星座", 4, pvOptionsStartList);
                break;
            case R.id.cl_education://教育程度
                setPopView(tvEducation, "", "学历", 5, pvOptionsedcationList);
                break;
            case R.id.cl_label://个人标签
                // The chosen labels are read back under request code 101 in onActivityResult.
                UpLabelActivity.jumpUpLabelActivity(this, lavels);
                break;
            case R.id.ll_user_mytype://我的特质
                // Request 18 lists traits for the user's own sex; request 19 passes the other one
                // (sex 1 gives 2, any other value gives 1).
                UserTypeActivity.jump(EditeMyInfoActivity.this, userInfoBean.getAppUser().getSex
                        (), 18);
                break;
            case R.id.ll_user_liketype://想要交友特质
                UserTypeActivity.jump(EditeMyInfoActivity.this,
                        userInfoBean.getAppUser().getSex() == 1 ? 2 : 1, 19);
                break;
            case R.id.ll_user_jineng://交友技能
                JinengOneActivity.jump(EditeMyInfoActivity.this, userInfoBean.getAppUser().getSex(),
                        20);
                break;
            case R.id.ll_user_aihao://兴趣爱好
                startActivityForResult(new Intent(EditeMyInfoActivity.this, UserLikeActivity.class)
                        , 17);
                break;
            case R.id.ll_user_qianming://添加签名
                startActivityForResult(new Intent(EditeMyInfoActivity.this,
                        UserSignActivity.class)
                        .putExtra("old_str",updateUserMode.getSignature()), 16);
                break;
            case R.id.iv_logo:
                openpic(12);
                break;
            case R.id.ll_yuyin_layout:
                // Toggle: a play builds a RecordingItem from voice and voiceTime and starts the
                // one-second tick; a pause clears isPlaying so the next tick stops. emptTime keeps
                // its value, so the label resumes from the remaining seconds.
                if (!isPlaying){
                    RecordingItem item=new RecordingItem();
                    item.setFilePath(voice);
                    item.setLength(Integer.parseInt(voiceTime));
                    voiceUtils.initData(item);
                    isPlaying=true;
                    handler.sendEmptyMessageDelayed(112,1000);
                }else {
                    voiceUtils.pausePlaying();
                    isPlaying=false;
                }
                break;
            case R.id.ll_card_img_layout:
                openpic(22);
                break;
            case R.id.ll_user_voice://录制语音签名
                startRecode();
                break;
        }
    }

    /**
     * Sets up permissions, then shows the recording dialog. Cancel only dismisses it, while finish
     * stores the local file and its length and starts the upload.
     */
    private void startRecode() {
        PermissionUtil.initPermission(EditeMyInfoActivity.this);
        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
        fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
            @Override
            public void onCancel() {
                fragment.dismiss();
            }
        });
        fragment.setOnCompleListener(new RecordAudioDialogFragment.onCompleListener() {
            @Override
            public void onFinish(int time, String path) {
                tvActivityYuyin.setText(VoiceUtils.getTimeStr(time));
                ViewsUtils.showLog("path===>"+path);
                llYuyinLayout.setVisibility(View.VISIBLE);
                // voice keeps the local path so playback works at once; the uploaded URL is
                // written only into updateUserMode by upLoadVoice.
                voice=path;
                voiceTime=time+"";
                emptTime=time;
                updateUserMode.setVoiceTime(voiceTime);
                showToast("录音完毕，记得点击右上角保存哦!");
                upLoadVoice(voice);
            }
        });
    }

    /**
     * Builds a single-column picker over data. The chosen index maps back to a value, which is
     * shown with the unit and stored in the field chosen by type, e.g. age index 5 gives "23",
     * displayed as "23岁".
     */
    private void setPopView(TextView tvValue, String danwei, String title, int type,
                            List data) {
        if (pvOptionsAge != null) {
            pvOptionsAge = null;
        }
        pvOptionsAge = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // String.valueOf lets the same code serve the Integer lists (age, height,
                        // weight) and the String lists (constellation, education).
                        String s = String.valueOf(data.get(options1));
                        tvValue.setText(s + danwei);
                        switch (type) {
                            case 1:
                                age = s;
                                updateUserMode.setAge(age);
                                break;
                            case 2:
                                hight = s;
                                updateUserMode.setBodyHeight(hight);
                                break;
                            case 3:
                                weight = s;
                                updateUserMode.setBodyWeight(weight);
                                break;
                            case 4:
                                constellation = s;
                                updateUserMode.setConstellation(constellation);
                                break;
                            case 5:
                                education = s;
                                updateUserMode.setEducation(education);
                                break;
                            default:
                                break;
                        }

                    }
                })
                .setTitleText(title)
                .setCyclic(true, true, true)
                .build();
        pvOptionsAge.setPicker(data);//添加数据
        // Each opening starts on the first entry, not on the current value.
        pvOptionsAge.setSelectOptions(0);//默认选择第一项
        pvOptionsAge.show();
    }

    private String name;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the child screen returned RESULT_OK with a data Intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1://修改名字回调
                name = data.getStringExtra("nickName");
                // A missing nickname extra becomes an empty string before it reaches the view and
                // the model.
                if (name == null) {
                    name = "";
                }
                tvName.setText(name);
                updateUserMode.setNick(name);
                break;
            case 10:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                String filePath = "";
                // Only the first picked item is used; its Android Q sandbox copy path is
                // preferred, and its real path is the fallback.
                if (!TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    filePath = list.get(0).getAndroidQToPath();
                } else {
                    filePath = list.get(0).getRealPath();
                }
                ArrayList<String> filePaths = new ArrayList<>();
                filePaths.add(filePath);
                // Upload runs first. An empty result list ends quietly; otherwise setHeader sends
                // the URL, bucket and key to the server at once.
                UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, filePaths, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                        if (uploadFileInfos.size() == 0) {
                            return;
                        }
                        UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                        ViewsUtils.showLog("getKey==>" + fileInfo.getKey());
                        ViewsUtils.showLog("getBucket==>" + fileInfo.getBucket());
                        ViewsUtils.showLog("getUrl==>" + fileInfo.getUrl());
                        setHeader(fileInfo.getUrl(), fileInfo.getBucket(), fileInfo.getKey());
                    }
                });
                break;
            case 12:
                List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                String filePathbg = "";
                if (!TextUtils.isEmpty(list1.get(0).getAndroidQToPath())) {
                    filePathbg = list1.get(0).getAndroidQToPath();
                } else {
                    filePathbg = list1.get(0).getRealPath();
                }
                ArrayList<String> filePathsbg = new ArrayList<>();
                filePathsbg.add(filePathbg);
                // Same upload flow as the head image, but the result goes to setHeaderbg.
                UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, filePathsbg, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                        if (uploadFileInfos.size() == 0) {
                            return;
                        }
                        UploadFileInfo<String> fileInfo = uploadFileInfos.get(0);
                        setHeaderbg(fileInfo.getUrl(), fileInfo.getBucket(), fileInfo.getKey());
                    }
                });
                break;
            case 16://添加签名
                // Cases 16 to 20 copy the returned extra into the field, the view and the model
                // without checks, so a missing extra sets null in all three.
                usersign = data.getStringExtra("signcontent");
                tvUserQianmingValue.setText(usersign);
                updateUserMode.setSignature(usersign);
                break;
            case 17://选择兴趣爱好
                mylike = data.getStringExtra("userlike");
                tvUserAihaoValue.setText(mylike);
                updateUserMode.setHobby(mylike);
                break;
            case 18://我的特质回调
                mytype = data.getStringExtra("user_type");
                mytype_icon = data.getStringExtra("user_type_icon");
                tvUserMytypeValue.setText(mytype);
                updateUserMode.setMyType(mytype);
                updateUserMode.setXiaoImg(mytype_icon);
                break;
            case 19://想要交友的特质回调
                liketype = data.getStringExtra("user_type");
                tvUserLiketypeValue.setText(liketype);
                updateUserMode.setLikeType(liketype);
                break;
            case 20://选择交友技能
                jineng = data.getStringExtra("jineng_data");
                tvUserJinengValue.setText(jineng);
                updateUserMode.setMakeFiendSkill(jineng);
                break;
            case 22://选择名片背景图
                if (data == null) {
                    return;
                }
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (!TextUtils.isEmpty(localMediaList.get(0).getAndroidQToPath())) {
                    cardImg = localMediaList.get(0).getAndroidQToPath();
                } else {
                    cardImg = localMediaList.get(0).getRealPath();
                }
                ArrayList<String> filePaths2 = new ArrayList<>();
                filePaths2.add(cardImg);
                // Unlike the head and background, the uploaded card image is only stored in the
                // model and shown; it reaches the server with the next save.
                UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, filePaths2,
                        new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> fileInfos) throws Exception {
                        if (fileInfos.size() == 0) {
                            return;
                        }
                        UploadFileInfo<String> fileInfo = fileInfos.get(0);
                        cardImg = fileInfo.getUrl();
                        updateUserMode.setImg(cardImg);
                        LoadImage.getInstance().load(EditeMyInfoActivity.this, ivUserCardPic,
                                cardImg);
                    }
                });

                break;
            case 101://选择标签回调
                List<String> tags = new ArrayList<>();
                // When the returned label string is empty, the model's label is not touched here,
                // but all chips end up hidden, so setLable then sends an empty label.
                lavels = data.getStringExtra("lavels");
                if (!TextUtils.isEmpty(lavels)) {
                    String[] split = lavels.split(",");
                    List<String> strings = Arrays.asList(split);
                    updateUserMode.setLabel(lavels);
                    if (strings != null && strings.size() > 0) {
                        tags.addAll(strings);
                    }
                }
                tvLabel0.setVisibility(View.GONE);
                tvLabel1.setVisibility(View.GONE);
                tvLabel2.setVisibility(View.GONE);
                for (int i = 0; i < tags.size(); i++) {
                    if (i == 0) {
                        tvLabel0.setText(tags.get(i));
                        tvLabel0.setVisibility(View.VISIBLE);
                        // Same chip drawing as in setUserInfoData, with radius 6 instead of 8.
                        DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                                .radius(6)
                                .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                                .into(tvLabel0);

                    } else if (i == 1) {
                        tvLabel1.setText(tags.get(i));
                        tvLabel1.setVisibility(View.VISIBLE);
                        DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                                .radius(6)
                                .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                                .into(tvLabel1);
                    } else if (i == 2) {
                        tvLabel2.setText(tags.get(i));
                        tvLabel2.setVisibility(View.VISIBLE);
                        DevShapeUtils.shape(DevShapeUtils.RECTANGLE)
                                .radius(6)
                                .solid(LabelsUtil.getInstance().getLabelsCByName(tags.get(i)))
                                .into(tvLabel2);
                    }
                }
                break;
        }
    }

    /**
     * Uploads the recorded file. On success it closes the progress dialog and puts URL, bucket and
     * key into updateUserMode. On failure it posts message 100 to a new Handler, which closes the
     * dialog and shows a retry toast.
     */
    private void upLoadVoice(String voiceFilePath) {
        if (TextUtils.isEmpty(voiceFilePath)){
            ToastUtils.s(EditeMyInfoActivity.this, "未解析到音频文件，请重试！");
            return;
        }
        ViewsUtils.showprogress(EditeMyInfoActivity.this, "数据上传中,请稍等。。。");
        uploadFile.upLoadFile(voiceFilePath, QinNiusYunUtils.AUDIO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo fileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        updateUserMode.setVoice(fileInfo.getUrl());
                        updateUserMode.setVoiceBucket(fileInfo.getBucket());
                        updateUserMode.setVoiceKey(fileInfo.getKey());
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Handler handler = new Handler() {
                            @Override
                            public void handleMessage(@androidx.annotation.NonNull Message msg) {
                                super.handleMessage(msg);
                                switch (msg.what) {
                                    case 100:
                                        ViewsUtils.dismissdialog();
                                        ToastUtils.s(EditeMyInfoActivity.this, "上传失败,请重新上传");
                                        removeMessages(100);
                                        break;
                                }
                            }
                        };
                        handler.sendEmptyMessage(100);
                    }
                }).subscribe(fileInfo -> { }, throwable -> { });
    }

    /**
     * Head image goes in its own model, not updateUserMode. The sign is the MD5 of key, user id,
     * bucket and url joined in that order, so changing the order changes the sign.
     */
    private void setHeader(String url, String bucket, String key) {
        BaseModel mode = new BaseModel();
        mode.setImageAddr(url);
        mode.setImageBucket(bucket);
        mode.setImageKey(key);
        mode.setSign(MD5Util.getMD5Code(key + userInfoBean.getAppUser().getId() + bucket + url));
        mode.setToken(userInfoBean.getAppUser().getToken());
        mode.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.uploadHeader(mode);
    }

    /**
     * Background request model. Its sign covers the user id only, and ivHead and ivLogo are both
     * refreshed with the new URL before the request is sent.
     */
    private void setHeaderbg(String url, String bucket, String key) {
        BaseModel mode = new BaseModel();
        mode.setImageAddr(url);
        mode.setImageBucket(bucket);
        mode.setImageKey(key);
        mode.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        mode.setToken(userInfoBean.getAppUser().getToken());
        mode.setUserId(userInfoBean.getAppUser().getId());
        ivHead.loadCircle(url);
        LoadImage.getInstance().loadBlurSrc(EditeMyInfoActivity.this, ivLogo,
                url);

        mPresenter.setHeaderbg(mode);
    }

    /**
     * Sends the pending model. A hidden first chip means no label is shown, so an empty label is
     * sent; the sign is the MD5 of the user id. The progress dialog is closed in hideLoading.
     */
    private void setLable() {
        if (tvLabel0.getVisibility() == View.GONE) {
            updateUserMode.setLabel("");
        }
        updateUserMode.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        ViewsUtils.showprogress(this, "正在提交数据...");
        mPresenter.updateUserInfo(updateUserMode);
    }

    /**
     * Opens an image-only gallery loaded through Glide; the given code comes back as requestCode
     * in onActivityResult.
     */
    public void openpic(int code) {
        PictureSelector.create(EditeMyInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(code);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the list build, removes pending tick messages so none touch views after
        // destruction, stops playback and clears the callback so the singleton player stops
        // calling into this activity.
        disposable_data.dispose();
        handler.removeCallbacksAndMessages(null);
        voiceUtils.stopPlaying();
        voiceUtils.setCompletionCallBack(null);
    }
}
