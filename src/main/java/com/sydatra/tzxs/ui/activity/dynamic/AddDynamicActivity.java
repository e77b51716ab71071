/*
 * Composes and publishes a diary post made of text, a tag, an optional location and one kind of
 * media: up to four images, one picked video or one recorded voice clip. Click handlers and picker
 * results fill shared fields such as the paths, the location strings, media_type and the tag
 * string. The publish click checks those fields, and uploadFile branches on media_type to upload
 * the media first. Each upload callback stores the returned URLs, keys and buckets and then calls
 * the presenter's addDynamic with the model built by setParm. The presenter's reply arrives in
 * onSuccessInfo, which finishes the screen on success or opens a follow-up dialog for statuses 409
 * and 405.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.ImageAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.DynamicModel;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.RijiJinengActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.RecordAudioDialogFragment;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.GsonUtil;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

/**
 * 新发布一条动态
 */
public class AddDynamicActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_content)
    TextInputEditText etContent;
    @BindView(R.id.tv_biaoqian1)
    RoundTextView tvBiaoqian1;
    @BindView(R.id.tv_biaoqian2)
    RoundTextView tvBiaoqian2;
    @BindView(R.id.tv_biaoqian3)
    RoundTextView tvBiaoqian3;
    /**
     * Besides showing the chosen place, this view is the null guard at the top of onSuccessInfo.
     */
    @BindView(R.id.tv_adress_dynamic)
    TextView tvAddress;
    @BindView(R.id.iv_add_voice)
    ImageView ivAddVoice;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.ll_media_layout)
    LinearLayout llMediaLayout;
    @BindView(R.id.gv_pic_layout)
    GridView gvPicLayout;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.cl_voice_layout)
    ConstraintLayout clVoiceLayout;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.cv_video_layout)
    CardView cvVideoLayout;
    @BindView(R.id.tv_cancel)
    RoundTextView tvCancel;
    @BindView(R.id.ll_play_voice)
    LinearLayout llPlayVoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    /**
     * Tapping it opens the tag picker, whose result fills the three tag views below.
     */
    @BindView(R.id.tv_biaoqian)
    RoundTextView tvBiaoqian;
    /**
     * Logged-in user read from SPutils in initView. It supplies the id, token and sex used by
     * setParm and the tag picker, and it is saved back after a successful post.
     */
    private LoginBean userinfo;
    private ImageAdapter adapter;
    /**
     * Selected images. The picker result replaces this list, openpic passes it back as the
     * preselection, and the cancel button clears it in place.
     */
    private List<LocalMedia> mediaList;
    /**
     * Lists loaded from the SPutils keys xb_renzheng_data1 and xb_renzheng_data2. When the first
     * list is non-empty, a 409 reply shows both lists in a dialog instead of the two-button
     * prompt.
     */
    private List<String> renzhenData1;
    private List<String> renzhenData2;
    private UpLoadUtils uploadFile;// 七牛云上传工具类
    /**
     * Length reported by the recorder. It is shown through VoiceUtils.getTimeStr and sent as the
     * multimedia time for voice posts.
     */
    private int voice_time = 0;// 录音时长
    /**
     * Set by whichever add-media button was tapped last, not by which media is actually present,
     * and both uploadFile and setParm branch on it. With the default of 1, a publish with no
     * button tap takes the video branch.
     */
    private int media_type = 1;// 媒体类型 1 视频 2 音频 3 图片
    /**
     * Records which LocalMedia path field supplied video_path: 2 compressed, 3 AndroidQToPath, 4
     * real, 5 plain path. The value 1 means none was taken. It is appended to the video error
     * toasts.
     */
    private String emptTag = "1";// 视频地址为null 的时候 判断是那儿的地址
    private boolean isPlaying = false;
    /**
     * Local file path until the upload succeeds, then overwritten with the returned URL. setParm
     * therefore sends the URL, and uploadFile can tell the clip is already uploaded.
     */
    private String voice_path;// 音频保存地址本地
    private String video_path;// 视频保存地址本地
    private String province = "";
    private String city = "";
    private String lat = "";
    private String lon = "";
    private String site = "";
    /**
     * Bucket and key from the video upload, sent by setParm.
     */
    private String video_bk;
    private String video_key;
    /**
     * Holds the tag string from the tag picker (request 121). The publish check requires it, and
     * setParm sends it as the voice bucket.
     */
    private String voice_bk;
    private String voice_key;
    /**
     * Image upload results. setParm uses at most four, and the first URL also goes into the
     * signature.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;// 七牛云上传返回数据
    /**
     * Player obtained from VoiceUtils.getInstance(). Its completion callback is set in initView
     * and cleared in onDestroy.
     */
    private VoiceUtils voiceUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_dynamic;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("写日记");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("发布");
        clVoiceLayout.setVisibility(View.GONE);
        // The presenter is created and attached here, so the publish paths depend on initView
        // having run first.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        userinfo = SPutils.getLoginInfo();
        uploadFile = new UpLoadUtils();
        renzhenData1 = new ArrayList<>();
        renzhenData2 = new ArrayList<>();
        // Stored lists replace the empty defaults only when present, so the defaults remain when
        // nothing is stored.
        if (SPutils.getListData("xb_renzheng_data1", String.class) != null) {
            renzhenData1 = SPutils.getListData("xb_renzheng_data1", String.class);
        }
        if (SPutils.getListData("xb_renzheng_data2", String.class) != null) {
            renzhenData2 = SPutils.getListData("xb_renzheng_data2", String.class);
        }
        // Non-empty strings from the global config override the content hint and the title set
        // above.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getMayunUserStrCallBack())) {
            etContent.setHint(Global.getGlobalConfig().getMayunUserStrCallBack());
        }
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getMayunUserStrCall())) {
            tvTopTitle.setText(Global.getGlobalConfig().getMayunUserStrCall());
        }
        PermissionUtil.initPermission_adress(this);//获取地址权限

        voiceUtils = VoiceUtils.getInstance();
        // When playback ends, reset the toggle state and restore the total length, because the
        // play click replaces that text with a running count.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                tvVoiceTime.setText(VoiceUtils.getTimeStr(voice_time));
                ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
            }
        });

        mediaList = new ArrayList<>();
        // The adapter shows at most 4 images plus an add tile. Its callbacks reopen the picker,
        // open a preview at the tapped position, or remove one item.
        adapter = new ImageAdapter(this, mediaList, 0);
        adapter.setMaxNum(4);
        adapter.setData(mediaList);
        adapter.setAddListhener(new ImageAdapter.OnItemAddListhener() {
            @Override
            public void addClick() {
                openpic();
            }
        });
        adapter.setOnImglickListhener(new ImageAdapter.OnImglickListhener() {
            @Override
            public void onImgClick(int position) {
                reveiew(position);
            }
        });
        adapter.setDeleteListhener(new ImageAdapter.OnItemDeleteListhener() {
            @Override
            public void delete(int position) {
                // Removes the item from the field, which after a picker result is the list
                // returned by PictureSelector, then hands that list back to the adapter to redraw.
                mediaList.remove(position);
                adapter.setData(mediaList);
            }
        });
        gvPicLayout.setAdapter(adapter);
        tvBiaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tag picker with request code 121, which onActivityResult handles.
                RijiJinengActivity.jump(AddDynamicActivity.this, userinfo.getAppUser().getSex(), 121);
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {

    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        // Returns early when the bound view is gone or there is no reply, so nothing below touches
        // views or a null bean.
        if (tvAddress == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        ViewsUtils.showLog("tebiedeadd---------------");
        // Closes the progress dialog opened by the upload or loading paths before any result
        // dialog appears.
        ViewsUtils.dismissdialog();
        if (bean.getStatus() == 200) {
            // Status 200: flag the user as having posted and persist the updated login info.
            userinfo.getAppUser().setSend(1);
            SPutils.saveLoginInfo(userinfo);
            // On success msg carries a number. For example "5" shows a one-button dialog naming 5,
            // and the screen finishes only when that button is tapped. "0" or an empty msg shows a
            // toast and finishes at once.
            if (!TextUtils.isEmpty(bean.getMsg()) && Integer.parseInt(bean.getMsg()) > 0) {
                DialogUtils.getInstance().showDialogOneButton(AddDynamicActivity.this, "恭喜您获得" + bean.getMsg() + "钻石", "知道了", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        ViewsUtils.showLog("tebiedeadd-----3333333333----------");
                        finish();
                    }
                });
            } else {
                showToast("发布成功");
                finish();
            }

        } else if (bean.getStatus() == 409) {
            // Status 409: show the stored lists if there are any; otherwise show a prompt whose
            // second button opens AuthenticationActivity.
            if (renzhenData1 != null && !renzhenData1.isEmpty()) {
                DialogUtils.getInstance().showDialogMineTis(this, renzhenData1, renzhenData2);
            } else {
                ViewsUtils.showTwoButtonDialog(this, "温馨提示", bean.getMsg(), "取消", "去认证", null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(AddDynamicActivity.this, AuthenticationActivity.class));
                            }
                        }
                );
            }
        } else if (bean.getStatus() == 405) {
            // Status 405: the second button navigates to the route /ui/user/VipInfoActivity
            // through ARouter.
            ViewsUtils.showTwoButtonDialog(this, "温馨提示", bean.getMsg(), "取消", "立即开通", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                        }
                    }
            );
        } else {
            // Any other status just shows the server message, and the screen stays open so the
            // user can try again.
            ViewsUtils.dismissdialog();
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {
        // Called by the presenter around addDynamic; it reuses the same progress dialog that
        // hideLoading and onSuccessInfo dismiss.
        ViewsUtils.showprogress(this, "正在发布请稍后...");
    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:// 选中地址后的返回
                    // A null result clears the location fields, so setParm sends empty strings for
                    // them.
                    if (data == null) {
                        tvAddress.setText("");
                        province = "";
                        city = "";
                        lat = "";
                        lon = "";
                        site = "";
                    } else {
                        // The location screen returns the PoiItem as JSON. Latitude and longitude
                        // become strings by concatenation with "".
                        String data1 = data.getStringExtra("poiItem");
                        PoiItem poiItem = GsonUtil.fromJson(data1, PoiItem.class);
                        province = poiItem.getProvinceName();
                        city = poiItem.getCityName();
                        lat = poiItem.getLatLonPoint().getLatitude() + "";
                        lon = poiItem.getLatLonPoint().getLongitude() + "";
                        site = poiItem.getTitle();
                        tvAddress.setText(poiItem.getTitle());
                    }
                    break;
                case 2:// 视频选取后的返回
                    // Only the first picked item is used, since openVideo allows one. The first
                    // non-empty path field, tried in the order shown, wins.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (!TextUtils.isEmpty(localMedias.get(0).getCompressPath())) {
                        video_path = localMedias.get(0).getCompressPath();
                        emptTag = "2";
                    } else if (!TextUtils.isEmpty(localMedias.get(0).getAndroidQToPath())) {
                        video_path = localMedias.get(0).getAndroidQToPath();
                        emptTag = "3";
                    } else if (!TextUtils.isEmpty(localMedias.get(0).getRealPath())) {
                        video_path = localMedias.get(0).getRealPath();
                        emptTag = "4";
                    } else if (!TextUtils.isEmpty(localMedias.get(0).getPath())) {
                        video_path = localMedias.get(0).getPath();
                        emptTag = "5";
                    } else {
                        showToast("未能获取到视频地址,请联系工作人员");
                    }
                    // The preview card is shown and the add buttons are hidden even when no path
                    // was found. In that case a video publish ends at upLoadVideo's empty-path
                    // toast.
                    cvVideoLayout.setVisibility(View.VISIBLE);
                    llMediaLayout.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    break;
                case 121: // 选取标签
                    String biaoQianStr = data.getStringExtra("jineng_data");
                    // The tag string is kept in voice_bk, which the publish check requires, and is
                    // drawn into the three tag views.
                    voice_bk = biaoQianStr;
                    setBiaoqianStr(biaoQianStr);
                    break;
                case PictureConfig.CHOOSE_REQUEST:// 图片选择
                    if (data == null) {
                        return;
                    }
                    // The picker returns the full selection, since it was opened with the current
                    // list preselected, so the field is replaced rather than appended to.
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    adapter.setData(mediaList);
                    gvPicLayout.setVisibility(View.VISIBLE);
                    llMediaLayout.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);

                    break;
            }

        }
    }

    /**
     * Shows up to three comma-separated tags. For example "a,b" shows a and b and hides the third
     * view, and "a" shows only the first. String.split drops trailing empty parts, so "a,," yields
     * one part. With ",b" the empty first part hides all three views, then the second check shows
     * b again.
     */
    private void setBiaoqianStr(String biaoQianStr) {
        if (!TextUtils.isEmpty(biaoQianStr)) {
            if (biaoQianStr.contains(",")) {
                String[] divide = biaoQianStr.split(",");
                if (divide.length > 0 && !TextUtils.isEmpty(divide[0])) {
                    tvBiaoqian1.setVisibility(View.VISIBLE);
                    tvBiaoqian1.setText(divide[0]);
                } else {
                    tvBiaoqian1.setVisibility(View.GONE);
                    tvBiaoqian2.setVisibility(View.GONE);
                    tvBiaoqian3.setVisibility(View.GONE);
                }
                if (divide.length > 1 && !TextUtils.isEmpty(divide[1])) {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                    tvBiaoqian2.setText(divide[1]);
                } else {
                    tvBiaoqian2.setVisibility(View.GONE);
                }
                if (divide.length > 2 && !TextUtils.isEmpty(divide[2])) {
                    tvBiaoqian3.setVisibility(View.VISIBLE);
                    tvBiaoqian3.setText(divide[2]);
                } else {
                    tvBiaoqian3.setVisibility(View.GONE);
                }
            } else {
                tvBiaoqian1.setVisibility(View.VISIBLE);
                tvBiaoqian2.setVisibility(View.GONE);
                tvBiaoqian3.setVisibility(View.GONE);
                tvBiaoqian1.setText(biaoQianStr);
            }
        } else {
            tvBiaoqian1.setVisibility(View.GONE);
            tvBiaoqian2.setVisibility(View.GONE);
            tvBiaoqian3.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right, R.id.tv_adress_dynamic, R.id.iv_add_voice, R.id.iv_add_video, R.id.iv_add_pic, R.id.ll_play_voice, R.id.cv_video_layout, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Publish checks run in this order: text, then at least one of video, voice or
                // images, then a tag. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容必须填写哦！");
                    return;
                }
                if (TextUtils.isEmpty(video_path) && TextUtils.isEmpty(voice_path) && mediaList.size() < 1) {
                    showToast("图片或视频至少上传一项才可以哦！");
                    return;
                }
                if (TextUtils.isEmpty(voice_bk)) {
                    showToast("请选择日记标签");
                    return;
                }
                uploadFile();
                break;
            case R.id.tv_adress_dynamic:// 选择地址
                // The chosen place comes back as request 101 in onActivityResult.
                SelecteLocationActivity.jump(this);
                break;
            case R.id.tv_cancel:// 取消媒体
                // Cancel restores the add buttons and clears the paths and the images. media_type
                // and the stored upload URLs keep their values.
                llMediaLayout.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                gvPicLayout.setVisibility(View.GONE);
                cvVideoLayout.setVisibility(View.GONE);
                clVoiceLayout.setVisibility(View.GONE);
                voice_path = "";
                video_path = "";
                if (mediaList != null) {
                    mediaList.clear();
                }
                break;
            case R.id.cv_video_layout:// 点击预览
                // Preview runs only when a video path was found, so an empty path does nothing.
                if (!TextUtils.isEmpty(video_path)) {
                    PictureSelector.create(this).externalPictureVideo(video_path);
                }
                break;
            case R.id.ll_play_voice:// 播放声音
                if (TextUtils.isEmpty(voice_path)) {
                    return;
                }
                // When idle, load the clip into the player and start a running time display; when
                // playing, pause. The completion callback from initView resets this state when the
                // clip ends.
                if (!isPlaying) {
                    RecordingItem item = new RecordingItem();
                    item.setFilePath(voice_path);
                    item.setLength(voice_time);
                    voiceUtils.initData(item);
                    isPlaying = true;
                    VoiceUtils.RuntimeText(tvVoiceTime, voice_time);
                    ivPlayIcon.setImageResource(R.mipmap.zanting);
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }

                break;
            case R.id.iv_add_voice:// 录音
                // media_type is set right after the picker or recorder is launched, before any
                // media comes back. So the last button tapped decides the upload branch.
                startRecode();
                media_type = 2; // 音频
                break;
            case R.id.iv_add_video:// 选择视频
                openVideo();
                media_type = 1; // 视频
                break;
            case R.id.iv_add_pic:// 选择图片
                openpic();
                media_type = 3; // 图片
                break;
        }
    }

    private void uploadFile() {
        // Images are always uploaded again. For video and voice, a path equal to the stored URL
        // means an earlier upload succeeded, since its callback copied the URL into the path. In
        // that case the post is resent without re-uploading, for example after a 405 or 409 reply.
        switch (media_type) {
            case 3:// 图片
                uploadImage();
                break;
            case 1:// 视频
                if (video_path != null && video_path.equals(video_url)) {
                    mPresenter.addDynamic(setParm());
                } else {
                    upLoadVideo(video_path);
                }
                break;
            case 2:// 语音
                if (voice_path != null && voice_path.equals(voice_url)) {
                    mPresenter.addDynamic(setParm());
                } else {
                    upLoadVoice(voice_path);
                }
                break;
        }
    }

    /**
     * URLs returned by the last successful video and voice uploads; uploadFile compares them with
     * the paths.
     */
    private String video_url;
    private String voice_url;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player comes from getInstance, so playback is stopped and the callback that refers
        // to this screen's views is removed.
        voiceUtils.stopPlaying();
        voiceUtils.setCompletionCallBack(null);
    }

    public void openpic() {
        // Image picker for up to 4 items, preselecting the current list; the result arrives as
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(AddDynamicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(4)
                .selectionData(mediaList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openVideo() {
        // Single-video picker with compression, limited to clips of 5 to 120 seconds. Request code
        // 2 matches the video case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .videoMinSecond(5)
                .videoMaxSecond(120)
                .forResult(2);
    }

    /**
     * 缓存目录路径
     */
    private String getPath() {
        // Absolute path of the app's cache directory.
        String path = getCacheDir().getAbsolutePath();
        return path;
    }

    public void reveiew(int position) {

        // Opens a full-screen preview of mediaList starting at the tapped position, with
        // downloading turned off.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mediaList);
    }

    /**
     * 使用七牛上传图片
     */
    private void uploadImage() {
        List<String> imgData = new ArrayList<>();
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                // On Android Q and later a non-empty AndroidQToPath is preferred; otherwise the
                // real path is used.
                if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imgData.add(mediaList.get(i).getAndroidQToPath());
                } else {
                    imgData.add(mediaList.get(i).getRealPath());
                }
            }
        }
        // Uploads all the paths, and an empty result list counts as failure. Otherwise the results
        // are kept for setParm and the post is sent.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, imgData, uploadFileInfos -> {
            if (uploadFileInfos.size() == 0) {
                showToast("图片上传失败，请稍后再试");
                return;
            }
            this.uploadFileInfos = uploadFileInfos;
            mPresenter.addDynamic(setParm());
        });
    }

    /**
     * 上传本地录音
     */
    private void upLoadVoice(String path) {
        // An empty path stops here with a toast, before any dialog is shown.
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到音频文件，请重试！");
            return;
        }
        ViewsUtils.showprogress(this, "数据上传中,请稍等。。。");
        // upLoadFile returns a stream whose doOnNext and doOnError callbacks do the work. The
        // final subscribe starts it with empty consumers, and the empty error consumer keeps
        // RxJava from passing the error to its global handler.
        uploadFile.upLoadFile(path, QinNiusYunUtils.AUDIO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        // On success the upload dialog gives way to a publishing one. The URL also
                        // overwrites voice_path, so a repeat publish skips the upload.
                        ViewsUtils.dismissdialog();
                        ViewsUtils.showLog("------succss----");
                        voice_url = uploadFileInfo.getUrl();
                        voice_path = voice_url;
                        voice_key = uploadFileInfo.getKey();
                        ViewsUtils.showprogress(AddDynamicActivity.this, "发布中...");
                        mPresenter.addDynamic(setParm());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The failure goes through a Handler built on the current thread's Looper.
                        // Its message 100 dismisses the dialog and shows the toast.
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 100) {
                                    ViewsUtils.dismissdialog();
                                    ToastUtils.s(AddDynamicActivity.this, "上传失败,请重新上传");
                                    removeMessages(100);
                                }
                            }
                        }.sendEmptyMessage(100);
                    }
                })
                .subscribe(uploadFileInfo -> {
                }, throwable -> {
                });
    }

    /**
     * 上传本地视频
     */
    private void upLoadVideo(String path) {
        // An empty path shows a toast with emptTag, which tells which path source, if any, was
        // taken from the picker result.
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到视频文件，请重试！tag == >" + emptTag);
            return;
        }
        ViewsUtils.showprogress(this, "视频上传中,请稍等。。。");
        // Same stream pattern as upLoadVoice, using the video upload type.
        uploadFile.upLoadFile(path, QinNiusYunUtils.VIDEO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        ViewsUtils.showLog("path===>" + path);
                        // Stores the URL, bucket and key for setParm. Overwriting video_path lets
                        // uploadFile skip the upload on a repeat publish.
                        video_url = uploadFileInfo.getUrl();
                        video_path = video_url;
                        video_bk = uploadFileInfo.getBucket();
                        video_key = uploadFileInfo.getKey();
                        mPresenter.addDynamic(setParm());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Logs the upload error's message, which the toast below also
                                // shows along with emptTag.
                                ViewsUtils.showLog("-----erorr====>" + throwable.getMessage());
                                if (msg.what == 100) {
                                    ViewsUtils.dismissdialog();
                                    showToast("上传失败,请重新上传2 tag == >" + emptTag + " by==>" + throwable.getMessage());
                                    removeMessages(100);
                                }
                            }
                        }.sendEmptyMessage(100);
                    }
                })
                .subscribe(uploadFileInfo -> {
                }, throwable -> {
                });
    }

    /**
     * 录音
     */
    private void startRecode() {
        // Permissions are requested before the recording dialog is shown.
        PermissionUtil.initPermission(AddDynamicActivity.this);
        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class
                .getSimpleName());
        //点击取消按钮
        fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
            @Override
            public void onCancel() {
                fragment.dismiss();
            }
        });
        //点击完成后返回录音的时长和录音文件存储的地址
        fragment.setOnCompleListener(new RecordAudioDialogFragment.onCompleListener() {
            @Override
            public void onFinish(int time, String path) {
                // On finish the length is shown and the voice row replaces the add buttons. The
                // path and time are kept for upload and playback.
                tvVoiceTime.setText(VoiceUtils.getTimeStr(time));
                clVoiceLayout.setVisibility(View.VISIBLE);
                llMediaLayout.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                voice_path = path;
                voice_time = time;
            }
        });
    }

    private DynamicModel setParm() {
        DynamicModel model = new DynamicModel();
        // mobile is fixed at 2, and the app version code is sent as a string.
        model.setMobile(2);
        model.setAppVersion(AppUtils.getVersionCode(this) + "");
        String imgs = "";
        if (uploadFileInfos != null && uploadFileInfos.size() > 0) {
            imgs = uploadFileInfos.get(0).getUrl();
        }
        // The signature is the MD5 of the user id followed by the first image URL, or of the id
        // alone when no images were uploaded. For example, id 15 with first URL u signs "15u".
        String sign = MD5Util.getMD5Code(userinfo.getAppUser().getId() + imgs);
        model.setSign(sign);
        model.setToken(userinfo.getAppUser().getToken());
        DynamicModel.TrendsBean trendsData = new DynamicModel.TrendsBean();
        trendsData.setContent(etContent.getText().toString());
        trendsData.setUserId(userinfo.getAppUser().getId());
        trendsData.setProvince(province);
        trendsData.setCity(city);
        trendsData.setLatitude(lat);// 纬度
        trendsData.setLongitude(lon);// 经度
        trendsData.setSite(site);
        trendsData.setTrendsType("1");// 动态类型 1 日记
        // Video and voice fields are filled whatever the media type; after a cancel the paths are
        // empty strings.
        trendsData.setVideo(video_path);
        trendsData.setVideoBucket(video_bk);
        trendsData.setVideoKey(video_key);
        trendsData.setVoice(voice_path);
        trendsData.setVoiceKey(voice_key);
        trendsData.setVoiceBucket(voice_bk);
        trendsData.setMultimediaType(media_type);
        // Only voice posts carry a length.
        if (media_type == 2) {
            trendsData.setMultimediaTime(voice_time + "");
        }
        // image1 defaults to an empty string. The switch fills one slot per uploaded image for
        // sizes 1 to 4, so any other size leaves only this empty image1.
        trendsData.setImage1("");
        if (uploadFileInfos != null) {
            switch (uploadFileInfos.size()) {
                case 1:
                    trendsData.setImage1(uploadFileInfos.get(0).getUrl());
                    trendsData.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    trendsData.setImage1Key(uploadFileInfos.get(0).getKey());
                    break;
                case 2:
                    trendsData.setImage1(uploadFileInfos.get(0).getUrl());
                    trendsData.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    trendsData.setImage1Key(uploadFileInfos.get(0).getKey());
                    trendsData.setImage2(uploadFileInfos.get(1).getUrl());
                    trendsData.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    trendsData.setImage2Key(uploadFileInfos.get(1).getKey());
                    break;
                case 3:
                    trendsData.setImage1(uploadFileInfos.get(0).getUrl());
                    trendsData.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    trendsData.setImage1Key(uploadFileInfos.get(0).getKey());
                    trendsData.setImage2(uploadFileInfos.get(1).getUrl());
                    trendsData.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    trendsData.setImage2Key(uploadFileInfos.get(1).getKey());
                    trendsData.setImage3(uploadFileInfos.get(2).getUrl());
                    trendsData.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                    trendsData.setImage3Key(uploadFileInfos.get(2).getKey());
                    break;
                case 4:
                    trendsData.setImage1(uploadFileInfos.get(0).getUrl());
                    trendsData.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    trendsData.setImage1Key(uploadFileInfos.get(0).getKey());
                    trendsData.setImage2(uploadFileInfos.get(1).getUrl());
                    trendsData.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    trendsData.setImage2Key(uploadFileInfos.get(1).getKey());
                    trendsData.setImage3(uploadFileInfos.get(2).getUrl());
                    trendsData.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                    trendsData.setImage3Key(uploadFileInfos.get(2).getKey());
                    trendsData.setImage4(uploadFileInfos.get(3).getUrl());
                    trendsData.setImage4Bucket(uploadFileInfos.get(3).getBucket());
                    trendsData.setImage4Key(uploadFileInfos.get(3).getKey());
                    break;
            }
        }
        model.setTrends(trendsData);
        return model;
    }

}
