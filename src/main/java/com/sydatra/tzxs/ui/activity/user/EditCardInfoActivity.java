/*
 * Collects the profile card for the last step of sign-up: card photo, own type, liked type, skill,
 * region, active time, extra text and an optional voice clip. Each choice is written to the
 * registerBean that RegisterBaseActivty shares across the sign-up screens; the photo and the voice
 * clip are uploaded first, and their returned URLs are stored. The top-right button checks the
 * required fields and sends the registration. A successful registration result starts a login, and
 * the login result saves the token, navigates on, and finishes the earlier sign-up screens. Region
 * choices come from an asset plist parsed into parallel province and city lists.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.Baseapplicton;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.LoadImage;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * Read and written through the static registerBean of RegisterBaseActivty, so values set on
 * earlier sign-up screens (sex, nick, age, phone, password, check code) are available here.
 */
public class EditCardInfoActivity extends RegisterBaseActivty<UserPresenter> implements UserContract.View {
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.giv_card_img)
    GlideImageView givCardImg;
    @BindView(R.id.tv_user_mytype_value)
    TextView tvUserMytypeValue;
    @BindView(R.id.tv_user_liketype_value)
    TextView tvUserLiketypeValue;
    @BindView(R.id.tv_user_jineng_value)
    TextView tvUserJinengValue;
    @BindView(R.id.tv_user_voice_value)
    TextView tvUserVoiceValue;
    @BindView(R.id.tv_user_qianming_value)
    TextView tvUserQianmingValue;
    @BindView(R.id.tv_otherinfo_value)
    TextView tvOtherinfoValue;
    @BindView(R.id.ll_user_pic)
    LinearLayout llUserPic;
    @BindView(R.id.ll_user_mytype)
    LinearLayout llUserMytype;
    @BindView(R.id.ll_user_liketype)
    LinearLayout llUserLiketype;
    @BindView(R.id.ll_user_jineng)
    LinearLayout llUserJineng;
    @BindView(R.id.ll_user_voice)
    LinearLayout llUserVoice;
    @BindView(R.id.ll_card_extra)
    LinearLayout llCardExtra;
    @BindView(R.id.ll_user_adress)
    LinearLayout llUserAdress;
    @BindView(R.id.ll_my_time)
    LinearLayout llMyTime;
    @BindView(R.id.tv_my_time_value)
    TextView tvMyTimeValue;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Built on the first region tap in selectAdress and reused on later taps.
     */
    private OptionsPickerView pvOptionsRegion;
    /**
     * Parallel to pvOptionsRegionCityList: index i holds the province whose cities are in
     * pvOptionsRegionCityList.get(i); both lists are filled in initView.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;
    private UpLoadUtils uploadFile;
    /**
     * Result of the last gallery pick; stays null until a photo is chosen, which makes a tap on
     * the card image open the gallery instead of the preview.
     */
    private List<LocalMedia> picUrl;
    private VoiceUtils voiceUtils;
    /**
     * True while the voice clip plays; set by a tap on the voice row, cleared by a second tap, by
     * the completion callback and by onDestroy.
     */
    private boolean isPlaying = false;
    /**
     * Length reported by the recorder, used to reset the voice label when playback ends.
     */
    private int voice_time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // VoiceUtils comes from getInstance, so playback is paused and the callback is removed
        // here; otherwise a later completion would still update this activity's views after it is
        // destroyed.
        if (voiceUtils != null) {
            if (isPlaying) {
                voiceUtils.pausePlaying();
                isPlaying = false;
            }
            voiceUtils.setCompletionCallBack(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_cardset;
    }

    @Override
    public void initView() {
        tvTopRight.setText("完成");
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);
        tvTopTitle.setText("编辑名片");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);

        // The presenter is created and attached here, and its results come back through onSuccess
        // and onError.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        uploadFile = new UpLoadUtils();

        // 语音文件播放监听器
        voiceUtils = VoiceUtils.getInstance();

        // When playback ends, the label goes back to the full clip length and the play icon
        // returns.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                tvActivityYuyin.setText(VoiceUtils.getTimeStr(voice_time));
                ivYuyin1.setImageResource(R.mipmap.bofangyinyue);
            }
        });

        //解析地区数据
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();
                NSArray nsArray;
                // try-with-resources closes the asset stream even when parsing throws.
                try (InputStream in = getAssets().open("city.plist")) {
                    nsArray = (NSArray) PropertyListParser.parse(in);
                }
                for (int i = 0; i < nsArray.count(); i++) {
                    NSDictionary nsDictionary = (NSDictionary) nsArray.objectAtIndex(i);
                    // Only the first key of each dictionary is read, and it is taken as the
                    // province name; for example, an entry {P: [C1, C2]} adds P to the provinces
                    // and [C1, C2] to the cities.
                    String[] allKeys = nsDictionary.allKeys();
                    pvOptionsRegionProvinceList.add(allKeys[0]);
                    // The value under the province key is turned into a Java array, and each
                    // element's toString becomes a city name.
                    Object[] objects = (Object[]) nsDictionary.objectForKey(allKeys[0]).toJavaObject();
                    List<String> cityList = new ArrayList<>();
                    for (Object object : objects) {
                        cityList.add(object.toString());
                    }
                    pvOptionsRegionCityList.add(cityList);
                }
            }
        }).subscribe();

        // When Global.isOnline() returns 0, the user's head image is used as the card image as
        // well, so the card-image check in onViewClicked passes without a pick.
        if (Global.isOnline() == 0) {
            LoadImage.getInstance().load(this, givCardImg, registerBean.getUserHeads());
            registerBean.setCardImg(registerBean.getUserHeads());
        }
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Null responses are ignored, and so are responses that arrive after the views are
        // unbound.
        if (bean == null || tvTopRight == null) return;
        // Tag 28 is treated as the registration result; on status 200 it logs in with the phone
        // and password held in registerBean, and that login result is handled under tag 1001.
        switch (bean.getTag()) {
            case 28:
                if (bean.getStatus() == 200) {
                    this.showToast("注册成功，正在构建您的专属主页");
                    mPresenter.login(PermissionUtil.getAndroidID(this), registerBean.getPhoneNum(), registerBean.getPassword());
                } else {
                    this.showToast(bean.getMsg());
                }
                break;

            case 1001:
                if (bean.getStatus() == 200) {
                    LoginBean data = bean.getData();

                    //保存access-token
                    SPutils.putData("app_token", data.getAppUser().getToken());
                    // The token is saved under "app_token" before saveLoginInfo; closeActivity
                    // later reads the stored login info, so this must run first.
                    SPutils.saveLoginInfo(data);
                    //连接融云
                    Baseapplicton.conectRong();

                    //男性用户在线且开启注册付费时跳转付费页，否则进入主页
                    if (data.getAppUser().getSex() == 1 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                        ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                    } else {
                        ARouter.getInstance().build("/ui/MainActivity").navigation();
                    }
                    // Earlier sign-up screens are closed before this one finishes, so going back
                    // from the next screen does not return into sign-up.
                    closeActivity();
                    finish();
                } else {
                    this.showToast(bean.getMsg());
                }
                break;
        }
    }

    /**
     * Looks up earlier sign-up screens by simple class name in Baseapplicton and finishes any that
     * are still registered.
     */
    private void closeActivity() {
        if (Baseapplicton.getActivity(LoginselectActivity.class.getSimpleName()) != null) {
            // The login selection screen is finished only when Global.isOnline() is 0 or the
            // stored user has sex 2; otherwise it stays in the stack.
            if (Global.isOnline() == 0 || UserUtil.getInstance().getUserLoginInfo().getAppUser().getSex() == 2) {
                Baseapplicton.getActivity(LoginselectActivity.class.getSimpleName()).finish();
            }
        }
        if (Baseapplicton.getActivity(RegisterPhoneActivity.class.getSimpleName()) != null) {
            Baseapplicton.getActivity(RegisterPhoneActivity.class.getSimpleName()).finish();
        }
        if (Baseapplicton.getActivity(RegisterUserInfoActivity.class.getSimpleName()) != null) {
            Baseapplicton.getActivity(RegisterUserInfoActivity.class.getSimpleName()).finish();
        }
        if (Baseapplicton.getActivity(RegisterAutoActivity.class.getSimpleName()) != null) {
            Baseapplicton.getActivity(RegisterAutoActivity.class.getSimpleName()).finish();
        }
        if (Baseapplicton.getActivity(RegisterCodeActivity.class.getSimpleName()) != null) {
            Baseapplicton.getActivity(RegisterCodeActivity.class.getSimpleName()).finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled; a cancelled picker leaves the fields as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Stores both the chosen type text and its icon; cases 19 and 20 store only text.
                case 18: //我的类型
                    String type = data.getStringExtra("user_type");
                    String typeIcon = data.getStringExtra("user_type_icon");
                    tvUserMytypeValue.setText(type);
                    registerBean.setMyType(type);
                    registerBean.setXiaoImg(typeIcon);
                    break;


                case 19: //喜欢类型
                    String itype = data.getStringExtra("user_type");
                    tvUserLiketypeValue.setText(itype);
                    registerBean.setLikeType(itype);
                    break;


                case 20: //交友技能
                    String jninengData = data.getStringExtra("jineng_data");
                    tvUserJinengValue.setText(jninengData);
                    registerBean.setMakeFiendSkill(jninengData);
                    break;


                // Only the first picked item is used. Its cropped path is preferred, and the
                // Android Q path is used when the crop path is empty.
                case PictureConfig.CHOOSE_REQUEST: //选择名片照片

                    if (data == null) return;

                    picUrl = PictureSelector.obtainMultipleResult(data);
                    ViewsUtils.showLog("path==>" + picUrl.get(0).getCutPath());
                    ArrayList<String> urls = new ArrayList<>();
                    if (!TextUtils.isEmpty(picUrl.get(0).getCutPath())) {
                        givCardImg.load(picUrl.get(0).getCutPath(), R.mipmap.zhanweitu_fang, 6);
                        urls.add(picUrl.get(0).getCutPath());
                    } else {
                        givCardImg.load(picUrl.get(0).getAndroidQToPath(), R.mipmap.zhanweitu_fang, 6);
                        urls.add(picUrl.get(0).getAndroidQToPath());
                    }
                    // The card image URL is replaced only when the upload returns at least one
                    // item; until then registerBean keeps its earlier card image, while the view
                    // already shows the local file.
                    UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, urls, new Consumer<List<UploadFileInfo<String>>>() {
                        @Override
                        public void accept(List<UploadFileInfo<String>> list) throws Exception {
                            if (list.size() == 0) return;
                            UploadFileInfo<String> fileInfo = list.get(0);
                            RegisterBaseActivty.registerBean.setCardImg(fileInfo.getUrl());
                        }
                    });

                    break;
            }
        }
    }

    @OnClick({R.id.ll_user_pic, R.id.ll_user_mytype, R.id.ll_user_liketype, R.id.ll_user_jineng, R.id.ll_user_voice,
            R.id.ll_card_extra, R.id.ll_user_adress, R.id.ll_my_time, R.id.tv_top_right, R.id.iv_top_back,
            R.id.iv_delete, R.id.ll_yuyin_layout, R.id.giv_card_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.giv_card_img:
                // The first tap opens the gallery; after a pick, a tap previews the chosen image
                // instead.
                if (null == picUrl) {
                    openpic();
                } else {
                    //预览图片 可自定长按保存路径
                    PictureSelector.create(EditCardInfoActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, picUrl);
                }

                break;

            case R.id.ll_user_pic:
                openpic();
                break;

            case R.id.ll_user_mytype:
                UserTypeActivity.jump(this, registerBean.getSex(), 18);
                break;

            case R.id.ll_user_liketype:
                // The liked-type list is shown for the other sex: sex 1 passes 2, and any other
                // value passes 1.
                int sex = (registerBean.getSex() == 1) ? 2 : 1;
                UserTypeActivity.jump(this, sex, 19);
                break;

            case R.id.ll_user_jineng:
                JinengOneActivity.jump(this, registerBean.getSex(), 20);
                break;

            case R.id.ll_user_voice:
                startRecode();
                break;

            case R.id.tv_top_right:

                // Checks run in this order: card image, own type, liked type, city, skill. The
                // first empty one shows a toast and stops; active time, voice and extra text are
                // not required.
                if (TextUtils.isEmpty(registerBean.getCardImg())) {
                    this.showToast("请选择名片照片");
                    return;
                }

                if (TextUtils.isEmpty(registerBean.getMyType())) {
                    // When the config value from getQiniuDomainName is not empty, it is used as
                    // the label in the prompt.
                    if (!TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
                        this.showToast("请选择" + Global.getGlobalConfig().getQiniuDomainName());
                    } else {
                        this.showToast("请选择接受约会类型");
                    }
                    return;
                }

                if (TextUtils.isEmpty(registerBean.getLikeType())) {
                    this.showToast("请选择喜欢类型");
                    return;
                }

                if (TextUtils.isEmpty(registerBean.getCity())) {
                    this.showToast("请选择您的坐标");
                    return;
                }

                if (TextUtils.isEmpty(registerBean.getMakeFiendSkill())) {
                    this.showToast("请选择您的交友技能");
                    return;
                }

                register();

                break;

            case R.id.iv_top_back:
                finish();
                break;

            case R.id.ll_yuyin_layout:
                // Plays the clip from the stored voice URL with voiceTime parsed as an int; the
                // row is only made visible after a recording sets voiceTime.
                if (isPlaying == false) {
                    RecordingItem recordingItem = new RecordingItem();
                    recordingItem.setFilePath(registerBean.getVoice());
                    recordingItem.setLength(Integer.parseInt(registerBean.getVoiceTime()));
                    voiceUtils.initData(recordingItem);
                    isPlaying = true;
                    ivYuyin1.setImageResource(R.mipmap.zanting);
                    VoiceUtils.RuntimeText(tvActivityYuyin, voice_time);
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivYuyin1.setImageResource(R.mipmap.bofangyinyue);
                }

                break;

            case R.id.ll_card_extra:
                showExtraDialog();
                break;

            case R.id.ll_user_adress:
                selectAdress();
                break;


            case R.id.ll_my_time:
                showUserTime();
                break;

            case R.id.iv_delete:
                // Confirming clears all four voice fields and hides the row and the delete icon;
                // voice_time keeps its old value.
                ViewsUtils.showTwoButtonDialog(this, "温馨提示", "您确认要删除这段录音么？", "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        registerBean.setVoice("");
                        registerBean.setVoiceTime("");
                        registerBean.setVoiceBucket("");
                        registerBean.setVoiceKey("");
                        llYuyinLayout.setVisibility(View.GONE);
                        ivDelete.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    private void selectAdress() {
        // The picker is built once and reads the province and city lists filled in initView.
        if (pvOptionsRegion == null) {
            //创建地区选择器
            pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The wheel indexes pick from the parallel lists; options1 = 2 and options2 =
                    // 0 select the third province and its first city, and the label shows
                    // "province-city".
                    String province = pvOptionsRegionProvinceList.get(options1);
                    String city = pvOptionsRegionCityList.get(options1).get(options2);
                    String address = province + "-" + city;
                    tvUserQianmingValue.setText(address);
                    registerBean.setProvince(province);
                    registerBean.setCity(city);
                }
            })
                    .setTitleText("坐标选择")
                    .setCyclic(true, true, true)

                    //以窗口根布局作为选择器的容器
                    .setDecorView((ViewGroup) getWindow().getDecorView())
                    .build();

            // Only two levels are given, so options3 is never read; setSelectOptions(0, 0) opens
            // on the first province and its first city.
            pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);
            pvOptionsRegion.setSelectOptions(0, 0);
        }
        pvOptionsRegion.show();
    }

    /**
     *打开相册选择图片并裁剪
     */
    public void openpic() {
        // Opens the gallery for a single image with cropping at an initial 1:1 ratio, while the
        // frame can still be resized freely. The result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(EditCardInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void startRecode() {
        // Permissions are initialised before the recording dialog is shown.
        PermissionUtil.initPermission(this);
        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class
                .getSimpleName());
        fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
            @Override
            public void onCancel() {
                fragment.dismiss();
            }
        });

        //录音完成事件监听
        fragment.setOnCompleListener(new RecordAudioDialogFragment.onCompleListener() {
            @Override
            public void onFinish(int timu, String path) {
                tvActivityYuyin.setText(VoiceUtils.getTimeStr(timu));
                ViewsUtils.showLog("path===>" + path);
                llYuyinLayout.setVisibility(View.VISIBLE);
                voice_time = timu;

                registerBean.setVoiceTime(timu + "");

                upLoadVoice(path);
            }
        });
    }

    private void upLoadVoice(String path) {
        // With an empty path, only a toast is shown; voiceTime set by the caller stays as it is.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.s(this, "未解析到音频文件，请重试！");
            return;
        }

        // The progress dialog is dismissed either in the success consumer or by the handler in the
        // error consumer.
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");

        //上传文件
        uploadFile.upLoadFile(path, QinNiusYunUtils.AUDIO).subscribe(new Consumer<UploadFileInfo>() {
            @Override
            public void accept(UploadFileInfo uploadFileInfo) throws Throwable {

                ViewsUtils.dismissdialog();

                // URL, bucket and key are stored together, and the iv_delete handler clears them
                // together.
                registerBean.setVoice(uploadFileInfo.getUrl());
                registerBean.setVoiceBucket(uploadFileInfo.getBucket());
                registerBean.setVoiceKey(uploadFileInfo.getKey());

                llYuyinLayout.setVisibility(View.VISIBLE);
                // The delete icon appears only after a successful upload.
                ivDelete.setVisibility(View.VISIBLE);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // The dismissal and toast are posted as message 100 through a Handler made with no
                // arguments, which is tied to the Looper of the thread that runs this consumer.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 100) {
                            ViewsUtils.dismissdialog();
                            ToastUtils.s(EditCardInfoActivity.this, "上传失败,请重新上传");
                            removeMessages(100);
                        }
                    }
                }.sendEmptyMessage(100);
            }
        });

    }

    private void showUserTime() {
        DialogUtils.getInstance().showDialogCardTime(this, new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {

            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                // Each of the four options writes the same text to the label and to activityTime.
                // Any click in the dialog dismisses it, including a view not listed here.
                switch (view.getId()) {
                    case R.id.tv_time_baitian:
                        tvMyTimeValue.setText("白天");
                        registerBean.setActivityTime("白天");
                        break;

                    case R.id.tv_time_wanshang:
                        tvMyTimeValue.setText("晚上");
                        registerBean.setActivityTime("晚上");
                        break;

                    case R.id.tv_time_all:
                        tvMyTimeValue.setText("一整天");
                        registerBean.setActivityTime("一整天");
                        break;

                    case R.id.tv_time_changqi:
                        tvMyTimeValue.setText("长期有效");
                        registerBean.setActivityTime("长期有效");
                        break;
                }
                tDialog.dismiss();
            }
        });
    }

    private void showExtraDialog() {
        DialogUtils.getInstance().showDialogCardExtra(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                EditText et = viewHolder.getView(R.id.et_content_extra);
                switch (view.getId()) {
                    case R.id.tv_cancel_btn:
                        tDialog.dismiss();
                        break;

                    case R.id.tv_sure_btn:
                        // Empty text shows a toast and keeps the dialog open; otherwise the text
                        // is stored and shown, and the dialog closes.
                        if (TextUtils.isEmpty(et.getText())) {
                            showToast("内容不能为空哦！");
                            return;
                        }
                        registerBean.setOtherInfo(et.getText().toString());
                        tvOtherinfoValue.setText(et.getText());
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    private void register() {

        // Fills in the fixed fields that the form does not ask for, right before sending.
        registerBean.setComeFrom(BuildConfigs.COMFROM);
        registerBean.setMobile("2");
        registerBean.setSysNum(BuildConfigs.SYSNUM);

        registerBean.setEquipmentId(PermissionUtil.getAndroidID(this));

        // The signature is the MD5 of sex, nick, age, city and check code joined in that order
        // with no separator; for example, sex 1, nick "a", age 20, city "X" and code "1234" give
        // the MD5 of "1a20X1234".
        registerBean.setSign(MD5Util.getMD5Code(registerBean.getSex()
                + registerBean.getNick() + registerBean.getAge()
                + registerBean.getCity() + registerBean.getCheckCode()));

        // With no head image set, a fixed default image URL is sent instead.
        if (TextUtils.isEmpty(registerBean.getUserHeads())) {
            registerBean.setUserHeads("https://cdn.example/quntongzhi2.png");
        }

        // The response comes back to onSuccess and is handled under tag 28.
        mPresenter.register(registerBean);
    }
}
