/*
 * Records a voice greeting through RecordAudioDialogFragment, which returns a duration and a file
 * path. It plays or pauses the recording with VoiceUtils, and on save uploads the file and sends
 * the upload's url, bucket and key, with the duration, to UserPresenter.setSayHello. voicePath and
 * voiceTime hold the current recording, and isPlaying tracks the play button; the completion
 * callback and onDestroy reset it. A reply tagged 70 with status 200 confirms the save and closes
 * the screen. The upload progress dialog is closed by hideLoading or by the upload error path.
 */
package com.sydatra.tzxs.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.util.UpLoadUtils;

/**
 * Voice greeting: record, play back, upload and save it as the user's greeting.
 */
public class HiVoiceActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    private LoginBean userInfo;
    /**
     * Obtained from getInstance; the completion callback set on it is cleared in onDestroy so it
     * no longer refers to this activity.
     */
    private VoiceUtils voiceUtils;
    private boolean isPlaying = false;
    /**
     * Null until the recorder's completion listener sets it; while it is empty, play ignores taps
     * and save shows a prompt.
     */
    private String voicePath;
    /**
     * Duration reported by the recorder; it is passed to getTimeStr for the label and sent as a
     * decimal string on save.
     */
    private int voiceTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hi_voice;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("语音招呼");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfo = SPutils.getLoginInfo();
        voiceUtils = VoiceUtils.getInstance();
        // Runs when playback finishes: clears the flag and restores the full-length label and play
        // icon. The null check skips the view updates once the bound views have been cleared.
        voiceUtils.setCompletionCallBack(mediaPlayer -> {
            isPlaying = false;
            if (tvVoiceTime != null) {
                tvVoiceTime.setText(VoiceUtils.getTimeStr(voiceTime));
                ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
            }
        });
    }

    @OnClick({R.id.iv_top_back, R.id.tv_start, R.id.ll_play_voice, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_start:
                startRecode();
                break;
            case R.id.ll_play_voice:
                if (TextUtils.isEmpty(voicePath)) {
                    return;
                }
                // Each start builds a new RecordingItem from the current path and length, calls
                // initData, and hands the label and duration to RuntimeText.
                if (!isPlaying) {
                    RecordingItem item = new RecordingItem();
                    item.setFilePath(voicePath);
                    item.setLength(voiceTime);
                    voiceUtils.initData(item);
                    isPlaying = true;
                    VoiceUtils.RuntimeText(tvVoiceTime, voiceTime);
                    ivPlayIcon.setImageResource(R.mipmap.zanting);
                } else {
                    // After a pause, the next tap builds a new item and calls initData again
                    // instead of resuming.
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(voicePath)) {
                    showToast("请先录制语音招呼");
                    return;
                }
                upLoadVoice();
                break;
        }
    }

    private void startRecode() {
        // Permission handling is left to PermissionUtil; the dialog is shown right after this
        // call.
        PermissionUtil.initPermission(this);
        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
        fragment.setOnCancelListener(fragment::dismiss);
        // Each completed recording replaces the previous path and length, so save always uploads
        // the latest one.
        fragment.setOnCompleListener((time, path) -> {
            tvVoiceTime.setText(VoiceUtils.getTimeStr(time));
            voicePath = path;
            voiceTime = time;
        });
    }

    private void upLoadVoice() {
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");
        // Results are observed on the main thread, so the presenter call and the error toast run
        // there. On success the dialog is left for hideLoading to close; only the error path
        // closes it here.
        new UpLoadUtils().upLoadFile(voicePath, QinNiusYunUtils.AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    BaseModel baseModel = new BaseModel();
                    baseModel.setUserId(userInfo.getAppUser().getId());
                    baseModel.setToken(userInfo.getAppUser().getToken());
                    // The sign is the MD5 of the user id, computed by MD5Util.
                    baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
                    baseModel.setVoice(info.getUrl());
                    baseModel.setVoiceBucket(info.getBucket());
                    baseModel.setVoiceKey(info.getKey());
                    // Sent as text; for example, a duration of 12 becomes "12".
                    baseModel.setVoiceTime(voiceTime + "");
                    mPresenter.setSayHello(baseModel);
                }, throwable -> {
                    ViewsUtils.dismissdialog();
                    showToast("上传失败,请重新上传");
                });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Returns early once the views are cleared and ignores any response not tagged 70.
        if (tvTopTitle == null || bean.getTag() != 70) {
            return;
        }
        if (bean.getStatus() == 200) {
            showToast("保存成功");
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened in upLoadVoice.
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and removes the callback before destruction, so the player does not call
        // back into this finished screen.
        if (voiceUtils != null) {
            if (isPlaying) {
                voiceUtils.pausePlaying();
                isPlaying = false;
            }
            voiceUtils.setCompletionCallBack(null);
        }
        super.onDestroy();
    }
}
