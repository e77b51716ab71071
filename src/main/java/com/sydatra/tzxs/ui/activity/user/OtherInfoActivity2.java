/*
 * Shows another user's profile page, picked by targeId, and lets the viewer chat, send a greeting,
 * sign up to the user's card, unlock their videos, enlarge images, or report and block them.
 * initView loads the saved login and closes the screen if the target is the viewer. It then starts
 * getDada, whose presenter results come back through onSuccess and are split by tag. A tag 10
 * result stores otherUserInfo, fills every view through setContent, and requests pictures. Click
 * handlers and direct Retrofit calls share the otherUserInfo, myUserInfo, userTimes and
 * newPricebean fields. The handler builds the banner, runs a one-second voice countdown and
 * performs a delayed video unlock.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.OtherInfoBannerAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.Albums;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.bean.UserVideosBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.dynamic.DynamicListActivity;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.NoScrollView;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.HelloUtil;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.WXUtils;

/**
 * 用 户 信 息
 */

@Route(path = "/ui/user/OtherInfoActivity2")
public class OtherInfoActivity2 extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.tv_pic_more)
    TextView tvPicMore;
    @BindView(R.id.tv_voide_more)
    TextView tvVoideMore;
    @BindView(R.id.scrollView)
    NoScrollView scrollView;//滚动布局
    @BindView(R.id.tv_otherinfo_title)
    TextView tvOtherinfoTitle;//头部用户名称
    @BindView(R.id.btn_look_wx)
    Button btnLookWx;//查看微信
    @BindView(R.id.btn_look_group)
    Button btnLookGroup;
    @BindView(R.id.ll_check_wx)
    LinearLayout llCheckWx;//查看TA的微信
    @BindView(R.id.v_top_title_tag)
    View vTopTitleTag;
    @BindView(R.id.cd_pic_layout2)
    CardView cdPicLayout2;
    @BindView(R.id.cv_pic1_tag)
    CardView cvPic1Tag;
    @BindView(R.id.iv_pic_icon2)
    GlideImageView ivPicIcon2;
    @BindView(R.id.tv_pic1_tag)
    RoundTextView tvPic1Tag;
    @BindView(R.id.tv_pic2_tag)
    RoundTextView tvPic2Tag;

    /**
     * Profile of the viewed user, assigned only from a successful tag 10 result. It stays null
     * until then, so onViewClicked ignores every tap except back while it is null.
     */
    private LoginBean otherUserInfo;


    /**
     * The signed-in user read from SPutils and assigned only in initView. Its id and token go into
     * the sign and token of every request this screen sends.
     */
    private LoginBean myUserInfo;

    @BindView(R.id.btn_follow)
    Button btnFollow;
    @BindView(R.id.tv_yonghu_qianming)
    TextView tvYonghuQianming;
    @BindView(R.id.tv_dongtai_num)
    TextView tvDongtaiNum;
    @BindView(R.id.ll_other_tag)
    LinearLayout llOtherTag;
    @BindView(R.id.tv_user_tag_other)
    TextView tvUserTagOther;
    @BindView(R.id.tv_jieshao_ohter)
    TextView tvJieshaoOhter;
    @BindView(R.id.v_other_tag)
    View vOtherTag;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_piclayout_title)
    TextView tvPiclayoutTitle;
    @BindView(R.id.iv_video_icon1)
    GlideImageView ivVideoIcon1;
    @BindView(R.id.iv_video_icon2)
    GlideImageView ivVideoIcon2;
    @BindView(R.id.iv_video_icon3)
    GlideImageView ivVideoIcon3;
    @BindView(R.id.tv_video1_tag)
    RoundTextView tvVideo1Tag;
    @BindView(R.id.tv_video2_tag)
    RoundTextView tvVideo2Tag;
    @BindView(R.id.tv_video3_tag)
    RoundTextView tvVideo3Tag;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_other_userinfo)
    LinearLayout llOtherUserinfo;
    @BindView(R.id.tv_hight_other)
    TextView tvHightOther;
    @BindView(R.id.tv_weight_other)
    TextView tvWeightOther;
    @BindView(R.id.tv_age_other)
    TextView tvAgeOther;//年龄

    @BindView(R.id.tv_yanzhi_value)
    TextView tvYanzhi;//颜值
    @BindView(R.id.v_mingpian_tag)
    View vMingpianTag;
    @BindView(R.id.cl_mingpian)
    ConstraintLayout clMingpian;
    @BindView(R.id.rl_yanzhi_layout)
    RelativeLayout rlYanzhiLayout;
    @BindView(R.id.rl_pic_tag)
    RoundRelativeLayout rlPicTag;
    @BindView(R.id.tv_pic1_stata)
    RoundTextView tvPic1Stata;
    @BindView(R.id.iv_pic_icon1)
    GlideImageView ivPicIcon1;
    @BindView(R.id.rrl_pic1_layout)
    RoundRelativeLayout rrlPic1Layout;
    @BindView(R.id.tv_pic2_stata)
    RoundTextView tvPic2Stata;
    @BindView(R.id.rrl_pic2_layout)
    RoundRelativeLayout rrlPic2Layout;
    @BindView(R.id.ll_user_pic_layout)
    LinearLayout llUserPicLayout;
    @BindView(R.id.rl_vido_tag)
    RoundRelativeLayout rlVidoTag;
    @BindView(R.id.ll_is_car_animor)
    LinearLayout llIsCarAnimor;
    @BindView(R.id.cv_datelist)
    LinearLayout cvDatelist;
    @BindView(R.id.ll_card_layout)
    LinearLayout llCardLayout;
    @BindView(R.id.rtv_time_card)
    RoundTextView rtvTimeCard;
    @BindView(R.id.rtv_adress)
    RoundTextView rtvAdress;
    @BindView(R.id.giv_card_icon)
    GlideImageView givCardIcon;
    @BindView(R.id.rtv_jineng)
    RoundTextView rtvJineng;
    @BindView(R.id.rtv_me_type)
    RoundTextView rtvMeType;
    @BindView(R.id.rtv_like_type)
    RoundTextView rtvLikeType;
    @BindView(R.id.tv_yishiming)
    RoundTextView tvYishiming;
    @BindView(R.id.ll_otherinfo_desc)
    LinearLayout llOtherinfoDesc;
    @BindView(R.id.giv_header_bg)
    GlideImageView givHeaderBg;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cl_video_layout)
    ConstraintLayout clVideoLayout;
    @BindView(R.id.rrl_video_layout1)
    RoundRelativeLayout rrlVideoLayout1;
    @BindView(R.id.rrl_video_layout2)
    RoundRelativeLayout rrlVideoLayout2;
    @BindView(R.id.rrl_video_layout3)
    RoundRelativeLayout rrlVideoLayout3;
    @BindView(R.id.ll_check_chart)
    LinearLayout llCheckChart;
    @BindView(R.id.cl_dynamic_layout)
    LinearLayout clDynamicLayout;

    @BindView(R.id.iv_avatar)
    GlideImageView ivAvatar;
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;

    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_declaration)
    TextView tvDeclaration;
    @BindView(R.id.iv_dynamic1)
    GlideImageView ivDynamic1;
    @BindView(R.id.iv_dynamic2)
    GlideImageView ivDynamic2;
    @BindView(R.id.iv_dynamic3)
    GlideImageView ivDynamic3;

    @BindView(R.id.v_line_video)
    View vLineVideo;
    @BindView(R.id.v_jiange)
    View vJiange;
    @BindView(R.id.iv_play_icon_video)
    ImageView ivPlayIconVideo;
    @BindView(R.id.tv_card_voice_time)
    TextView tvCardVoiceTime;
    @BindView(R.id.iv_card_play_icon)
    ImageView ivCardPlayIcon;
    @BindView(R.id.ll_yuyin_layouts)
    LinearLayout llYuyinLayouts;
    @BindView(R.id.tv_vioce_renzheng)
    TextView tvVioceRenzheng;
    @BindView(R.id.tv_yuehui_leixing)
    TextView tvYuehuiLeixing;
    @BindView(R.id.tv_other_baoming_num)
    TextView tvOtheBaomingNum;
    @BindView(R.id.tv_other_baoming_btn)
    TextView tvOtherBaomingBtn;

    @BindView(R.id.tv_address_other)
    TextView tvAddressOther;
    @BindView(R.id.iv_sex_otherinfo)
    ImageView ivSexOtherinfo;
    @BindView(R.id.iv_car_icon)
    ImageView ivCarIcon;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ll_other_car_layout)
    LinearLayout llOtherCarLayout;
    @BindView(R.id.tv_card_stata)
    TextView tvCardStata;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;//刷新布局

    @BindView(R.id.ll_say_hello)
    LinearLayout llSayHello;
    @BindView(R.id.iv_user_header)
    GlideImageView ivUserHeader;//用户头像
    @BindView(R.id.tv_name)
    TextView tvName;//用户名称

    @BindView(R.id.iv_add_friend_icon)
    ImageView ivAddFriendIcon;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.cl_title_layout)
    ConstraintLayout clTitleLayout;


    /**
     * Holds the last outcome of a tag 12 result. It starts at 405, becomes 200 on success, and
     * becomes 405 or 406 when the server returns those statuses.
     */
    private int chartStata = 405;
    /**
     * True while the card voice is playing. A tap on the voice layout toggles it, and playback
     * completion or onDestroy sets it back to false. The 112 countdown stops ticking once it is
     * false.
     */
    private boolean isPlaying = false;

    /**
     * Seconds shown in the card voice countdown. It is parsed from getCardVoiceTime and lowered by
     * one on each 112 message.
     */
    private int emptTime = 0;
    /**
     * Set by the ARouter injector from the "targeId" intent extra. initView calls equals on it, so
     * the extra must be present when the screen opens.
     */
    String targeId;//目标用户id
    private VoiceUtils voiceUtils;
    /**
     * Price data from getPriceData. goVideoActivity only starts the fetch while this is still
     * null, and showWXTis passes it on to WXUtils as it stands.
     */
    private BaseBean newPricebean;
    /**
     * The viewer's free-use counters from a tag 56 result. showWXTis and the 403 branch of
     * getVideoList do nothing while this is null.
     */
    private LoginBean userTimes;

    //滚动数据图片
    private List<Albums> images;


    /**
     * Sets up the screen after binding. It loads the viewer's login, closes the screen for one's
     * own id, creates the presenter, starts the first load, and wires the scroll, refresh and
     * playback listeners.
     */
    @Override
    public void initView() {
        LoginBean bean = SPutils.getLoginInfo();
        myUserInfo = bean;//个人信息
        // The check runs before mPresenter is created, so opening one's own id sends no request
        // and simply finishes.
        if (targeId.equals(bean.getAppUser().getId())) {
            this.finish();
            return;
        }
        tvPiclayoutTitle.setText("Ta的相册");
        tvPicMore.setText("查看更多");
        tvVideoTitle.setText("Ta的视频");
        tvVoideMore.setText("查看更多");
        // The presenter must be attached here, before getDada and onResume call into it.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        voiceUtils = VoiceUtils.getInstance();
        getDada();
        //设置滚动布局的监听
        scrollView.setOnScrollListener(new NoScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The title bar fades in over the first 430 of scroll. At scrollY 215 the alpha is
                // (int)(255*215/430)=127, so the background and title are half opaque. At 0 or
                // below both are fully transparent, and past 430 they are fully opaque with the
                // divider shown.
                if (scrollY <= 0) {
                    tvOtherinfoTitle.setVisibility(View.INVISIBLE);
                    clTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb(0, 28, 28, 28));
                    vTopTitleTag.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= 430) {
                    // Adding 0.00 makes the division floating point. With integer division, every
                    // scrollY below 430 would give an alpha of 0.
                    clTitleLayout.setBackgroundColor(Color.argb((int) (255 * ((scrollY + 0.00) / 430)), 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb((int) (255 * ((scrollY + 0.00) / 430)), 28, 28, 28));
                    tvOtherinfoTitle.setVisibility(View.VISIBLE);
                    vTopTitleTag.setVisibility(View.GONE);
                } else {
                    tvOtherinfoTitle.setVisibility(View.VISIBLE);
                    clTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb(255, 28, 28, 28));
                    vTopTitleTag.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pull to refresh re-runs the same two requests as the first load. hideLoading ends the
        // refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDada();
            }
        });

        // When playback ends, the countdown text goes back to the full duration and the play icon
        // returns. Both otherUserInfo and its card are checked first, since playback could end
        // after they change.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                if (otherUserInfo != null && otherUserInfo.getXingGetTrendsVO() != null) {
                    // parseInt throws NumberFormatException if getCardVoiceTime is not a whole
                    // number or is null.
                    emptTime = Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime());
                    tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
                    ivCardPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }
            }
        });
        Global.getGlobalConfig().getIsAuthIdCardinfo();
        // tvYuehuiLeixing keeps its layout text unless the global getQiniuDomainName value is
        // non-empty.
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
            tvYuehuiLeixing.setText(Global.getGlobalConfig().getQiniuDomainName());
        }
        // The greeting entry is made visible only when getNewRegisterRed is 1; otherwise it keeps
        // its layout visibility.
        if (Global.getGlobalConfig().getNewRegisterRed() == 1) {
            llSayHello.setVisibility(View.VISIBLE);//现实打招呼按钮
        }
    }

    /**
     * Requests pictures for the target through getpic_byid. The sign is the MD5 of the viewer id
     * followed by the target id; with ids "12" and "34" it hashes "1234".
     */
    private void getPic() {

        BaseModel baseModel = new BaseModel();
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        baseModel.setOtherId(targeId);
        String sign = myUserInfo.getAppUser().getId() + targeId;
        baseModel.setSign(MD5Util.getMD5Code(sign));
        baseModel.setUserId(myUserInfo.getAppUser().getId());
        mPresenter.getpic_byid(baseModel);

    }

    /**
     * Opening message picked by baomingCard. It is handed to the chat screen once the sign-up
     * succeeds.
     */
    private String etTargeMsg = "";

    /**
     * Seven fallback greetings. baomingCard picks an index from 0 to 6, so the array length and
     * the 7 there must stay equal.
     */
    private String[] helloStr = new String[]{"你好！我关注你好久了，可以相互了解一下么？", "你好！我很喜欢你这样性格的，能一起交流一下么？",
            "你好！你终于来了，等你好久了！", "你好！我对你很有好感，可以一起交流一下么？", "嘿！原来是你啊，还记得我么？", "哇！这么好看的不撩一下都不好意思啊！",
            "你好！找你好久了，看到回复一下哦？"};


    /**
     * Handles every presenter result. A null tvActivityNum is treated as the views no longer being
     * bound, and the method returns without touching them.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseBean) {
        if (baseBean == null || tvActivityNum == null) {
            return;
        }
        // Status 402 is checked before any tag. For any request, it clears the saved login, opens
        // the login screen and closes this one.
        if (baseBean.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.clear();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            finish();
            return;
        }

        if (baseBean.getStatus() == 200) {
            switch (baseBean.getTag()) {
                case 10:
                    // getPic is sent only after otherUserInfo is stored, because the banner built
                    // from the tag 38 result falls back to otherUserInfo's head image when there
                    // are no albums.
                    otherUserInfo = baseBean.getData();
                    setContent();
                    getPic();
                    break;
                case 12:
                    // A successful tag 12 result relabels the second button and records 200 in
                    // chartStata.
                    btnLookGroup.setText("发消息");
                    chartStata = 200;
                    break;
                case 38:
                    if (baseBean != null) {
                        if (baseBean.getStatus() == 200) {
                            Message message = new Message();
                            message.obj = baseBean.getData();
                            message.what = 100;
                            // Message 100 hands the returned profile to the handler, which builds
                            // the banner from its albums.
                            handler.sendMessage(message);
                        } else {
                            ViewsUtils.showLog("msg===>" + baseBean.getMsg() + "code==>" + baseBean.getStatus());
                            showToast(baseBean.getMsg() + "");
                        }
                    }
                    break;
                case 56:
                    if (baseBean != null) {
                        if (baseBean.getStatus() == 200) {
                            // Keeps the counters for showWXTis and the video free-view prompt.
                            userTimes = baseBean.getData();

                        }
                    }
                    break;
                case 61:
                    // Tapping the single button on this confirmation closes both the dialog and
                    // the screen.
                    DialogUtils.getInstance().showDialogOneButton(this, "您已将该用户成功拉黑,取消拉黑请到 消息-通讯录-黑名单中移除",
                            "知道了", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.tv_left:
                                            tDialog.dismiss();
                                            finish();
                                            break;
                                    }
                                }
                            });
                    break;
            }

        } else {
            // Non-200 results: tag 12 only records 405 or 406 without a toast, and every other tag
            // shows the server message.
            switch (baseBean.getTag()) {
                case 12:
                    switch (baseBean.getStatus()) {
                        case 405:
                            chartStata = 405;//未收费
                            break;
                        case 406:
                            chartStata = 406;//已收费
                            break;
                    }
                    break;
                default:
                    showToast(baseBean.getMsg());
                    break;
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
        // The progress dialog is dismissed only while refreshLayout is still bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. Every view field stays null until
        // this runs.
        ButterKnife.bind(this);

    }

    /**
     * Requests the viewer's counters again each time the screen resumes. The sign here is the MD5
     * of the viewer id alone. myUserInfo is used without a check, so initView must already have
     * set it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BaseModel baseModel = new BaseModel();
        baseModel.setId(myUserInfo.getAppUser().getId());
        baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId()));
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        mPresenter.getUserTime(baseModel);
    }

    /**
     * Sends the profile request and the chat check with one shared BaseModel. It sets both
     * targetId and otherId, signed with the MD5 of viewer id plus target id. Without a login it
     * shows a toast and opens the login screen, but this screen stays open.
     */
    private void getDada() {
        if (myUserInfo != null) {
            BaseModel baseModel = new BaseModel();
            baseModel.setTargetId(targeId);
            baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
            baseModel.setToken(myUserInfo.getAppUser().getToken());
            baseModel.setUserId(myUserInfo.getAppUser().getId());
            baseModel.setOtherId(targeId);

            mPresenter.getOtherInfo(baseModel);
            mPresenter.checkChart(baseModel);
        } else {
            showToast("登录信息已失效,请重新登录");
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
        }
    }

    @OnClick({R.id.giv_card_icon, R.id.cv_dynamic, R.id.ll_yuyin_layouts, R.id.tv_other_baoming_btn, R.id.iv_user_header
            , R.id.giv_header_bg, R.id.cl_video_layout, R.id.ll_user_pic_layout, R.id.cl_mingpian, R.id.ll_other_userinfo, R.id.iv_back, R.id.iv_follow, R.id.cl_dynamic_layout, R.id.ll_say_hello, R.id.ll_check_wx, R.id.ll_check_chart})
    public void onViewClicked(View view) {
        // Back always works. Every other tap waits until the profile has loaded, because each case
        // reads otherUserInfo.
        if (view.getId() != R.id.iv_back) {
            if (otherUserInfo == null) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.ll_check_chart:
                followEvent();

                break;
            case R.id.iv_user_header:
                BigImageActivity.jump(this, otherUserInfo.getAppUser().getUserheads(), ivUserHeader);

                break;
            case R.id.tv_other_baoming_btn:

                // Signing up to one's own card is refused with a toast before any request.
                if (targeId.equals(myUserInfo.getAppUser().getId())) {
                    ViewsUtils.showToast("自己不能报名自己哦！");
                    return;
                }
                // Without card data there is nothing to sign up to, so the tap is ignored.
                if (otherUserInfo.getXingGetTrendsVO() == null) {
                    return;
                }
                baomingCard();
                break;
            case R.id.ll_user_pic_layout:
                PicListActivity.jump(this, targeId, otherUserInfo.getAppUser().getNick(), otherUserInfo.getAppUser().getSex(), otherUserInfo.getIsPay());
                break;
            case R.id.giv_header_bg:
                BigImageActivity.jump(this, otherUserInfo.getAppUser().getUserheads(), givHeaderBg);
                break;
            case R.id.giv_card_icon:
                if (otherUserInfo.getXingGetTrendsVO() == null) {
                    break;
                }
                // Shows the card image, or the head image when the card image is empty, matching
                // what setCardData loaded into givCardIcon.
                BigImageActivity.jump(this, TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardImg()) ? otherUserInfo.getXingGetTrendsVO().getHeadImage() : otherUserInfo.getXingGetTrendsVO().getCardImg(), givCardIcon);
                break;
            case R.id.ll_say_hello:
                sayHello();
                break;
            case R.id.iv_back:
                finish();

                break;
            case R.id.iv_follow:
                showUserOperationMenu(ivFollow);
                break;
            case R.id.ll_check_wx:
                showWXTis();
                break;
            case R.id.cl_video_layout://查看TA的视频
                getVideoList();
                break;
            case R.id.cl_mingpian:
                ARouter.getInstance()
                        .build("/ui/user/CardInfoByIdNewActivity")
                        .withString("targeId", targeId)
                        .withString("targeName", otherUserInfo.getAppUser().getNick())
                        .navigation();

                break;
            case R.id.cl_dynamic_layout:
                DynamicListActivity.jump(this, otherUserInfo.getAppUser().getId());
                break;
            case R.id.cv_dynamic:
                DynamicListActivity.jump(this, otherUserInfo.getAppUser().getId());
                break;
            case R.id.ll_other_userinfo:
                OtherInfoDetalActivity.jump(this, otherUserInfo);
                break;

            case R.id.ll_yuyin_layouts:
                // Starting playback removes any pending 112 message first so that two tick chains
                // cannot run at once. It then resets emptTime to the full length, hands a
                // RecordingItem to voiceUtils and schedules the first tick one second later.
                // Pausing only flips isPlaying, which stops the ticks; the next start parses the
                // full length again.
                AnimaUtils.setAnnimorClickSize(llYuyinLayouts);
                if (otherUserInfo.getXingGetTrendsVO() == null) {
                    break;
                }

                if (!isPlaying) {
                    handler.removeMessages(112);
                    emptTime = Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime());
                    RecordingItem item = new RecordingItem();
                    item.setFilePath(otherUserInfo.getXingGetTrendsVO().getCardVoice());
                    item.setLength(Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime()));
                    voiceUtils.initData(item);
                    isPlaying = true;
                    ivCardPlayIcon.setImageResource(R.mipmap.zanting);
                    handler.sendEmptyMessageDelayed(112, 1000);
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivCardPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }
                break;


        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity. It serves 100 for the banner, 112 for the voice countdown and
     * 1401 for a delayed video unlock.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 100:
                    LoginBean loginBean = (LoginBean) msg.obj;
                    // With no albums, the banner gets a single page showing the user's head image,
                    // so it is never empty.
                    if (loginBean.getAlbums() != null && loginBean.getAlbums().size() > 0) {
                        OtherInfoBannerAdapter adapter = new OtherInfoBannerAdapter(OtherInfoActivity2.this, loginBean.getAlbums());
                        homeBanner.setAdapter(adapter).setIndicator(new CircleIndicator(OtherInfoActivity2.this));
                    } else {
                        List<Albums> albums = new ArrayList<>();
                        Albums albums1 = new Albums();
                        albums1.setPhoto(otherUserInfo.getAppUser().getUserheads());
                        albums.add(albums1);
                        OtherInfoBannerAdapter adapter = new OtherInfoBannerAdapter(OtherInfoActivity2.this, albums);
                        homeBanner.setAdapter(adapter).setIndicator(new CircleIndicator(OtherInfoActivity2.this));
                    }
                    homeBanner.start();

                    break;
                case 112:
                    // Shows the current value and then lowers it. A 3-second clip shows 3, then 2
                    // after a second, and so on until playback completes or is paused and clears
                    // isPlaying.
                    if (isPlaying) {
                        tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
                        emptTime--;
                        handler.sendEmptyMessageDelayed(112, 1000);
                    }

                    break;
                case 1401:
                    // Sent 200 ms after the viewer accepts a free video view in getVideoList.
                    videopay();
                    break;
            }

        }
    };

    /**
     * 应征活动
     */
    private void baomingCard() {
        // Signs the viewer up to the target's card. The opening message comes from the target's
        // skill or from a random greeting. On success it updates the card locally and opens the
        // chat.
        ViewsUtils.showprogress(this, "报名中...");
        if (TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill())) {
            // Math.random() is in [0,1), so the index is 0 to 6. For example, 0.95 gives 6.65,
            // which truncates to 6, the last greeting.
            int i = (int) (Math.random() * 7 + 0);
            etTargeMsg = helloStr[i];
        } else {
            etTargeMsg = "你好！你比较喜欢" + otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill() + "吗？我们可以一起交流一下么？";
        }
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setCareId(targeId);
        baseModel.setUserId(myUserInfo.getAppUser().getId());
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        // Same sign as the other target requests: the MD5 of viewer id followed by target id.
        baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));


        RetrofitClient.getInstance().getApi()
                .baoming(baseModel)
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> dynamicBeanBaseObjectBean) {
                        ViewsUtils.dismissdialog();
                        if (dynamicBeanBaseObjectBean.getStatus() == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The count and enrolled flag are updated locally instead of
                                    // reloading the profile. setCardData then shows the enrolled
                                    // button and makes it unclickable.
                                    otherUserInfo.getXingGetTrendsVO().setEnrollTimes(otherUserInfo.getXingGetTrendsVO().getEnrollTimes() + 1);
                                    otherUserInfo.getXingGetTrendsVO().setIsEnroll(1);
                                    setCardData();
                                    showToast("报名成功");
                                    // Chat opens with type "0" and the chosen message, so the
                                    // greeting is prepared for the target.
                                    ChartActivity.jump(OtherInfoActivity2.this, targeId, otherUserInfo.getAppUser().getNick(), "0", etTargeMsg);
                                }
                            });
                        } else {
                            // Any non-200 status shows the server message in a one-button dialog.
                            DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity2.this, dynamicBeanBaseObjectBean.getMsg(), "知道了");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewsUtils.dismissdialog();
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    private void showWXTis() {
        // Does nothing until the tag 56 counters have arrived. newPricebean is passed even if the
        // price request has not returned.
        if (userTimes == null) {
            return;
        }
        WXUtils.showWXDialog(this, userTimes.getFreeWatchWechat(), targeId, newPricebean);
    }

    private void followEvent() {
        // Opens the chat with type "0" and no preset message.
        ChartActivity.jump(this, targeId, otherUserInfo.getAppUser().getNick(), "0", "");
    }


    private void sayHello() {
        // The content comes from HelloUtil's callback and is sent to the chat with type "3".
        HelloUtil.sayHello(this, new HelloUtil.SayHelloListhener() {
            @Override
            public void isOk(String content) {
                ChartActivity.jump(OtherInfoActivity2.this, targeId, otherUserInfo.getAppUser().getNick(), "3", content);
            }
        });
    }

    /**
     * Asks the server whether the viewer may see the target's videos. 200 opens the video screen
     * at once. 403 offers a free view when any are left, or a paid unlock through goVideoActivity.
     * Any other status only closes the progress dialog.
     */
    private void getVideoList() {
        ViewsUtils.showprogress(this, "正在获取数据，请稍后...");
        BaseModel baseModel = new BaseModel();
        // This sign uses otherUserInfo's id, which comes from the same profile that targeId
        // fetched.
        baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + otherUserInfo.getAppUser().getId()));
        baseModel.setUserId(myUserInfo.getAppUser().getId());
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        baseModel.setOtherId(otherUserInfo.getAppUser().getId());

        RetrofitClient.getInstance().getApi()
                .getVideolist(baseModel)
                .subscribe(new Observer<BaseObjectBean<List<UserVideosBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseObjectBean<List<UserVideosBean>> listBaseObjectBean) {
                        if (tvActivityNum == null) {
                            return;
                        }
                        if (listBaseObjectBean != null) {
                            ViewsUtils.dismissdialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (listBaseObjectBean.getStatus()) {
                                        case 200:
                                            OtherVideoActivity.jump(OtherInfoActivity2.this, otherUserInfo);
                                            break;
                                        case 403:
                                            if (userTimes == null) {
                                                break;
                                            }
                                            // With 2 free views left the prompt mentions 2.
                                            // Confirming lowers the local count to 1 and unlocks
                                            // through message 1401 after 200 ms; the server is not
                                            // asked for the new count.
                                            if (userTimes.getFreeWatchVideo() > 0) {
                                                ViewsUtils.showTwoButtonDialog(OtherInfoActivity2.this, "温馨提示", "今日剩余" + userTimes.getFreeWatchVideo() + "次免费查看次数,是否继续", "取消", "去看看", null, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        userTimes.setFreeWatchVideo(userTimes.getFreeWatchVideo() - 1);
                                                        handler.sendEmptyMessageDelayed(1401, 200);
                                                    }
                                                });
                                            } else {
                                                goVideoActivity();
                                            }


                                            break;

                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewsUtils.dismissdialog();
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * Offers a paid unlock. Without price data it only starts getPriceData and returns, so the
     * viewer must tap again once the price arrives. A VIP state above 1 shows the VIP price; any
     * other state shows the normal price with an upgrade option.
     */
    private void goVideoActivity() {
        if (newPricebean == null) {
            getPriceData();
            return;
        }
        if (myUserInfo.getAppUser().getVipState() > 1) {
            DialogUtils.getInstance().showLookWx(OtherInfoActivity2.this, R.mipmap.video_icon_ll, "您是VIP用户，只需" + newPricebean.getUserVideoVipDia() + "钻石即可解锁TA的视频相册哦", "解锁后可永久观看TA的所有视频,快去看看TA的私密视频吧！", "立即解锁", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_sure:
                            // Pay first, then close the dialog; videopay shows its own progress
                            // dialog.
                            videopay();
                            tDialog.dismiss();
                            break;
                        case R.id.iv_dialog_close:
                            tDialog.dismiss();
                            break;
                    }
                }
            });

        } else {
            DialogUtils.getInstance().TowButtonDialog(OtherInfoActivity2.this, R.mipmap.video_icon_ll, "普通用户解锁视频相册需" + newPricebean.getUserVideoDia() + "钻石", "VIP用户每天赠送免费次数哦！,快去看看TA的私密视频吧！", "直接解锁", "升级会员", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_left:
                            videopay();
                            tDialog.dismiss();
                            break;
                        case R.id.btn_dialog_right:
                            // Upgrade opens the VIP screen without unlocking anything.
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                            tDialog.dismiss();
                            break;
                        case R.id.iv_dialog_close:
                            tDialog.dismiss();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Fills the whole page from otherUserInfo and then starts the price fetch. getAppUser and
     * getUserDesc are used without null checks, so a tag 10 result must carry both.
     */
    private void setContent() {
        if (otherUserInfo == null) {
            return;
        }
        tvOtherinfoTitle.setText(otherUserInfo.getAppUser().getNick() + "的主页");
        try {
            // Registers this user's name and head with RongIM so chat screens can show them. The
            // provider answers only for targeId and returns null for any other id. Any exception
            // here is logged and rendering continues.
            UserInfo info = new UserInfo(targeId, otherUserInfo.getAppUser().getNick(), Uri.parse(otherUserInfo.getAppUser().getUserheads()));
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {
                    return targeId.equals(s) ? info : null;
                }
            }, true);
            RongIM.getInstance().refreshUserInfoCache(info);
        } catch (Exception e) {
            ViewsUtils.showLog("融云个人信息更新失败" + e.getMessage());
        }

        //头像
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getUserheads())) {
            ivUserHeader.loadCircle(otherUserInfo.getAppUser().getUserheads());
        }

        //头像旁昵称
        tvName.setText(otherUserInfo.getAppUser().getNick());
        //颜值
        if (!TextUtils.isEmpty(otherUserInfo.getUserDesc().getYanzhi())) {
            tvYanzhi.setText(otherUserInfo.getUserDesc().getYanzhi());
        }
        //身高
        if (otherUserInfo.getUserDesc().getBodyHeight() != 0) {
            tvHightOther.setText(otherUserInfo.getUserDesc().getBodyHeight() + "cm");
        }

        //体重
        if (otherUserInfo.getUserDesc().getBodyWeight() != 0) {
            tvWeightOther.setText(otherUserInfo.getUserDesc().getBodyWeight() + "kg");
        }
        //年龄
        tvAgeOther.setText(otherUserInfo.getAppUser().getAge() + "岁");


        //地区
        if (otherUserInfo.getAppUser().getCity() != null) {
            // Shown as province·city whenever a city is present; the province is not checked.
            tvAddressOther.setText(otherUserInfo.getAppUser().getProvince() + "·" + otherUserInfo.getAppUser().getCity());
        }
        //性别显示
        if (otherUserInfo.getAppUser().getSex() == 2) {
            ivSexOtherinfo.setImageResource(R.mipmap.sex_gril);
        } else {
            ivSexOtherinfo.setImageResource(R.mipmap.boy_sex_icon);
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
        }

        //爱车显示
        if (!TextUtils.isEmpty(otherUserInfo.getName())) {
            llOtherCarLayout.setVisibility(View.VISIBLE);
            tvCarName.setText(otherUserInfo.getName() + "车主");
            LoadImage.getInstance().loadfit(this, ivCarIcon, otherUserInfo.getCarBrandImg());
        } else {
            llOtherCarLayout.setVisibility(View.GONE);
        }

        //头部背景
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getUserheads())) {
            givHeaderBg.load(otherUserInfo.getAppUser().getUserheads());
        }
        //个性签名显示
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getPersonalized())) {
            tvYonghuQianming.setText("" + otherUserInfo.getAppUser().getPersonalized());
        }
        //用户动态数量
        tvDongtaiNum.setText("TA的日记(" + otherUserInfo.getTrendsNum() + ")");

        //vip色彩设置
        StrUtils.setVipStata(otherUserInfo.getAppUser().getVipState(), otherUserInfo.getAppUser().getVipLv(), tvVipNum);
        //相册显示
        if (otherUserInfo.getAlbums() != null && otherUserInfo.getAlbums().size() > 0) {
            // Only the first two albums are previewed. Type 1 shows the photo; any other type
            // shows a pay placeholder. The tag stays visible only when isMe is 1.
            if (otherUserInfo.getAlbums().get(0).getType() == 1) {
                ivPicIcon1.load(otherUserInfo.getAlbums().get(0).getPhoto(), R.mipmap.zhanweitu_fang);
            } else {
                ivPicIcon1.setImageResource(R.drawable.pay_pic_no_icon);
            }
            if (otherUserInfo.getAlbums().get(0).getIsMe() != 1) {
                tvPic1Tag.setVisibility(View.GONE);
            }
        }

        if (otherUserInfo.getAlbums() != null && otherUserInfo.getAlbums().size() > 1) {
            if (otherUserInfo.getAlbums().get(1).getType() == 1) {
                ivPicIcon2.load(otherUserInfo.getAlbums().get(1).getPhoto(), R.mipmap.zhanweitu_fang);
            } else {
                ivPicIcon2.setImageResource(R.drawable.pay_pic_no_icon);
            }
            if (otherUserInfo.getAlbums().get(1).getIsMe() != 1) {
                tvPic2Tag.setVisibility(View.GONE);
            }
        }


        //视频认证状态
        if (otherUserInfo.getUserDesc().getScoreLv() > 3) {
            tvUserTagOther.setText("视频认证");
            tvUserTagOther.setBackgroundResource(R.drawable.shape_orange_bg);
            tvJieshaoOhter.setText("通过真人照和视频认证的优质用户");
        } else {
            if (otherUserInfo.getUserDesc().getAuthRealPhoto() == 1) {
                tvUserTagOther.setText("认证");
                tvUserTagOther.setBackgroundResource(R.drawable.shape_violet_bg);
                tvJieshaoOhter.setText("通过人脸识别真人认证用户");
            } else {
                tvUserTagOther.setText("未认证");
                tvUserTagOther.setBackgroundResource(R.drawable.red2_28);
                tvJieshaoOhter.setText("注意：该用户没有通过任何认证");
            }
        }
        otherUserInfo.getUserDesc().getAuthVoice();
        //当前的关注状态
        if (otherUserInfo.getHasAttention() == 1) {
            btnFollow.setText("私信");
        } else {
            btnFollow.setText("私信");
        }

        //动态切图
        if (otherUserInfo.getTrends() != null && otherUserInfo.getTrends().size() > 0) {
            switch (otherUserInfo.getTrends().size()) {
                case 1:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    ivDynamic2.setImageResource(R.mipmap.touming);
                    ivDynamic3.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
                case 2:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    ivDynamic2.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic3.load(otherUserInfo.getTrends().get(1).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
                case 3:
                    ivDynamic1.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic2.load(otherUserInfo.getTrends().get(1).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic3.load(otherUserInfo.getTrends().get(2).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
            }
        }


        // Order matters: setCardData reads otherUserInfo set above, and getPriceData fills
        // newPricebean for later video unlocks.
        setVideoData();//设置视频数据

        setCardData();//设置名片数据

        getPriceData();//获取单价


        //头像
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getUserheads())) {
            ivAvatar.loadCircle(otherUserInfo.getAppUser().getUserheads());
        }
        tvName2.setText(otherUserInfo.getAppUser().getNick());
        //年龄
        tvAge.setText(otherUserInfo.getAppUser().getAge() + "岁");
        //身材
        if (otherUserInfo.getUserDesc().getBodyHeight() != 0) {
            String s = otherUserInfo.getUserDesc().getBodyHeight() + "cm";
            if (otherUserInfo.getUserDesc().getBodyWeight() != 0) {
                s = s + " " + otherUserInfo.getUserDesc().getBodyWeight() + "kg";
            }
            tvBody.setText(String.format("身材：%s", s));
        }
        if (otherUserInfo.getUserDesc().getBodyWeight() != 0) {
            String s = otherUserInfo.getUserDesc().getBodyWeight() + "kg";
            if (otherUserInfo.getUserDesc().getBodyHeight() != 0) {
                s = otherUserInfo.getUserDesc().getBodyHeight() + "cm " + s;
            }
            tvBody.setText(String.format("身材：%s", s));
        }
        //现居
        if (otherUserInfo.getAppUser().getCity() != null) {
            tvCity.setText(String.format("现居：%s", otherUserInfo.getAppUser().getProvince() + "·" + otherUserInfo.getAppUser().getCity()));
        }
        //性别与在线
        if (otherUserInfo.getAppUser().getSex() == 2) {
            ivGender.setImageResource(R.mipmap.ic_female);
        } else {
            ivGender.setImageResource(R.mipmap.ic_male);
        }
        if (otherUserInfo.getIsOnline() == 1) {
            // The time label is only ever made visible here, never hidden, so it keeps its layout
            // visibility when the user is offline.
            tvUserTime.setVisibility(View.VISIBLE);
        }
        //是否是真人
        if (otherUserInfo.getUserDesc().getAuthRealPhoto() == 1) {
            ivReal.setVisibility(View.VISIBLE);
        } else {
            ivReal.setVisibility(View.GONE);
        }
        //距离我
        if (otherUserInfo.getDistance() == 0) {
            tvDistance.setVisibility(View.GONE);
        }
        tvDistance.setText(String.format("%skm", otherUserInfo.getDistance()));


        //爱好
        if (otherUserInfo.getUserQrCode() != null) {
            // A null hobby or type becomes an empty string so the label never shows "null". The
            // signature is set as returned.
            tvHobby.setText(String.format("爱好：%s", otherUserInfo.getUserQrCode().getHobby() == null ? "" : otherUserInfo.getUserQrCode().getHobby()));
            tvAppointment.setText(String.format("约会：%s", otherUserInfo.getUserQrCode().getMyType() == null ? "" : otherUserInfo.getUserQrCode().getMyType()));
            tvDeclaration.setText(otherUserInfo.getUserQrCode().getSignature());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_user2;
    }

    /**
     * Pays to unlock the target's videos. 200 opens the video screen, 403 offers to open the
     * recharge screen, and any other status shows the server message.
     */
    private void videopay() {
        ViewsUtils.showprogress(this, "正在解锁请稍后...");
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(otherUserInfo.getAppUser().getId());
        baseModel.setUserId(myUserInfo.getAppUser().getId());
        baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        baseModel.setMobile(2);
        baseModel.setAppVersion(AppUtils.getVersionCode(this));


        RetrofitClient.getInstance().getApi()
                .videopay(baseModel)
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseObjectBean baseObjectBean) {
                        // Skips the UI work if the views were unbound before the reply arrived.
                        if (tvActivityNum == null) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewsUtils.dismissdialog();
                                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                                    OtherVideoActivity.jump(OtherInfoActivity2.this, otherUserInfo);
                                } else {
                                    if (baseObjectBean.getStatus() == 403) {
                                        ViewsUtils.showTwoButtonDialog(OtherInfoActivity2.this, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                            }
                                        });
                                    } else {
                                        DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity2.this, baseObjectBean.getMsg(), "知道了");
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewsUtils.dismissdialog();
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * Fetches the unlock prices signed with the MD5 of the viewer id. It keeps them only on status
     * 200; errors are ignored and newPricebean stays as it was, so goVideoActivity will try again.
     */
    private void getPriceData() {
        RetrofitClient.getInstance().getApi()
                .getPrice(MD5Util.getMD5Code(myUserInfo.getAppUser().getId()), myUserInfo.getAppUser().getId())
                .subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseObjectBean<BaseBean> baseBeanBaseObjectBean) {
                        if (tvActivityNum == null) {
                            return;
                        }
                        if (baseBeanBaseObjectBean != null && baseBeanBaseObjectBean.getStatus() == 200) {
                            newPricebean = baseBeanBaseObjectBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending banner, countdown and delayed-unlock messages so none of them runs after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (isPlaying) {
            voiceUtils.stopPlaying();
            isPlaying = false;
        }
        // voiceUtils comes from getInstance, so the callback is cleared to stop a shared instance
        // from calling back into this destroyed screen.
        if (voiceUtils != null) {
            voiceUtils.setCompletionCallBack(null);
        }
    }

    /**
     * A null or empty video list hides the video block and its divider. One to three videos set
     * only the first icon to the paid placeholder. Four or more match no case and change nothing.
     */
    private void setVideoData() {
        if (otherUserInfo.getUserVideos() == null) {
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
            return;
        }
        switch (otherUserInfo.getUserVideos().size()) {
            case 0:
                clVideoLayout.setVisibility(View.GONE);
                vLineVideo.setVisibility(View.GONE);
                ivPlayIconVideo.setVisibility(View.GONE);
                break;
            case 1:
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);
                break;
            case 2:
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);

                break;
            case 3:
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);

                break;
        }
    }

    /**
     * Fills the card with defaults for empty fields. It hides the voice row when there is no voice
     * clip, and otherwise shows its full length. The sign-up button shows its state and becomes
     * unclickable once enrolled. It is also called after a successful sign-up to redraw the
     * button.
     */
    private void setCardData() {
        if (otherUserInfo.getXingGetTrendsVO() != null) {
            //名片头像
            givCardIcon.load(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardImg()) ? otherUserInfo.getXingGetTrendsVO().getHeadImage() : otherUserInfo.getXingGetTrendsVO().getCardImg());

            //自我类型
            rtvMeType.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMyType()) ? "保密" : otherUserInfo.getXingGetTrendsVO().getMyType());
            //喜欢类型
            rtvLikeType.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getLikeType()) ? "保密" : otherUserInfo.getXingGetTrendsVO().getLikeType());
            //交友技能
            rtvJineng.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill()) ? "联系我哦" : otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill());
            //活动地点
            rtvAdress.setText(!TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getSite()) ? otherUserInfo.getXingGetTrendsVO().getSite() : "保密");
            //活动时间
            rtvTimeCard.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getActivityTime()) ? "一整天" : otherUserInfo.getXingGetTrendsVO().getActivityTime());
            if (TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardVoice())) {
                llYuyinLayouts.setVisibility(View.GONE);
            } else {
                // Throws NumberFormatException if the voice time is not a whole number, even
                // though a voice file is present.
                emptTime = Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime());
                tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
            }
            if (otherUserInfo.getXingGetTrendsVO().getIsMe() != 1) {
                tvCardStata.setVisibility(View.GONE);
            }
            if (otherUserInfo.getXingGetTrendsVO().getIsEnroll() == 0) {
                tvOtherBaomingBtn.setText("报名");
                tvOtherBaomingBtn.setBackgroundResource(R.mipmap.baominganniu);

            } else {
                tvOtherBaomingBtn.setText("已报名");
                tvOtherBaomingBtn.setBackgroundResource(R.mipmap.yibaoming);

                tvOtherBaomingBtn.setClickable(false);

            }

        }

    }

    /**
     * Shows a two-item popup under the given view. rb_all is relabelled as report and opens the
     * complaint screen; rb_male is relabelled as block and asks for confirmation before addBlack.
     */
    private void showUserOperationMenu(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pop_twolayout, null);
        TextView tvBlock = contentView.findViewById(R.id.rb_all);//举报
        TextView tvJubao = contentView.findViewById(R.id.rb_male);//拉黑

        tvBlock.setText("举报");
        tvJubao.setText("拉黑");

        // The final true makes the popup focusable. Together with setOutsideTouchable, this lets a
        // touch outside close it.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        tvBlock.setOnClickListener(v -> {
            ComplaintActivity.Jump(this, targeId, otherUserInfo.getAppUser().getNick());
            popupWindow.dismiss();
        });

        tvJubao.setOnClickListener(v -> {
            popupWindow.dismiss();
            ViewsUtils.showTwoButtonDialog(this, "温馨提示", "拉黑后就无法看对方数据了哦！\n您确认要拉黑么？", "留着吧", "再见", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addBlack();
                }
            });
        });


        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(null)));
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Asks the presenter to block the target. It uses the same sign, target, token and user id as
     * the other requests, and the result returns through onSuccess.
     */
    final void addBlack() {
        ViewsUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));//签名
        baseModel.setTargetId(targeId);
        baseModel.setToken(myUserInfo.getAppUser().getToken());
        baseModel.setUserId(myUserInfo.getAppUser().getId());
        mPresenter.addblack(baseModel);
    }
}
