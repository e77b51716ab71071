/*
 * Shows a user's card looked up by id and, when the viewer owns the card, lets them edit it,
 * record and upload a voice clip, pick and upload an image, then save or publish it. initView sets
 * up the header, fills the province and city lists from an asset plist, and asks UserPresenter for
 * the card; the tag 23 response in onSuccess stores it in userCarInfo and fills the views.
 * Pickers, dialogs, onActivityResult and the upload callbacks all write into userCarInfo.
 * updateCardinfo later copies it field by field into a BaseModel for the save request.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.ImageTool;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class CardInfoByIdNewActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {


    @BindView(R.id.giv_card_img)
    GlideImageView givCardImg;
    @BindView(R.id.tv_user_mytype_value)
    TextView tvUserMytypeValue;
    @BindView(R.id.tv_user_liketype_value)
    TextView tvUserLiketypeValue;
    @BindView(R.id.tv_user_jineng_value)
    TextView tvUserJinengValue;
    @BindView(R.id.tv_user_qianming_value)
    TextView tvUserQianmingValue;
    @BindView(R.id.tv_my_time_value)
    TextView tvMyTimeValue;
    @BindView(R.id.tv_otherinfo_value)
    TextView tvOtherinfoValue;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.tv_activity_yuyin)
    TextView tvActivityYuyin;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_save_btn)
    TextView tvSaveBtn;
    @BindView(R.id.ll_user_mytype)
    LinearLayout llUserMytype;
    @BindView(R.id.ll_user_liketype)
    LinearLayout llUserLiketype;
    @BindView(R.id.ll_user_jineng)
    LinearLayout llUserJineng;
    @BindView(R.id.ll_user_adress)
    LinearLayout llUserAdress;
    @BindView(R.id.ll_user_voice)
    LinearLayout llUserVoice;
    @BindView(R.id.ll_user_pic)
    RelativeLayout llUserPic;
    @BindView(R.id.ll_my_time)
    LinearLayout llMyTime;
    @BindView(R.id.ll_card_extra)
    LinearLayout llCardExtra;
    @BindView(R.id.tv_fabu_btn)
    TextView tvFabuBtn;
    @BindView(R.id.tv_user_voice_value)
    TextView tvUserVoiceValue;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_is_update)
    TextView tvIsUpdate;
    @BindView(R.id.tv_yuehui_leixing2)
    TextView tvYuehuiLeixing2;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;

    /**
     * Id of the card being shown, filled from the "targeId" extra by the ARouter injector;
     * comparing it with the logged-in user's id decides whether the edit buttons show and which
     * clicks isOnEdit lets through.
     */
    String targeId;
    String targeName;
    /**
     * Comes from VoiceUtils.getInstance() and plays the card's voice clip; the completion callback
     * set in initView is cleared in onDestroy.
     */
    private VoiceUtils voiceUtils;
    /**
     * True while the clip plays; a tap on the voice layout flips it, and the completion callback
     * resets it so the next tap starts playback again.
     */
    private boolean isPlaying = false;
    private int voice_time = 0;//时间
    private UpLoadUtils uploadFile;
    /**
     * Card data from the tag 23 response; stays null until that arrives, so onViewClicked drops
     * most clicks until then, and every edit path writes its result here.
     */
    private LoginBean userCarInfo;
    /**
     * Logged-in user from SPutils; its id and token go into each request, and its id is what
     * targeId is compared with.
     */
    private LoginBean userInfoBean;
    /**
     * Built lazily on the first address click and then reused, so the lists are only read once.
     */
    private OptionsPickerView pvOptionsRegion;
    /**
     * Province names, index-aligned with pvOptionsRegionCityList: entry i there holds the cities
     * of province i.
     */
    private List<String> pvOptionsRegionProvinceList;
    private List<List<String>> pvOptionsRegionCityList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_card_byid;
    }

    /**
     * Sets up the header, presenter, voice callback and owner-only buttons, fills the region
     * lists, then sends the card request; targeId and userInfoBean must already be set, because
     * both are read here.
     */
    @Override
    public void initView() {
        tvTopTitle.setText("名片详情");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopRight.setVisibility(View.GONE);
        userInfoBean = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        voiceUtils = VoiceUtils.getInstance();
        uploadFile = new UpLoadUtils();

        // On playback end, resets the label to the clip's full length and the icon to "play"; it
        // checks userCarInfo because the card may have been replaced or never loaded.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                if (userCarInfo != null) {
                    tvActivityYuyin.setText(VoiceUtils.getTimeStr(userCarInfo.getVoiceTime()));
                    ivYuyin1.setImageResource(R.mipmap.bofangyinyue);
                }

            }
        });

        // Owner check: viewing one's own card shows save, publish and the update hint; other
        // viewers see neither button, and tvIsUpdate is left at its layout default.
        if (userInfoBean.getAppUser().getId().equals(targeId)) {
            tvSaveBtn.setVisibility(View.VISIBLE);
            tvFabuBtn.setVisibility(View.VISIBLE);
            tvIsUpdate.setVisibility(View.VISIBLE);
        } else {
            tvSaveBtn.setVisibility(View.GONE);
            tvFabuBtn.setVisibility(View.GONE);
        }

        // No scheduler is set, so the plist is parsed on the calling thread while subscribe()
        // runs, and both lists are complete before getCardInfo is called.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                pvOptionsRegionProvinceList = new ArrayList<>();
                pvOptionsRegionCityList = new ArrayList<>();
                NSArray array;
                try (InputStream cityStream = getAssets().open("city.plist")) {
                    array = (NSArray) PropertyListParser.parse(cityStream);
                }
                // Each array entry is a dictionary whose first key is a province name and whose
                // value is an array of city names; e.g. the entry at index 3 adds province 3 and a
                // list of its cities at index 3, keeping both lists aligned.
                for (int i = 0; i < array.count(); i++) {
                    NSDictionary deptDict = (NSDictionary) array.objectAtIndex(i);
                    String[] keys = deptDict.allKeys();
                    pvOptionsRegionProvinceList.add(keys[0]);
                    NSArray array1 = (NSArray) deptDict.objectForKey(keys[0]);
                    Object[] objects = (Object[]) array1.toJavaObject();
                    List<String> appendList = new ArrayList<String>();
                    for (Object o : objects
                    ) {
                        appendList.add(o.toString());
                    }
                    pvOptionsRegionCityList.add(appendList);

                }
            }
        }).subscribe();
        getCardInfo();
        // Shows the configured domain name in tvYuehuiLeixing2 only when it is non-empty;
        // otherwise the layout text stays.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
            tvYuehuiLeixing2.setText(Global.getGlobalConfig().getQiniuDomainName());
        }


    }


    /**
     * Two-column province/city picker, built once and then shown again; the saved selection is not
     * restored, since setSelectOptions(0, 0) runs only at build time.
     */
    private void selectAdress() {
        if (pvOptionsRegion == null) {
            pvOptionsRegion = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                // Looks up both names by the picked indices, e.g. options1 = 2 and options2 = 5
                // give province list[2] and city list[2][5]; it shows "province-city" in
                // tvUserQianmingValue and writes both names into userCarInfo for the next save.
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String s = pvOptionsRegionProvinceList.get(options1);
                    String s1 = pvOptionsRegionCityList.get(options1).get(options2);
                    tvUserQianmingValue.setText(s + "-" + s1);
                    userCarInfo.setProvince(s);
                    userCarInfo.setCity(s1);
                }
            }).setTitleText("坐标选择").setCyclic(true, true, true)
                    .setDecorView(((ViewGroup) getWindow().getDecorView()))
                    .build();
            pvOptionsRegion.setPicker(pvOptionsRegionProvinceList, pvOptionsRegionCityList);
            pvOptionsRegion.setSelectOptions(0, 0);
        }
        pvOptionsRegion.show();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Handles every presenter response for this screen; the tag tells which request it answers,
     * and a status other than 200 only shows the server message.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

        // A null tvSaveBtn means the views are not bound, so the response is dropped rather than
        // touching unbound views.
        if (loginBeanBaseObjectBean == null || tvSaveBtn == null) {
            return;
        }
        if (loginBeanBaseObjectBean.getStatus() == 200) {
            switch (loginBeanBaseObjectBean.getTag()) {
                case 23://用户名片
                    userCarInfo = loginBeanBaseObjectBean.getData();
                    setDataUser(userCarInfo);
                    break;
                case 24://发布名片成功
                    showToast("发布成功");

                    break;
                case 57://保存名片成功
                    showToast("保存成功");
                    break;

                default:
                    break;

            }

        } else {
            showToast(loginBeanBaseObjectBean.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseArrayBeanBaseObjectBean) {

    }

    /**
     * Closes the progress dialog that save, publish and voice upload open through
     * ViewsUtils.showprogress.
     */
    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests the card for targeId on behalf of the logged-in user; the sign is the MD5 of the
     * user id followed by targeId, e.g. ids "7" and "42" sign "742". The reply arrives in
     * onSuccess with tag 23.
     */
    private void getCardInfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setOtherId(targeId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + targeId));
        mPresenter.getCardInfo(baseModel);
    }

    /**
     * Fills the views from the card, but only for non-empty fields, so empty server values keep
     * the layout's default text.
     */
    private void setDataUser(LoginBean loginBean) {

        if (!TextUtils.isEmpty(loginBean.getVoice())) {
            llYuyinLayout.setVisibility(View.VISIBLE);
            tvActivityYuyin.setText("" + VoiceUtils.getTimeStr(loginBean.getVoiceTime()));
        }
        // Uses the card image when set and falls back to the user's head image otherwise; the
        // enlarge click in onViewClicked makes the same choice.
        if (TextUtils.isEmpty(loginBean.getImg())) {
            givCardImg.load(loginBean.getUserheads());
        } else {
            givCardImg.load(loginBean.getImg());
        }

        if (!TextUtils.isEmpty(loginBean.getMyType())) {
            tvUserMytypeValue.setText(loginBean.getMyType());
        }

        if (!TextUtils.isEmpty(loginBean.getLikeType())) {
            tvUserLiketypeValue.setText(loginBean.getLikeType());
        }

        if (!TextUtils.isEmpty(loginBean.getMakeFiendSkill())) {
            tvUserJinengValue.setText(loginBean.getMakeFiendSkill());
        }

        if (!TextUtils.isEmpty(loginBean.getAddr())) {
            tvUserQianmingValue.setText(loginBean.getAddr());
        }

        if (!TextUtils.isEmpty(loginBean.getActivityTime())) {
            tvMyTimeValue.setText(loginBean.getActivityTime());
        }

        if (!TextUtils.isEmpty(loginBean.getOtherInfo())) {
            tvOtherinfoValue.setText(loginBean.getOtherInfo());
        }

    }

    private List<LocalMedia> picUrl;

    /**
     * Gate for clicks: the owner may use every control, while other viewers may only enlarge the
     * image, play the voice clip and go back.
     */
    private boolean isOnEdit(int layoutId) {
        if (userInfoBean.getAppUser().getId().equals(targeId)) {
            return true;
        }
        if (layoutId == R.id.giv_card_img || layoutId == R.id.ll_yuyin_layout || layoutId == R.id.iv_top_back) {
            return true;
        }
        return false;
    }

    /**
     * Opens the gallery for a single image with a 1:1 free-style crop; the result comes back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openpic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick({R.id.giv_card_img, R.id.tv_save_btn, R.id.tv_fabu_btn, R.id.ll_user_mytype, R.id.ll_user_liketype, R.id.ll_user_jineng,
            R.id.ll_user_adress, R.id.ll_user_pic, R.id.ll_user_voice, R.id.ll_my_time, R.id.ll_card_extra, R.id.ll_yuyin_layout, R.id.iv_top_back})
    public void onViewClicked(View view) {
        if (!isOnEdit(view.getId())) {
            return;
        }
        // Without card data only back and publish still work, because every other branch reads
        // userCarInfo.
        if (userCarInfo == null && view.getId() != R.id.iv_top_back && view.getId() != R.id.tv_fabu_btn) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_user_mytype:
                // The request codes 12, 13 and 14 passed here are the ones onActivityResult
                // switches on to route each picker's result to the right field.
                UserTypeActivity.jump(this, userCarInfo.getSex(), 12);
                break;
            case R.id.ll_user_liketype:
                // Passes the other sex value: sex 1 sends 2, and any other value, including 2,
                // sends 1.
                UserTypeActivity.jump(this, userCarInfo.getSex() == 1 ? 2 : 1, 13);

                break;
            case R.id.ll_user_jineng:
                JinengOneActivity.jump(this, userCarInfo.getSex(), 14);

                break;
            case R.id.ll_user_adress:
                selectAdress();

                break;
            case R.id.ll_user_pic:
                openpic();
                break;
            case R.id.ll_user_voice:
                startRecode();
                break;
            case R.id.ll_my_time:
                showUserTime();
                break;
            case R.id.ll_card_extra:
                showExtraDialog();

                break;
            case R.id.tv_save_btn:
                save();
                break;
            case R.id.tv_fabu_btn:
                fabu();
                break;
            // Toggles playback: a start builds a RecordingItem from the card's voice URL and
            // length, and a pause keeps isPlaying false so the next tap starts again.
            case R.id.ll_yuyin_layout:
                if (!isPlaying) {
                    RecordingItem recordingItem = new RecordingItem();
                    recordingItem.setFilePath(userCarInfo.getVoice());
                    recordingItem.setLength(userCarInfo.getVoiceTime());
                    voiceUtils.initData(recordingItem);
                    isPlaying = true;
                    ivYuyin1.setImageResource(R.mipmap.zanting);
                    VoiceUtils.RuntimeText(tvActivityYuyin, userCarInfo.getVoiceTime());
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivYuyin1.setImageResource(R.mipmap.bofangyinyue);

                }
                break;
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.giv_card_img:
                String url = "";
                if (TextUtils.isEmpty(userCarInfo.getImg())) {
                    url = userCarInfo.getUserheads();
                } else {
                    url = userCarInfo.getImg();
                }
                BigImageActivity.jump(getActivity(), url, givCardImg);
                break;
            default:
                break;
        }
    }

    /**
     * Null data, as with a cancelled picker, returns early, so userCarInfo keeps its old values;
     * for requests 12 to 14 the returned string goes to both the view and userCarInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 12:
                tvUserMytypeValue.setText(data.getStringExtra("user_type"));
                userCarInfo.setMyType(data.getStringExtra("user_type"));
                break;
            case 13:
                tvUserLiketypeValue.setText(data.getStringExtra("user_type"));
                userCarInfo.setLikeType(data.getStringExtra("user_type"));
                break;
            case 14:
                tvUserJinengValue.setText(data.getStringExtra("jineng_data"));
                userCarInfo.setMakeFiendSkill(data.getStringExtra("jineng_data"));
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (data == null) {
                    return;
                }
                // Only the first selected item is used, since openpic allows a single image; the
                // cropped path is preferred and the Android Q path is the fallback when no crop
                // path exists.
                picUrl = PictureSelector.obtainMultipleResult(data);
                ViewsUtils.showLog("path==>" + picUrl.get(0).getCutPath());
                ArrayList<String> arg = new ArrayList<>();
                if (!TextUtils.isEmpty(picUrl.get(0).getCutPath())) {
                    givCardImg.load(picUrl.get(0).getCutPath(), R.mipmap.zhanweitu_fang, 6);
                    arg.add(picUrl.get(0).getCutPath());
                } else {
                    givCardImg.load(picUrl.get(0).getAndroidQToPath(), R.mipmap.zhanweitu_fang, 6);
                    arg.add(picUrl.get(0).getAndroidQToPath());
                }

                //上传
                UpLoadUtils.uploadImages(CardInfoByIdNewActivity.this,
                        QinNiusYunUtils.ICON,
                        arg,
                        new Consumer<List<UploadFileInfo<String>>>() {
                            @Override
                            public void accept(List<UploadFileInfo<String>> list) throws Exception {
                                if (list.size() == 0) {

                                    return;
                                }
                                UploadFileInfo<String> uploadFileInfo = list.get(0);

                                userCarInfo.setImg(uploadFileInfo.getUrl());
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before publishing the card to the feed; only the confirm button sends
     * the request.
     */
    private void fabu() {

        ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您将发布名片到动态，是否确认发送？", "取消", "确认", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabuToserver();
            }
        });

    }

    /**
     * Asks for confirmation before saving the edited card through updateCardinfo.
     */
    private void save() {

        ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "是否确认保存", "取消", "确认", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCardinfo();
            }
        });

    }

    /**
     * Sets up the recording permission, then opens the recording dialog; on finish the length
     * shows at once and is stored in userCarInfo, while the file itself is uploaded by
     * upLoadVoice.
     */
    private void startRecode() {
        //初始化录音权限
        PermissionUtil.initPermission(this);
        //录音弹窗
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
                ViewsUtils.showLog("path===>" + path);
                llYuyinLayout.setVisibility(View.VISIBLE);
                voice_time = time;
                userCarInfo.setVoiceTime(time);
                upLoadVoice(path);
            }
        });
    }


    /**
     * Stops playback only if it is running, and clears the completion callback so the shared
     * VoiceUtils instance no longer calls back into this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlaying) {
            voiceUtils.stopPlaying();
        }
        voiceUtils.setCompletionCallBack(null);
    }

    /**
     * Uploads the recorded file; on success the URL, bucket and key go into userCarInfo, and a
     * later save sends them with the voice length.
     */
    private void upLoadVoice(String localPath) {
        // An empty path gets a toast and no upload, so no progress dialog is left open.
        if (TextUtils.isEmpty(localPath)) {
            ToastUtils.s(this, "未解析到音频文件，请重试！");
            return;
        }
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");
        uploadFile.upLoadFile(localPath, QinNiusYunUtils.AUDIO).doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo fileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        userCarInfo.setVoice(fileInfo.getUrl());
                        userCarInfo.setVoiceBucket(fileInfo.getBucket());
                        userCarInfo.setVoiceKey(fileInfo.getKey());
                        llYuyinLayout.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The failure path posts message 100 to a Handler, which closes the
                        // progress dialog and shows the retry toast when it handles that message.
                        Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 100) {
                                    ViewsUtils.dismissdialog();
                                    ToastUtils.s(CardInfoByIdNewActivity.this, "上传失败,请重新上传");
                                    removeMessages(100);
                                }
                            }
                        };
                        // The empty subscribe consumers start the chain; the real work is in
                        // doOnNext and doOnError, and the empty error consumer keeps failures out
                        // of RxJava's global error handler.
                        handler.sendEmptyMessage(100);
                    }
                })

                .subscribe(fileInfo -> {
                }, throwable -> {
                });
    }

    /**
     * Publishes the card; unlike getCardInfo, the sign here covers only the logged-in user's id,
     * while userId carries targeId. The reply arrives in onSuccess with tag 24.
     */
    private void fabuToserver() {
        ViewsUtils.showprogress(getActivity(), "正在发布...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(targeId);
        mPresenter.fabuCard(baseModel);
    }


    /**
     * Sends every editable card field from userCarInfo, so whatever the pickers, dialogs and
     * uploads last stored is what gets saved; the voice length is sent as text, e.g. 15 becomes
     * "15". The reply arrives in onSuccess with tag 57.
     */
    private void updateCardinfo() {
        ViewsUtils.showprogress(getActivity(), "数据提交中，请稍后...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(targeId);
        baseModel.setCity(userCarInfo.getCity());
        baseModel.setProvince(userCarInfo.getProvince());
        baseModel.setMyType(userCarInfo.getMyType());
        baseModel.setLikeType(userCarInfo.getLikeType());
        baseModel.setImg(userCarInfo.getImg());
        baseModel.setMakeFiendSkill(userCarInfo.getMakeFiendSkill());
        baseModel.setVoiceTime(userCarInfo.getVoiceTime() + "");
        baseModel.setVoice(userCarInfo.getVoice());
        baseModel.setVoiceKey(userCarInfo.getVoiceKey());
        baseModel.setOtherInfo(userCarInfo.getOtherInfo());
        baseModel.setActivityTime(userCarInfo.getActivityTime());
        baseModel.setVoiceBucket(userCarInfo.getVoiceBucket());

        mPresenter.updateCardinfo(baseModel);
    }

    /**
     * 保存照片
     *
     * @param url
     */
    private void save(final String url) {
        // A path without an "http" prefix is treated as a local file and turned into a file URI
        // for the image loader, e.g. a path under /sdcard becomes a "file:" URI.
        String loadUrl = url;
        /*** 判断是否包含http前缀[网络图片]*/
        if (!loadUrl.startsWith("http")) {
            /*** 将本地图片转换成url路径*/
            loadUrl = Uri.fromFile(new File(loadUrl)).toString();
        }

        ImageLoader.getInstance().loadImage(loadUrl, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            // The saved file name is the MD5 of the original url plus ".jpg", so saving the same
            // url again writes the same file; the photo scan then lets the gallery see it, and any
            // failure is only printed.
            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                try {
                    String fileName = ImageTool.getQrcodeDir(getApplicationContext());
                    /** 保存到相册*/
                    ImageTool.saveJPGE_After(bitmap, fileName + MD5Util.getMD5Code(url) + ".jpg");
                    /*** 扫描到相册*/
                    ImageTool.scanPhotos(fileName + MD5Util.getMD5Code(url) + ".jpg", getApplicationContext());
                    Toast.makeText(getApplicationContext(), "成功保存到相册", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }


    /**
     * 名片设置
     */
    private void showExtraDialog() {
        // Edits the card's extra info; an empty entry shows a toast and keeps the dialog open, and
        // a confirmed entry goes to both userCarInfo and the view.
        DialogUtils.getInstance().showDialogCardExtra(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                EditText etContent = viewHolder.getView(R.id.et_content_extra);
                switch (view.getId()) {
                    case R.id.tv_cancel_btn:
                        tDialog.dismiss();
                        break;
                    case R.id.tv_sure_btn:
                        if (TextUtils.isEmpty(etContent.getText())) {
                            showToast("内容不能为空哦！");
                            return;
                        }
                        userCarInfo.setOtherInfo(etContent.getText().toString());
                        tvOtherinfoValue.setText(etContent.getText());
                        tDialog.dismiss();
                        break;
                    default:

                        break;
                }
            }

        });
    }


    /**
     * 弹窗选择
     * 一整天--白天--晚上--长期有效
     */
    private void showUserTime() {
        // Any click reported by the dialog closes it, while only the four time options change the
        // label and userCarInfo's activity time.
        DialogUtils.getInstance().showDialogCardTime(this, new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {

            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_time_wanshang:
                        tvMyTimeValue.setText("晚上");
                        userCarInfo.setActivityTime("晚上");
                        break;
                    case R.id.tv_time_baitian:
                        tvMyTimeValue.setText("白天");
                        userCarInfo.setActivityTime("白天");
                        break;
                    case R.id.tv_time_all:
                        tvMyTimeValue.setText("一整天");
                        userCarInfo.setActivityTime("一整天");
                        break;
                    case R.id.tv_time_changqi:
                        tvMyTimeValue.setText("长期有效");
                        userCarInfo.setActivityTime("长期有效");
                        break;
                    default:

                        break;
                }
                tDialog.dismiss();
            }
        });
    }

    /**
     * 赋值
     *
     * @param textView
     * @param str
     */
    private void setItemText(TextView textView, String str) {

        textView.setText(str);
    }

    /**
     * view是否显示
     */
    private void setItemViewVisible(View view, int type) {

        view.setVisibility(type);
    }

    /**
     * Returns this activity as a BaseActivity, so anonymous listeners and helpers can get the
     * activity without writing CardInfoByIdNewActivity.this.
     */
    private BaseActivity getActivity() {
        return this;
    }


}
