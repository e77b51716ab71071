/*
 * Runs the verification centre screen, where the user sees and starts the real-person, identity
 * card, voice, video and car-owner checks. A status code for each check (0 under review, 1
 * verified, 2 not passed, 3 not verified) comes from the stored login info and is drawn on the row
 * badges. Tapping a row either explains the current state or starts that check. Video and voice
 * files are first uploaded to file storage, then submitted to the server with an MD5 sign. On
 * success, the result is routed through the message handler so the badge and the cached status
 * change to "under review". A static field and a shared-preferences flag carry state between this
 * screen and others, and onDestroy clears the flag.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class AuthenticationActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    /**
     * Status used by onResume for the identity-card badge: when it is 0, the badge is redrawn as
     * under review. initView resets it to 3 each time the screen is set up, so that state does not
     * carry over into a new visit.
     */
    public static int stataId = 3;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.tv_gril_tag1)
    TextView tvGrilTag1;
    @BindView(R.id.tv_gril_tag2)
    TextView tvGrilTag2;
    @BindView(R.id.cd_header_tag)
    CardView cdHeaderTag;
    @BindView(R.id.cd_header_tag1)
    CardView cdHeaderTag1;
    @BindView(R.id.cd_header_tag2)
    CardView cdHeaderTag2;
    @BindView(R.id.tv_renzheng_zhenren)
    TextView tvRenzhengZhenren;
    @BindView(R.id.cl_zhenren)
    ConstraintLayout clZhenren;
    @BindView(R.id.tv_renzheng_shenfen)
    TextView tvRenzhengShenfen;
    @BindView(R.id.cl_shiming)
    ConstraintLayout clShiming;
    @BindView(R.id.tv_renzheng_yuyin)
    TextView tvRenzhengYuyin;
    @BindView(R.id.cl_yuyin)
    ConstraintLayout clYuyin;
    @BindView(R.id.tv_renzheng_shipin)
    TextView tvRenzhengShipin;
    @BindView(R.id.cl_shipin)
    ConstraintLayout clShipin;
    @BindView(R.id.tv_renzheng_car)
    TextView tvRenzhengCar;
    /**
     * UI-thread dispatcher keyed by msg.what: 105 opens the video picker, 106 and 108 mark video
     * and voice as under review, and 107 shows a voice-parse error toast. The 106 and 108 branches
     * also set the cached userInfo status to 0, so the next tap on that row shows the "under
     * review" dialog instead of starting the upload again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A null bound view is taken to mean the views are gone, so a late message is dropped
            // rather than touching them.
            if (tvGrilTag1 == null) {
                return;
            }

            switch (msg.what) {
                case 105:
                    //上传视频
                    openVideo();
                    break;
                case 106:
                    //视频上传成功
                    tvRenzhengShipin.setText("审核中");
                    userInfo.getUserDesc().setAuthVideo(0);
                    tvRenzhengShipin.setTextColor(Color.parseColor("#FF8F5D"));
                    tvRenzhengShipin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                    break;
                case 107:
                    //语音解析出错
                    if (tvGrilTag1 != null) {
                        showToast("语音解析出错，请重新上传");
                    }
                    break;
                case 108:
                    //语音上传成功
                    tvRenzhengYuyin.setText("审核中");
                    tvRenzhengYuyin.setTextColor(Color.parseColor("#FF8F5D"));
                    userInfo.getUserDesc().setAuthVoice(0);
                    tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                    break;
            }
        }
    };
    /**
     * Uploader instance created in initView; upLoadVideo and upLoadVoice both depend on it being
     * set.
     */
    private UpLoadUtils uploadFile;
    /**
     * Cached login info read once in initView. The click handlers, the upload callbacks and the
     * handler all read or change its status fields and user id/token.
     */
    private LoginBean userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_authtication_layout;
    }

    @Override
    public void initView() {

        tvTopTitle.setText("认证中心");

        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        uploadFile = new UpLoadUtils();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        // Asks for the runtime permissions up front; startRecordVoice asks again before recording.
        PermissionUtil.initPermission(this);
        stataId = 3;

        // If there is no stored login, the method returns here, so no badges are drawn and the
        // identity row is not revealed.
        userInfo = SPutils.getLoginInfo();

        if (userInfo == null) {
            return;
        }
        setRenzheng();

        // The identity-card row is shown only when the global config turns that check on (value
        // 1); otherwise it keeps its layout visibility.
        if (Global.getGlobalConfig().getIsAuthIdCard() == 1) {
            clShiming.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The real-person badge shows "verified" only when the flag equals "success". onSuccess
        // sets it to "ishome" and onDestroy clears it, so only another writer of "success" makes
        // this branch run.
        if (SPutils.getData("renzheng_tag_new", "") != null && SPutils.getData("renzheng_tag_new", "").equals("success")) {
            tvRenzhengZhenren.setText("已认证");
            tvRenzhengZhenren.setTextColor(Color.parseColor("#42e695"));
            tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_yirenzheng_line20);
        }

        // Checked on every resume, so a status of 0 written while the user was on another screen
        // shows up here as "under review" on return.
        if (AuthenticationActivity.stataId == 0) {
            tvRenzhengShenfen.setText("审核中");
            tvRenzhengShenfen.setTextColor(Color.parseColor("#FF8F5D"));
            tvRenzhengShenfen.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
        }
    }

    /**
     * Handles presenter results. Only responses tagged 44 are acted on; a null bean or unbound
     * views are ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if (tvTopTitle != null && bean != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (bean.getTag() == 44) {
                        // A status of 200 means the photo was accepted. The badge is restyled, the
                        // flag is set to "ishome", and the face liveness screen is opened. Any
                        // other status shows the server message in a one-button dialog.
                        if (bean.getStatus() == 200) {
                            showToast("照片识别成功");

                            tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                            tvRenzhengZhenren.setTextColor(Color.parseColor("#FF7F50"));

                            SPutils.putData("renzheng_tag_new", "ishome");

                            Intent intent = new Intent(AuthenticationActivity.this, FaceLivenessExpActivity.class);
                            startActivity(intent);
                        } else {

                            DialogUtils.getInstance().showDialogOneButton(AuthenticationActivity.this, bean.getMsg(), "知道了");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void onError(String mssage) {


    }

    /**
     * Shows the shared progress dialog; hideLoading dismisses the same one.
     */
    @Override
    public void showLoading() {
        ViewsUtils.showprogress(this);
    }

    @Override
    public void hideLoading() {

        // Skips the dismiss once the bound views are null.
        if (tvTopTitle == null) {
            return;
        }
        ViewsUtils.dismissdialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Row taps. The identity, voice and video rows share one rule: 0 shows a "being reviewed"
     * dialog, 1 shows a "verified" toast, and 2 or 3 starts a new submission. Any other code does
     * nothing.
     */
    @OnClick({R.id.iv_top_back, R.id.cl_zhenren, R.id.cl_shiming, R.id.cl_yuyin, R.id.cl_shipin, R.id.cl_chezhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            // Opens the real-person screen by its router path, whatever the current status.
            case R.id.cl_zhenren:
                //真人认证
                ARouter.getInstance().build("/ui/user/RealUserRZActivity").navigation();

                break;
            case R.id.cl_shiming:
                //身份认证
                switch (userInfo.getUserDesc().getAuthIdCard()) {
                    case 0:
                        DialogUtils.getInstance().showDialogOneButton(
                                AuthenticationActivity.this, "审核中，不能进行其他操作", "确定");
                        break;
                    case 1:
                        showToast("已认证");
                        break;
                    case 2:
                    case 3:
                        //未通过或未认证，重新提交身份
                        startActivity(new Intent(AuthenticationActivity.this, UserCardRenzhenActivity.class));
                        break;
                }
                break;
            case R.id.cl_yuyin:
                //语音认证

                switch (userInfo.getUserDesc().getAuthVoice()) {
                    case 0:
                        DialogUtils.getInstance().showDialogOneButton(
                                AuthenticationActivity.this, "语音正在审核，不能进行其他操作", "确定");
                        break;
                    case 1:
                        showToast("已认证");
                        break;
                    case 2:
                    case 3:
                        //未通过或未认证
                        startRecordVoice();
                        break;
                }
                break;
            case R.id.cl_shipin:
                //视频认证

                switch (userInfo.getUserDesc().getAuthVideo()) {
                    case 0:
                        DialogUtils.getInstance().showDialogOneButton(
                                AuthenticationActivity.this, "视频正在审核，不能进行其他操作", "确定");
                        break;
                    case 1:
                        showToast("已认证");
                        break;
                    case 2:
                    case 3:
                        //未通过或未认证
                        openVideo();

                        break;
                }
                break;
            // The car-owner row opens its start screen for any status except 1, so unlike the
            // other rows it also opens while a review is pending (0).
            case R.id.cl_chezhu:
                if (userInfo.getUserDesc().getAuthCar() != 1) {
                    startActivity(new Intent(this, UserCarRenzhenStartActivity.class));
                }
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. Request code 2 comes from openVideo and CHOOSE_REQUEST from
     * openPic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Reads only the first selection, matching the pickers' limit of one item.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Tries paths in order: compressed, then the Android Q sandbox copy, then the
                    // real path, then the raw path. The first non-empty one is uploaded; if all
                    // are empty, the user is asked to retry.
                    if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                        upLoadVideo(selectList.get(0).getCompressPath());
                    } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                        upLoadVideo(selectList.get(0).getAndroidQToPath());
                    } else if (!TextUtils.isEmpty(selectList.get(0).getRealPath())) {
                        upLoadVideo(selectList.get(0).getRealPath());
                    } else if (!TextUtils.isEmpty(selectList.get(0).getPath())) {
                        upLoadVideo(selectList.get(0).getPath());
                    } else {
                        showToast("未获取到视频文件,请重新上传,若多次失败请联系官方客服");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // A null intent means there is no selection to read, so nothing is uploaded.
                    if (data == null) {
                        return;
                    }

                    List<LocalMedia> mSelectsImage = PictureSelector.obtainMultipleResult(data);
                    uploadImage(mSelectsImage);
                    break;

            }
        }
    }

    /**
     * Uploads the picked images under the ICON category and submits the first uploaded file
     * through the presenter; the reply arrives in the presenter view callbacks.
     */
    private void uploadImage(List<LocalMedia> mSelectImageList) {

        ArrayList<String> arrayList = new ArrayList<>();
        if (mSelectImageList != null) {
            for (int i = 0; i < mSelectImageList.size(); i++) {
                // Uses the Android Q copy path when present, otherwise the real path, keeping one
                // entry per selected item.
                if (!TextUtils.isEmpty(mSelectImageList.get(i).getAndroidQToPath())) {
                    arrayList.add(mSelectImageList.get(i).getAndroidQToPath());
                } else {
                    arrayList.add(mSelectImageList.get(i).getRealPath());
                }
            }
        }

        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, arrayList, new Consumer<List<UploadFileInfo<String>>>() {
            @Override
            public void accept(List<UploadFileInfo<String>> list) throws Exception {
                // An empty result list means nothing was uploaded, so nothing is submitted.
                if (list.size() == 0) {
                    return;
                }
                UploadFileInfo<String> fileInfo = list.get(0);
                // The sign is the MD5 of key + user id + bucket + url joined as strings. For
                // example, key "k1", id 7, bucket "b", url "u" hashes "k17bu". The server request
                // also carries these same fields.
                String myMD5 = MD5Util.getMD5Code(fileInfo.getKey() + userInfo.getAppUser().getId() + fileInfo.getBucket() + fileInfo.getUrl());

                BaseModel bm = new BaseModel();
                bm.setSign(myMD5);
                bm.setImageAddr(fileInfo.getUrl());
                bm.setImageBucket(fileInfo.getBucket());
                bm.setImageKey(fileInfo.getKey());
                bm.setToken(userInfo.getAppUser().getToken());
                bm.setUserId(userInfo.getAppUser().getId());
                mPresenter.subRengzhen(bm);
            }
        });
    }

    /**
     * 上传视频
     *
     * @param path
     */
    private void upLoadVideo(String path) {

        // An empty path stops here, so no progress dialog is left open.
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到视频文件，请重试！");
            return;
        }
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");
        // Two-stage flow. The file upload emits a result, the "uploading" dialog is swapped for a
        // "submitting" one, and uploadVideoToServer takes over. The empty subscriber callbacks
        // only start the chain and absorb its error; the reactions live in doOnNext and doOnError.
        uploadFile.upLoadFile(path, QinNiusYunUtils.VIDEO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        ViewsUtils.showLog("path===>" + path);
                        ViewsUtils.showprogress(AuthenticationActivity.this, "正在提交...");
                        uploadVideoToServer(uploadFileInfo.getUrl(), uploadFileInfo.getBucket(), uploadFileInfo.getKey());
                    }
                }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // The error may arrive off the main thread, so a one-shot main-looper handler is
                // posted message 100 to dismiss the dialog and toast the error message on the UI
                // thread.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        ViewsUtils.showLog("-----erorr====>" + throwable.getMessage());
                        if (msg.what == 100) {
                            ViewsUtils.dismissdialog();
                            ToastUtils.s(AuthenticationActivity.this, "上传失败,请重新上传" + throwable.getMessage());
                            removeMessages(100);
                        }
                    }
                }.sendEmptyMessage(100);
            }
        }).subscribe(uploadFileInfo -> { }, throwable -> { });

    }

    /**
     * 上传视频到服务器
     *
     * @param url
     * @param bucket
     * @param key
     */
    private void uploadVideoToServer(String url, String bucket, String key) {

        // Same sign recipe as for images and voice: MD5 of key + user id + bucket + url.
        String myMD5 = MD5Util.getMD5Code(key + userInfo.getAppUser().getId() + bucket + url);

        // Submits the uploaded video's address, bucket and key with the sign, token and user id.
        // The dialog opened in upLoadVideo is dismissed on whichever of next, error or complete
        // comes first.
        RetrofitClient.getInstance().getApi().addUserVideo(myMD5,
                userInfo.getAppUser().getToken(), userInfo.getAppUser().getId(), url, bucket, key)
                .subscribe(new Observer<BaseObjectBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {

                        // Drops the response when the views are unbound or the body is null.
                        if (tvTopRight == null || baseObjectBean == null) {
                            return;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.dismissdialog();

                                // Only status 200 counts as accepted. Message 106 then marks video
                                // as under review; any other status shows the server's message.
                                if (baseObjectBean.getStatus() == 200) {
                                    showToast("提交成功");
                                    handler.sendEmptyMessage(106);
                                } else {
                                    showToast(baseObjectBean.getMsg());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewsUtils.dismissdialog();
                        runOnUiThread(() -> showToast("提交失败,请重新提交"));
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * 语音采集
     */
    private void startRecordVoice() {
        // Permissions are requested again before recording, because the user may have denied them
        // when the screen opened.
        PermissionUtil.initPermission(this);
        RecordAudioDialogFragment mRecordFragment = RecordAudioDialogFragment.newInstance();
        mRecordFragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());

        // Cancel only closes the dialog; nothing is uploaded.
        mRecordFragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
            @Override
            public void onCancel() {
                mRecordFragment.dismiss();
            }
        });

        // When recording finishes, the recorded file name is passed straight to upLoadVoice; the
        // total time is not used.
        mRecordFragment.setOnCompleListener(new RecordAudioDialogFragment.onCompleListener() {
            @Override
            public void onFinish(int totalTime, String fileName) {
                upLoadVoice(fileName);
            }
        });

    }

    /**
     * 提交音频到服务器
     *
     * @param url
     * @param bucket
     * @param key
     * @param sign
     */
    private void sendVoice(String url, String bucket, String key, String sign) {
        // Opens its own "submitting" dialog, because upLoadVoice has already dismissed the upload
        // one. The API takes url, bucket, key, sign, token and user id in that order.
        ViewsUtils.showprogress(this, "正在提交...");
        RetrofitClient.getInstance().getApi().addVoice(url, bucket, key, sign, userInfo.getAppUser().getToken(), userInfo.getAppUser().getId())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        if (tvTopRight == null || baseObjectBean == null) {
                            return;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.dismissdialog();
                                if (baseObjectBean.getStatus() == 200) {
                                    showToast("提交成功");
                                    // Status 200 sends message 108, which marks the voice badge
                                    // and cached status as under review.
                                    handler.sendEmptyMessage(108);

                                } else {
                                    showToast(baseObjectBean.getMsg());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewsUtils.dismissdialog();
                        runOnUiThread(() -> showToast("提交失败,请重新提交"));
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * Same two-stage flow as upLoadVideo, but with the AUDIO category. The sign is computed here
     * and handed to sendVoice instead of being built in the submit method.
     */
    private void upLoadVoice(String path) {
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到音频文件，请重试！");
            return;
        }
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");
        uploadFile.upLoadFile(path, QinNiusYunUtils.AUDIO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        String myMD5 = MD5Util.getMD5Code(uploadFileInfo.getKey() + userInfo.getAppUser().getId() + uploadFileInfo.getBucket() + uploadFileInfo.getUrl());
                        sendVoice(uploadFileInfo.getUrl(), uploadFileInfo.getBucket(), uploadFileInfo.getKey(), myMD5);
                    }
                }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Posts the failure to the main thread through a one-shot handler so the dialog
                // dismiss and toast run on the UI thread; the toast here leaves out the error
                // message.
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 100) {
                            ViewsUtils.dismissdialog();
                            ToastUtils.s(AuthenticationActivity.this, "上传失败,请重新上传");
                            removeMessages(100);
                        }
                    }
                }.sendEmptyMessage(100);
            }
        }).subscribe(uploadFileInfo -> { }, throwable -> { });

    }

    /**
     * Draws all five badges from the cached login info; the identity and car badges are drawn even
     * when those rows are hidden.
     */
    private void setRenzheng() {
        settextView(userInfo.getUserDesc().getAuthRealPhoto(), tvRenzhengZhenren);
        settextView(userInfo.getUserDesc().getAuthVoice(), tvRenzhengYuyin);
        settextView(userInfo.getUserDesc().getAuthVideo(), tvRenzhengShipin);
        settextView(userInfo.getUserDesc().getAuthIdCard(), tvRenzhengShenfen);

        //车主认证
        settextView(userInfo.getUserDesc().getAuthCar(), tvRenzhengCar);
    }

    /**
     * Maps a status code to the badge text, colour and background: 0 under review, 1 verified, 2
     * not passed, 3 not verified. Any other value leaves the view as it was. The parameter shadows
     * the static field of the same name.
     */
    private void settextView(int stataId, TextView textView) {
        switch (stataId) {
            case 0:
                textView.setText("审核中");
                textView.setTextColor(Color.parseColor("#FF8F5D"));
                textView.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                break;
            case 1:
                textView.setText("已认证");
                textView.setTextColor(Color.parseColor("#42e695"));
                textView.setBackgroundResource(R.drawable.shape_yirenzheng_line20);
                break;
            case 2:
                textView.setText("未通过");
                textView.setTextColor(Color.parseColor("#E22B60"));
                textView.setBackgroundResource(R.drawable.shape_weitongguo_line20);
                break;
            case 3:
                textView.setText("未认证");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.shape_gray666_line_selecter);
                break;
        }
    }

    /**
     * 从相册选择视频
     */
    public void openVideo() {
        // Single-video picker limited to clips of 5 to 300 seconds, with compression on, so
        // onActivityResult tries the compressed path first; results come back under request code
        // 2.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .videoMinSecond(5)
                .isCompress(true)
                .videoMaxSecond(300)
                .forResult(2);//结果回调onActivityResult code

    }

    /**
     * Single-image picker whose result returns under CHOOSE_REQUEST and goes to uploadImage.
     */
    public void openPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .videoMinSecond(5)
                .videoMaxSecond(300)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag so a "success" or "ishome" value does not affect the real-person
        // badge on a later visit.
        SPutils.putData("renzheng_tag_new", "");
    }
}
