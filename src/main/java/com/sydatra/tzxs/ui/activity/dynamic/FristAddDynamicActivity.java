/*
 * Lets a user write and publish a post made of text, one kind of media (up to four picked images,
 * one video or a recorded voice clip), a comma-separated tag string and an optional place, and
 * blocks the back key until that happens. initView wires the views and listeners and asks
 * Dynamic2Presenter for preset content. The presenter answers through onSuccessInfo: a response
 * tagged 20 prefills the text, tags and one image, and a response tagged 121 is the publish result
 * that picks the next screen. Picker results arrive in onActivityResult, and the publish button
 * runs validation, uploadFile, one of the upload methods, then setParm and addDynamic2. The path,
 * URL, key and media_type fields carry state across these steps, so an upload callback must fill
 * them before setParm reads them.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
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
import com.sydatra.tzxs.presenter.Dynamic2Presenter;
import com.sydatra.tzxs.ui.activity.MainActivity;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.RijiJinengActivity;
import com.sydatra.tzxs.ui.activity.user.UserPayActivity;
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
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.GlideEngine;
import utils.GsonUtil;
import utils.LoadImage;
import utils.MD5Util;
import utils.PermissionUtil;
import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.qiniu.QinNiusYunUtils;
import utils.qiniu.UploadFileInfo;
import utils.qiniu.util.UpLoadUtils;

public class FristAddDynamicActivity extends BaseMvpActivity<Dynamic2Presenter> implements DynamicContract.View {

    @BindView(R.id.tv_adress_dynamic)
    TextView tvAddress;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.iv_add_voice)
    ImageView ivAddVoice;
    @BindView(R.id.tv_biaoqian)
    RoundTextView tvBiaoqian;
    @BindView(R.id.tv_biaoqian1)
    RoundTextView tvBiaoqian1;
    @BindView(R.id.tv_biaoqian2)
    RoundTextView tvBiaoqian2;
    @BindView(R.id.tv_biaoqian3)
    RoundTextView tvBiaoqian3;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.gv_pic_layout)
    GridView gvPicLayout;

    @BindView(R.id.cv_video_layout)
    CardView cvVideoLayout;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    @BindView(R.id.cl_voice_layout)
    ConstraintLayout clVoiceLayout;
    @BindView(R.id.iv_image_ege)
    ImageView ivImageEge;
    @BindView(R.id.rl_tupian_ege)
    RelativeLayout rlTupianEge;
    @BindView(R.id.tv_bushiyong)
    TextView tvBushiyong;

    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;

    @BindView(R.id.tv_cancel)
    RoundTextView tvCancel;


    @BindView(R.id.et_content)
    TextInputEditText etContent;
    @BindView(R.id.ll_play_voice)
    LinearLayout llPlayVoice;
    @BindView(R.id.ll_media_layout)
    LinearLayout llMediaLayout;

    /**
     * Results of the last successful image upload, one entry per image in picker order; null until
     * uploadImage's callback stores a non-empty list, and read by setParm for the sign and the
     * image slots.
     */
    private List<UploadFileInfo<String>> uploadFileInfos;
    private UpLoadUtils uploadFile;

    /**
     * Clip length reported by the recording dialog; used for the time label, for playback, and
     * sent as the multimedia time only when media_type is 2.
     */
    private int voice_time = 0;
    /**
     * Local file path from the recorder until upload succeeds, after which it holds the remote
     * URL, so a repeat publish finds it equal to voice_url and skips the upload.
     */
    private String voice_path;
    /**
     * Local path chosen in the video picker, replaced by the remote URL after upload in the same
     * way as voice_path.
     */
    private String video_path;
    /**
     * Set by whichever add button was tapped last, or to 3 by the prefill; uploadFile switches on
     * it and setParm sends it as the multimedia type. The grid's add tile does not change it.
     */
    private int media_type = 1; //媒体类型 1视频 2音频 3图片
    private String voice_key;
    /**
     * Holds the comma-separated tag string from the tag picker or the prefill; setBiaoqianStr
     * displays it, publishing requires it, and setParm sends it as the voice bucket.
     */
    private String voice_bk;
    private LoginBean userinfo;
    private String video_bk;
    private String video_key;
    /**
     * Records which path getter supplied the video path ("2" to "5", left at "1" if none did); it
     * is only echoed in the video error toasts.
     */
    private String emptTag = "1";

    private VoiceUtils voiceUtils;
    /**
     * True between starting playback and either pausing or the player's completion callback; it
     * decides whether a tap on the voice row plays or pauses.
     */
    private boolean isPlaying = false;

    /**
     * These location fields stay as empty strings until a place is picked, and go back to empty
     * when the location picker returns without data; setParm sends them as they are.
     */
    private String province = "";
    private String city = "";
    private String lat = "";
    private String lon = "";
    private String site = "";

    /**
     * Images currently chosen; given to the adapter, passed back to the picker as the existing
     * selection, and replaced by a new list on each picker result.
     */
    private List<LocalMedia> mediaList;
    private ImageAdapter adapter;
    /**
     * Lists read from SPutils; when renzhenData1 is non-empty, a 409 publish response shows both
     * lists in a dialog instead of the two-button prompt.
     */
    private List<String> renzhenData1;
    private List<String> renzhenData2;

    /**
     * Sets the title bar, creates the presenter, loads stored data and attaches every listener the
     * screen needs, in that order.
     */
    @Override
    public void initView() {

        tvTopTitle.setText("日记体验");
        // The back arrow is hidden, and the right-hand text is styled as the publish button
        // handled by onViewClicked.
        ivTopBack.setVisibility(View.GONE);
        tvTopRight.setVisibility(View.VISIBLE);

        tvTopRight.setText("发布");
        tvTopRight.setTextColor(Color.BLACK);
        tvTopRight.setBackgroundResource(R.mipmap.xiayibu);

        clVoiceLayout.setVisibility(View.GONE);

        // The one-button hint dialog is shown every time this screen is set up.
        DialogUtils.getInstance().showDialogOneButton(this, "发布日记可以快速约到您心仪得Ta哦,点击右上角快速发布", "知道了");

        // The presenter is created and attached before getDynamicDefoult, because that request's
        // answer is delivered back through this view's onSuccessInfo.
        mPresenter = new Dynamic2Presenter();
        mPresenter.attachView(this);
        userinfo = SPutils.getLoginInfo();

        uploadFile = new UpLoadUtils();
        mPresenter.getDynamicDefoult();

        renzhenData1 = new ArrayList<>();
        renzhenData2 = new ArrayList<>();

        // Both lists keep their empty defaults when nothing is stored, so later checks only see a
        // list, never a missing value.
        if (SPutils.getListData("xb_renzheng_data1", String.class) != null) {
            renzhenData1 = SPutils.getListData("xb_renzheng_data1", String.class);
        }
        if (SPutils.getListData("xb_renzheng_data2", String.class) != null) {
            renzhenData2 = SPutils.getListData("xb_renzheng_data2", String.class);
        }

        // Values from the global config replace the input hint and the title only when they are
        // non-empty; otherwise the defaults set above stay.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getMayunUserStrCallBack())) {
            etContent.setHint(Global.getGlobalConfig().getMayunUserStrCallBack());
        }

        if (!TextUtils.isEmpty(Global.getGlobalConfig().getMayunUserStrCall())) {
            tvTopTitle.setText(Global.getGlobalConfig().getMayunUserStrCall());
        }

        voiceUtils = VoiceUtils.getInstance();
        // When a clip finishes, the play state is cleared, the label goes back to the full clip
        // length and the icon returns to play, which keeps isPlaying matched with the player.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                tvVoiceTime.setText(VoiceUtils.getTimeStr(voice_time));
                ivPlayIcon.setImageResource(R.mipmap.bofangyinyue);
            }
        });

        mediaList = new ArrayList<>();
        // The adapter's limit of four matches maxSelectNum(4) in openpic; its add tile reopens the
        // picker, and tapping an image opens the preview at that position.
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

        // Dismissing the preset image clears image1, so publish validation no longer counts it as
        // media and setParm has no fallback for the first image slot.
        tvBushiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlTupianEge.setVisibility(View.GONE);
                image1 = "";
            }
        });

        // Deleting an image removes it from mediaList and hands the list back to the adapter so
        // the grid redraws.
        adapter.setDeleteListhener(new ImageAdapter.OnItemDeleteListhener() {
            @Override
            public void delete(int position) {
                mediaList.remove(position);
                adapter.setData(mediaList);
            }
        });
        gvPicLayout.setAdapter(adapter);

        // Opens the tag picker with the user's sex and request code 121; the chosen tags come back
        // in the matching case of onActivityResult.
        tvBiaoqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RijiJinengActivity.jump(FristAddDynamicActivity.this, userinfo.getAppUser().getSex(), 121);
            }
        });

    }

    /**
     * List results are not used on this screen.
     */
    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> data) {

    }

    /**
     * Handles the two single-item responses by tag. It returns early if the views are not bound or
     * the response is null, and it closes the progress dialog before either branch.
     */
    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        if (tvBiaoqian == null || bean == null) {
            return;
        }
        ViewsUtils.showLog("tebiedeadd dynamic===>1");
        ViewsUtils.dismissdialog();
        // The view work is posted with runOnUiThread so it runs on the main thread whichever
        // thread delivers the response.
        if (bean.getTag() == 121) {
            //发布日记
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On status 200 the user is marked as having posted (oneSend "1", send 1) and
                    // the login record is saved again before the screen moves on.
                    if (bean.getStatus() == 200) {
                        userinfo.getAppUser().setOneSend("1");
                        userinfo.getAppUser().setSend(1);
                        SPutils.saveLoginInfo(userinfo);
                        ViewsUtils.showLog("tebiedeadd------44444444---------");
                        // A non-empty msg is read as a whole diamond count and must parse as an
                        // integer. For example, msg "5" shows the reward dialog and nextPage runs
                        // after its button; "0" or an empty msg shows a plain success toast and
                        // moves on at once.
                        if (!TextUtils.isEmpty(bean.getMsg()) && Integer.parseInt(bean.getMsg()) > 0) {
                            DialogUtils.getInstance().showDialogOneButton(FristAddDynamicActivity.this, "恭喜您获得" + bean.getMsg() + "钻石", "知道了", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    ViewsUtils.showLog("tebiede11111111");
                                    tDialog.dismiss();
                                    ViewsUtils.showLog("tebiede22222");
                                    nextPage();
                                }
                            });
                        } else {
                            showToast("发布成功");
                            nextPage();
                        }

                    } else {
                        // Status 409 shows the stored lists dialog when renzhenData1 has entries;
                        // otherwise it shows the server message with a button that opens
                        // AuthenticationActivity.
                        if (bean.getStatus() == 409) {
                            if (renzhenData1 != null && !renzhenData1.isEmpty()) {
                                DialogUtils.getInstance().showDialogMineTis(FristAddDynamicActivity.this, renzhenData1, renzhenData2);
                            } else {
                                ViewsUtils.showTwoButtonDialog(FristAddDynamicActivity.this, "温馨提示", bean.getMsg(), "取消", "去认证", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(FristAddDynamicActivity.this, AuthenticationActivity.class));
                                    }
                                });
                            }
                        } else if (bean.getStatus() == 405) {
                            ViewsUtils.showTwoButtonDialog(FristAddDynamicActivity.this, "温馨提示", bean.getMsg(), "取消", "立即开通", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                                }
                            });
                        } else if (bean.getStatus() == 402) {
                            ViewsUtils.showLog("tebiedeadd dynamic===>2");
                            SPutils.saveLoginInfo(null);
                            RongIM.getInstance().logout();
                            ARouter.getInstance().build("/ui/user/LoginselectActivity").navigation();
                            finish();
                        } else {
                            ViewsUtils.dismissdialog();
                            showToast(bean.getMsg());
                        }
                    }
                }
            });

        } else if (bean.getTag() == 20) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DynamicBean dynamicBean = bean.getData();
                    voice_bk = dynamicBean.getVoiceBucket();
                    setBiaoqianStr(dynamicBean.getVoiceBucket());
                    etContent.setText(dynamicBean.getContent());
                    image1 = dynamicBean.getImage();
                    rlTupianEge.setVisibility(View.VISIBLE);
                    media_type = 3;
                    LoadImage.getInstance().loadfit(FristAddDynamicActivity.this, ivImageEge, image1);
                }
            });
        }

    }

    /**
     * Decides where to go after a successful post; both branches finish this activity. The paid
     * registration screen opens only when sex is 1, registerPay is 0, isOnline is 1 and
     * isRegisterMoney is 1. For example, sex 1 with registerPay 1 goes to MainActivity.
     */
    private void nextPage() {
        ViewsUtils.showLog("sex==> "+ userinfo.getAppUser().getSex());
        ViewsUtils.showLog("isOnline==> "+ Global.isOnline());
        ViewsUtils.showLog("getIsRegisterMoney==> "+ Global.getGlobalConfig().getIsRegisterMoney());
        if (userinfo.getAppUser().getSex() == 1 && userinfo.getAppUser().getRegisterPay() == 0 && Global.isOnline() == 1
                && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
            ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }

    /**
     * super is not called, so the back key only shows a toast and never closes the screen.
     */
    @Override
    public void onBackPressed() {
        showToast("请您先写一条日记后再进入哦");
    }

    /**
     * The presenter calls these around its requests; hiding uses the same shared dialog helper
     * that the upload methods use.
     */
    @Override
    public void showLoading() {
        ViewsUtils.showprogress(this, "正在发布请稍后...");
    }

    @Override
    public void hideLoading() {
        ViewsUtils.dismissdialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the current state
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 2 comes from openVideo. The picked video's path is taken from the
                // first non-empty of compressed, Android Q copy, real and raw path, and emptTag
                // notes which one was used.
                case 2:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                        video_path = selectList.get(0).getCompressPath();
                        emptTag = "2";
                    } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                        video_path = selectList.get(0).getAndroidQToPath();
                        emptTag = "3";
                    } else if (!TextUtils.isEmpty(selectList.get(0).getRealPath())) {
                        video_path = selectList.get(0).getRealPath();
                        emptTag = "4";
                    } else if (!TextUtils.isEmpty(selectList.get(0).getPath())) {
                        video_path = selectList.get(0).getPath();
                        emptTag = "5";
                    } else {
                        showToast("未能获取到视频地址,请联系工作人员");
                    }
                    // The video card replaces the add buttons, and the cancel button appears so
                    // the choice can be undone.
                    cvVideoLayout.setVisibility(View.VISIBLE);
                    llMediaLayout.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);

                    break;
                // Result code 101 carries the chosen place as a JSON PoiItem; without data every
                // location field and the label are cleared.
                case 101:
                    if (data == null) {
                        tvAddress.setText("");
                        province = "";
                        city = "";
                        lat = "";
                        lon = "";
                        site = "";
                    } else {
                        //更新位置信息
                        PoiItem item = GsonUtil.fromJson(data.getStringExtra("poiItem"), PoiItem.class);
                        province = item.getProvinceName();
                        city = item.getCityName();
                        // Coordinates are turned into strings by concatenation, because setParm
                        // sends them as text.
                        lat = item.getLatLonPoint().getLatitude() + "";
                        lon = item.getLatLonPoint().getLongitude() + "";
                        site = item.getTitle();
                        tvAddress.setText(item.getTitle());
                    }
                    break;
                default:
                    break;
                // The tag picker's "jineng_data" extra becomes the tag string and is shown right
                // away.
                case 121:
                    //选择日记技能和标签
                    voice_bk = data.getStringExtra("jineng_data");
                    setBiaoqianStr(voice_bk);
                    break;
                // The picker was seeded with the current selection, so its result is the complete
                // new set, not an addition, and it replaces mediaList outright.
                case PictureConfig.CHOOSE_REQUEST:
                    if (data == null) {
                        return;
                    }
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
     * Shows up to three tags from a comma-separated string and hides the others. "A,B,C,D" shows
     * A, B and C; "A," splits to just ["A"]; ",B" hides the first slot but shows B in the second;
     * an empty or null string hides all three.
     */
    private void setBiaoqianStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(",")) {
                String[] result = str.split(",");
                if (result.length > 0 && !TextUtils.isEmpty(result[0])) {
                    tvBiaoqian1.setVisibility(View.VISIBLE);
                    tvBiaoqian1.setText(result[0]);
                } else {
                    tvBiaoqian1.setVisibility(View.GONE);
                    tvBiaoqian2.setVisibility(View.GONE);
                    tvBiaoqian3.setVisibility(View.GONE);
                }
                if (result.length > 1 && !TextUtils.isEmpty(result[1])) {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                    tvBiaoqian2.setText(result[1]);
                } else {
                    tvBiaoqian2.setVisibility(View.GONE);
                }
                if (result.length > 2 && !TextUtils.isEmpty(result[2])) {
                    tvBiaoqian3.setVisibility(View.VISIBLE);
                    tvBiaoqian3.setText(result[2]);
                } else {
                    tvBiaoqian3.setVisibility(View.GONE);
                }
            } else {
                tvBiaoqian1.setVisibility(View.VISIBLE);
                tvBiaoqian2.setVisibility(View.GONE);
                tvBiaoqian3.setVisibility(View.GONE);
                tvBiaoqian1.setText(str);
            }
        } else {
            tvBiaoqian1.setVisibility(View.GONE);
            tvBiaoqian2.setVisibility(View.GONE);
            tvBiaoqian3.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler for the bound views; the publish button validates the input here before
     * any upload starts.
     */
    @OnClick({R.id.tv_adress_dynamic, R.id.tv_cancel, R.id.tv_top_right, R.id.cv_video_layout, R.id.iv_add_pic, R.id.iv_add_video,
            R.id.iv_add_voice, R.id.iv_top_back, R.id.ll_play_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tapping the video card plays the chosen file in the picker library's external
            // player, but only when a path is set.
            case R.id.cv_video_layout:
                if (!TextUtils.isEmpty(video_path)) {
                    PictureSelector.create(this)
                            .externalPictureVideo(video_path);
                }
                break;
            // media_type is set right after the picker is launched, which is fine because the pick
            // result arrives later through onActivityResult.
            case R.id.iv_add_pic:
                openpic();
                media_type = 3;
                break;
            case R.id.iv_add_video:
                openVideo();
                media_type = 1;
                break;
            case R.id.iv_add_voice:
                //录制语音
                startRecode();
                media_type = 2;
                break;
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_play_voice:
                // Nothing happens until a clip has been recorded.
                if (TextUtils.isEmpty(voice_path)) {
                    return;
                }
                if (!isPlaying) {
                    // Each start builds a fresh RecordingItem from the current path and length, so
                    // the player always gets the latest recording.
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
            case R.id.tv_adress_dynamic:
                // The first tap only requests coarse location permission and stores the flag; the
                // location picker opens from the second tap on.
                if (SPutils.getInt_start("diyiciquanxian", 0) == 0) {
                    SPutils.putInt_start("diyiciquanxian", 1);
                    PermissionUtil.apply(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    SelecteLocationActivity.jump(this);
                }
                break;
            // Cancelling hides every media preview, shows the add buttons again and clears the
            // voice, video and picked image data; media_type, image1 and any earlier upload
            // results keep their values.
            case R.id.tv_cancel:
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
            case R.id.tv_top_right:
                // Publishing checks, in this order: non-empty text, at least one of preset image,
                // video, voice or picked image, and a tag string. The first failure shows a toast
                // and stops.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容必须填写哦！");
                    return;
                }
                if (TextUtils.isEmpty(image1) && TextUtils.isEmpty(video_path) && TextUtils.isEmpty(voice_path) && mediaList.size() < 1) {
                    showToast("图片或视频至少上传一项才可以哦！");
                    return;
                }
                if (TextUtils.isEmpty(voice_bk)) {
                    showToast("请选择日记标签");
                    return;
                }

                uploadFile();

                break;
        }
    }

    /**
     * Dispatches on media_type. For video or voice, a path already equal to the URL from an
     * earlier upload skips the upload and publishes at once, so retrying after a server refusal
     * does not upload the file again. A null path with no earlier URL reaches the upload method,
     * which rejects it with a toast.
     */
    private void uploadFile() {
        switch (media_type) {
            case 1:
                if (video_path != null && video_path.equals(video_url)) {
                    mPresenter.addDynamic2(setParm());
                } else {
                    upLoadVideo(video_path);
                }
                break;
            case 2:
                if (voice_path != null && voice_path.equals(voice_url)) {
                    mPresenter.addDynamic2(setParm());
                } else {
                    upLoadVoice(voice_path);
                }
                break;
            case 3:
                uploadImage();
                break;
        }
    }

    /**
     * image1 is the preset image URL from the prefill, or empty; video_url and voice_url hold the
     * last remote URLs that uploadFile compares against.
     */
    private String image1="";
    private String video_url;
    private String voice_url;

    /**
     * Stops playback and replaces the completion callback with a no-op, so the shared VoiceUtils
     * instance no longer holds a callback that touches this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        voiceUtils.stopPlaying();
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
    }

    /**
     * Opens the image picker for up to four images, pre-checked with the current mediaList; the
     * result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    public void openpic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(4)
                .selectionData(mediaList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the picker for one compressed video lasting 5 to 120 seconds, with request code 2 to
     * match the video case in onActivityResult.
     */
    public void openVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)
                .isCompress(true)
                .videoMinSecond(5)
                .videoMaxSecond(120)
                .forResult(2);
    }


    /**
     * 获取缓存文件路径
     */
    private String getPath() {
        // Returns the absolute path of the app's cache directory.
        return getCacheDir().getAbsolutePath();
    }

    /**
     * Opens a full-screen preview of the picked images, starting at the tapped position, with
     * downloading turned off.
     */
    public void reveiew(int position) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .openExternalPreview(position, mediaList);
    }

    /**
     * With no picked images, it publishes only if a preset image exists and otherwise returns
     * without a message.
     */
    private void uploadImage() {
        if (mediaList == null||mediaList.size()<1){
            if (!TextUtils.isEmpty(image1)){
                mPresenter.addDynamic2(setParm());
            }
            return;
        }

        List<String> paths = new ArrayList<>();
        if (mediaList != null) {
            for (int i = 0; i < mediaList.size(); i++) {
                // On API 29 and above, the Android Q copy path is used when present, because the
                // real path may not be readable there; otherwise the real path is used.
                if (!TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath()) && Build.VERSION.SDK_INT >= 29) {
                    paths.add(mediaList.get(i).getAndroidQToPath());
                } else {
                    paths.add(mediaList.get(i).getRealPath());
                }
            }
        }

        // The callback publishes only when at least one upload result came back. For example,
        // three picked images give a list of three, and setParm fills image slots one to three
        // from it.
        UpLoadUtils.uploadImages(this, QinNiusYunUtils.ICON, paths, list -> {
            if (list.size() == 0) {
                showToast("图片上传失败，请稍后再试");
                return;
            }
            uploadFileInfos = list;

            mPresenter.addDynamic2(setParm());

        });
    }

    /**
     * Uploads the recorded clip to the audio space, then publishes from the success callback, so
     * setParm sees the new URL and key.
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
                        ViewsUtils.showLog("------succss----");
                        // The remote URL is also written to voice_path so that setParm sends it
                        // and a later uploadFile sees it matches voice_url.
                        voice_url = uploadFileInfo.getUrl();
                        voice_path = voice_url;
                        voice_key = uploadFileInfo.getKey();
                        ViewsUtils.showprogress(FristAddDynamicActivity.this, "发布中...");
                        mPresenter.addDynamic2(setParm());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The failure handling is posted as message 100 to a Handler, which closes
                        // the progress dialog and shows a toast.
                        Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);

                                if (msg.what == 100) {
                                    ViewsUtils.dismissdialog();
                                    ToastUtils.s(FristAddDynamicActivity.this, "上传失败,请重新上传");
                                    removeMessages(100);
                                }
                            }
                        };
                        handler.sendEmptyMessage(100);
                    }
                })
                .subscribe(uploadFileInfo -> { }, throwable -> { });
    }

    /**
     * Same flow as upLoadVoice but for the video space. It also stores the returned bucket, and
     * its error toast includes emptTag and the error message.
     */
    private void upLoadVideo(String path) {

        if (TextUtils.isEmpty(path)) {
            showToast("未解析到视频文件，请重试！" + "tag == >" + emptTag);
            return;
        }
        ViewsUtils.showprogress(this, "视频上传中,请稍等。。。");
        uploadFile.upLoadFile(path, QinNiusYunUtils.VIDEO)
                .doOnNext(new Consumer<UploadFileInfo>() {
                    @Override
                    public void accept(UploadFileInfo uploadFileInfo) throws Throwable {
                        ViewsUtils.dismissdialog();
                        ViewsUtils.showLog("path===>" + path);
                        video_url = uploadFileInfo.getUrl();
                        // video_path becomes the remote URL, which lets uploadFile skip the upload
                        // when the user publishes again.
                        video_path = video_url;
                        video_bk = uploadFileInfo.getBucket();
                        video_key = uploadFileInfo.getKey();
                        mPresenter.addDynamic2(setParm());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                ViewsUtils.showLog("-----erorr====>" + throwable.getMessage());
                                if (msg.what == 100) {
                                    ViewsUtils.dismissdialog();
                                    showToast("上传失败,请重新上传2" + " tag == >" + emptTag + " by==>" + throwable.getMessage());
                                    removeMessages(100);
                                }
                            }
                        };
                        handler.sendEmptyMessage(100);
                    }
                })
                .subscribe(uploadFileInfo -> { }, throwable -> { });


    }


    /**
     * Asks for permissions through PermissionUtil, then shows the recording dialog; cancelling
     * only dismisses it.
     */
    private void startRecode() {
        PermissionUtil.initPermission(this);
        RecordAudioDialogFragment fragment = RecordAudioDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
        fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
            @Override
            public void onCancel() {
                fragment.dismiss();
            }
        });
        fragment.setOnCompleListener(new RecordAudioDialogFragment.onCompleListener() {
            // A finished recording shows the voice row with its length, hides the add buttons and
            // stores the path and length for playback and upload.
            @Override
            public void onFinish(int time, String path) {
                tvVoiceTime.setText(VoiceUtils.getTimeStr(time));
                clVoiceLayout.setVisibility(View.VISIBLE);
                llMediaLayout.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                voice_path = path;
                voice_time = time;
            }
        });
    }

    /**
     * Builds the publish request from the current field values, so it must run after any upload
     * callback has filled the URL and key fields.
     */
    private DynamicModel setParm() {
        DynamicModel dynamicModel = new DynamicModel();
        dynamicModel.setMobile(2);
        dynamicModel.setAppVersion(AppUtils.getVersionCode(this) + "");
        // The sign is the MD5 of the user id followed by the first uploaded image URL, or of the
        // id alone when no image was uploaded. For example, id 1001 with no images hashes "1001".
        String signp = "";
        if (uploadFileInfos != null && uploadFileInfos.size() > 0) {
            signp = uploadFileInfos.get(0).getUrl();
        }
        dynamicModel.setSign(MD5Util.getMD5Code(userinfo.getAppUser().getId() + signp));
        dynamicModel.setToken(userinfo.getAppUser().getToken());

        DynamicModel.TrendsBean bean = new DynamicModel.TrendsBean();
        bean.setContent(etContent.getText().toString());
        bean.setUserId(userinfo.getAppUser().getId());
        bean.setProvince(province);
        bean.setCity(city);

        bean.setLatitude(lat);
        bean.setLongitude(lon);
        bean.setSite(site);
        // Every field is sent whether or not it applies: empty location strings, video fields that
        // may be null, and the tag string in the voice bucket.
        bean.setTrendsType("1");
        bean.setVideo(video_path);
        bean.setVideoBucket(video_bk);
        bean.setVideoKey(video_key);

        bean.setVoice(voice_path);
        bean.setVoiceKey(voice_key);
        bean.setVoiceBucket(voice_bk);
        bean.setMultimediaType(media_type);

        // The clip length is included only for voice posts.
        if (media_type == 2) {
            bean.setMultimediaTime("" + voice_time);
        }

        // Image slot one defaults to the first uploaded URL, or to the preset image1 when nothing
        // was uploaded.
        bean.setImage1(TextUtils.isEmpty(signp) ? image1 : signp);
        // The switch then fills one slot per uploaded image with its URL, bucket and key. Sizes
        // one to four match the picker's limit; any other size leaves only the default from the
        // line above.
        if (uploadFileInfos != null) {
            switch (uploadFileInfos.size()) {
                case 1:
                    bean.setImage1(uploadFileInfos.get(0).getUrl());
                    bean.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    bean.setImage1Key(uploadFileInfos.get(0).getKey());
                    break;
                case 2:
                    bean.setImage1(uploadFileInfos.get(0).getUrl());
                    bean.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    bean.setImage1Key(uploadFileInfos.get(0).getKey());
                    bean.setImage2(uploadFileInfos.get(1).getUrl());
                    bean.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    bean.setImage2Key(uploadFileInfos.get(1).getKey());
                    break;
                case 3:
                    bean.setImage1(uploadFileInfos.get(0).getUrl());
                    bean.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    bean.setImage1Key(uploadFileInfos.get(0).getKey());
                    bean.setImage2(uploadFileInfos.get(1).getUrl());
                    bean.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    bean.setImage2Key(uploadFileInfos.get(1).getKey());
                    bean.setImage3(uploadFileInfos.get(2).getUrl());
                    bean.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                    bean.setImage3Key(uploadFileInfos.get(2).getKey());
                    break;
                case 4:
                    bean.setImage1(uploadFileInfos.get(0).getUrl());
                    bean.setImage1Bucket(uploadFileInfos.get(0).getBucket());
                    bean.setImage1Key(uploadFileInfos.get(0).getKey());
                    bean.setImage2(uploadFileInfos.get(1).getUrl());
                    bean.setImage2Bucket(uploadFileInfos.get(1).getBucket());
                    bean.setImage2Key(uploadFileInfos.get(1).getKey());
                    bean.setImage3(uploadFileInfos.get(2).getUrl());
                    bean.setImage3Bucket(uploadFileInfos.get(2).getBucket());
                    bean.setImage3Key(uploadFileInfos.get(2).getKey());
                    bean.setImage4(uploadFileInfos.get(3).getUrl());
                    bean.setImage4Bucket(uploadFileInfos.get(3).getBucket());
                    bean.setImage4Key(uploadFileInfos.get(3).getKey());
                    break;
            }
        }

        dynamicModel.setTrends(bean);
        return dynamicModel;
    }

}
