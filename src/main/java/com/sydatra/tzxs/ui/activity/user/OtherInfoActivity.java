/*
 * Shows another user's profile page for the id in targeId and handles the actions offered on it.
 * initView rejects the signed-in user's own id, attaches a UserPresenter and calls getDada, which
 * asks for the profile and the chat state. Replies come back through onSuccess and are routed by
 * tag. The profile reply fills otherUserInfo, then setContent draws every section and starts the
 * price request. Until otherUserInfo is set, every click except back is ignored. Clicks then lead
 * to other pages, to direct Retrofit calls (enrolment, video access, unlocking), to voice-card
 * playback driven by a Handler countdown, or to blocking through the presenter.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpActivity;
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

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.HelloUtil;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.TimeUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;
import utils.WXUtils;

/**
 * Acts as the presenter's view. Profile, chat-state, counter and block results arrive in
 * onSuccess. Enrolment, video list, unlock and price requests skip the presenter and are handled
 * by inline RxJava observers.
 */
public class OtherInfoActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.cv_pic1_tag)
    CardView cvPic1Tag;
    @BindView(R.id.cd_pic_layout2)
    CardView cdPicLayout2;
    @BindView(R.id.tv_card_voice_time)
    TextView tvCardVoiceTime;
    @BindView(R.id.btn_look_wx)
    Button btnLookWx;
    @BindView(R.id.giv_header_bg)
    GlideImageView givHeaderBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_card_stata)
    TextView tvCardStata;
    /**
     * Chat state, starting at 405. A successful tag 12 reply sets it to 200, and a failed tag 12
     * reply sets it to 406 or 405 from the status. The say-hello click goes through HelloUtil only
     * while it is 405; any other value opens the chat directly.
     */
    private int chartStata = 405;
    @BindView(R.id.ll_check_chart)
    LinearLayout llCheckChart;
    @BindView(R.id.btn_look_group)
    Button btnLookGroup;
    @BindView(R.id.scrollView)
    NoScrollView scrollView;
    @BindView(R.id.v_top_title_tag)
    View vTopTitleTag;
    @BindView(R.id.tv_otherinfo_title)
    TextView tvOtherinfoTitle;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_dongtai_num)
    TextView tvDongtaiNum;
    @BindView(R.id.cl_dynamic_layout)
    LinearLayout clDynamicLayout;
    @BindView(R.id.tv_voide_more)
    TextView tvVoideMore;
    @BindView(R.id.cl_video_layout)
    ConstraintLayout clVideoLayout;
    @BindView(R.id.v_line_video)
    View vLineVideo;
    @BindView(R.id.tv_other_baoming_btn)
    TextView tvOtherBaomingBtn;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age_other)
    TextView tvAgeOther;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.tv_piclayout_title)
    TextView tvPiclayoutTitle;
    @BindView(R.id.tv_yishiming)
    RoundTextView tvYishiming;
    @BindView(R.id.tv_yuehui_leixing)
    TextView tvYuehuiLeixing;
    @BindView(R.id.rl_pic_tag)
    RoundRelativeLayout rlPicTag;
    @BindView(R.id.tv_pic_more)
    TextView tvPicMore;
    @BindView(R.id.tv_jieshao_ohter)
    TextView tvJieshaoOhter;
    @BindView(R.id.tv_weight_other)
    TextView tvWeightOther;
    @BindView(R.id.tv_hight_other)
    TextView tvHightOther;
    @BindView(R.id.tv_address_other)
    TextView tvAddressOther;
    @BindView(R.id.tv_yanzhi_value)
    TextView tvYanzhi;
    @BindView(R.id.rl_yanzhi_layout)
    RelativeLayout rlYanzhiLayout;
    @BindView(R.id.tv_vioce_renzheng)
    TextView tvVioceRenzheng;
    @BindView(R.id.tv_user_tag_other)
    TextView tvUserTagOther;
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;
    @BindView(R.id.iv_sex_otherinfo)
    ImageView ivSexOtherinfo;
    @BindView(R.id.iv_play_icon_video)
    ImageView ivPlayIconVideo;
    @BindView(R.id.iv_add_friend_icon)
    ImageView ivAddFriendIcon;
    @BindView(R.id.btn_follow)
    Button btnFollow;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.iv_card_play_icon)
    ImageView ivCardPlayIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_user_header)
    GlideImageView ivUserHeader;
    @BindView(R.id.iv_pic_icon1)
    GlideImageView ivPicIcon1;
    @BindView(R.id.rrl_pic1_layout)
    RoundRelativeLayout rrlPic1Layout;
    @BindView(R.id.iv_pic_icon2)
    GlideImageView ivPicIcon2;
    @BindView(R.id.rrl_pic2_layout)
    RoundRelativeLayout rrlPic2Layout;
    @BindView(R.id.tv_pic1_stata)
    RoundTextView tvPic1Stata;
    @BindView(R.id.tv_pic1_tag)
    RoundTextView tvPic1Tag;
    @BindView(R.id.tv_pic2_stata)
    RoundTextView tvPic2Stata;
    @BindView(R.id.tv_pic2_tag)
    RoundTextView tvPic2Tag;
    @BindView(R.id.ll_yuyin_layouts)
    LinearLayout llYuyinLayouts;
    @BindView(R.id.ll_say_hello)
    LinearLayout llSayHello;
    @BindView(R.id.ll_user_pic_layout)
    LinearLayout llUserPicLayout;
    @BindView(R.id.ll_other_userinfo)
    LinearLayout llOtherUserinfo;
    @BindView(R.id.ll_other_tag)
    LinearLayout llOtherTag;
    @BindView(R.id.v_other_tag)
    View vOtherTag;
    @BindView(R.id.iv_video_icon1)
    GlideImageView ivVideoIcon1;
    @BindView(R.id.iv_video_icon2)
    GlideImageView ivVideoIcon2;
    @BindView(R.id.iv_video_icon3)
    GlideImageView ivVideoIcon3;
    @BindView(R.id.ll_check_wx)
    LinearLayout llCheckWx;
    @BindView(R.id.rrl_video_layout1)
    RoundRelativeLayout rrlVideoLayout1;
    @BindView(R.id.rrl_video_layout2)
    RoundRelativeLayout rrlVideoLayout2;
    @BindView(R.id.rrl_video_layout3)
    RoundRelativeLayout rrlVideoLayout3;
    @BindView(R.id.tv_video1_tag)
    RoundTextView tvVideo1Tag;
    @BindView(R.id.tv_video2_tag)
    RoundTextView tvVideo2Tag;
    @BindView(R.id.tv_video3_tag)
    RoundTextView tvVideo3Tag;
    @BindView(R.id.tv_other_baoming_num)
    TextView tvOtheBaomingNum;
    @BindView(R.id.cl_title_layout)
    ConstraintLayout clTitleLayout;
    @BindView(R.id.iv_dynamic1)
    GlideImageView ivDynamic1;
    @BindView(R.id.iv_dynamic2)
    GlideImageView ivDynamic2;
    @BindView(R.id.iv_dynamic3)
    GlideImageView ivDynamic3;
    @BindView(R.id.v_mingpian_tag)
    View vMingpianTag;
    @BindView(R.id.ll_card_layout)
    LinearLayout llCardLayout;
    @BindView(R.id.cl_mingpian)
    ConstraintLayout clMingpian;
    @BindView(R.id.rtv_time_card)
    RoundTextView rtvTimeCard;
    @BindView(R.id.rtv_adress)
    RoundTextView rtvAdress;
    @BindView(R.id.rtv_jineng)
    RoundTextView rtvJineng;
    @BindView(R.id.rtv_me_type)
    RoundTextView rtvMeType;
    @BindView(R.id.rtv_like_type)
    RoundTextView rtvLikeType;
    @BindView(R.id.tv_yonghu_qianming)
    TextView tvYonghuQianming;
    @BindView(R.id.giv_card_icon)
    GlideImageView givCardIcon;
    @BindView(R.id.ll_otherinfo_desc)
    LinearLayout llOtherinfoDesc;
    @BindView(R.id.rl_vido_tag)
    RoundRelativeLayout rlVidoTag;
    @BindView(R.id.cv_datelist)
    LinearLayout cvDatelist;
    @BindView(R.id.v_jiange)
    View vJiange;
    /**
     * Profile owner's id, filled by the generated ARouter injector. initView calls equals on it
     * directly, so it must be non-null by then.
     */
    String targeId;
    private LoginBean myUserInfo;//自己信息
    private LoginBean otherUserInfo;//他人信息
    /**
     * Set only from a successful tag 56 reply. showWXTis does nothing while it is null, and the
     * video 403 branch reads and decrements its free-view count.
     */
    private LoginBean userTimes;//次数信息
    /**
     * Filled by getPriceData after the profile loads. It is handed to the WeChat dialog, and
     * goVideoActivity reads its diamond prices from it.
     */
    private BaseBean newPricebean;//新价格数据
    private boolean isPlaying = false;
    /**
     * Seconds still shown on the voice card. setCardData and the completion callback reset it from
     * getCardVoiceTime, and message 112 counts it down.
     */
    private int emptTime = 0;
    /**
     * Shared instance from getInstance, so the completion callback registered here must be cleared
     * in onDestroy.
     */
    private VoiceUtils voiceUtils;


    /**
     * Created during construction on the main thread, so messages are handled on the main looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 112:
                    // A self-reposting one-second tick: each tick shows emptTime and then
                    // decrements it, so a 15-second clip reads 15, 14, 13 and so on. Once
                    // isPlaying is false the tick stops reposting, which ends the chain.
                    if (isPlaying) {
                        tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
                        emptTime--;
                        handler.sendEmptyMessageDelayed(112, 1000);
                    }
                    break;
                // Posted 200 ms after the user accepts a free video view, so the unlock request
                // starts after the confirm dialog's click finishes.
                case 1401:
                    videopay();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_user;
    }

    @Override
    public void initView() {
        myUserInfo = SPutils.getLoginInfo();
        // Viewing one's own profile closes the page at once. The return skips presenter and voice
        // setup, so mPresenter and voiceUtils stay unset in that case.
        if (targeId.equals(myUserInfo.getAppUser().getId())) {
            finish();
            return;
        }
        tvPiclayoutTitle.setText("Ta的相册");
        tvPicMore.setText("查看更多");
        tvVideoTitle.setText("Ta的视频");
        tvVoideMore.setText("查看更多");
        // The presenter must be attached before getDada, which sends both requests through it.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        voiceUtils = VoiceUtils.getInstance();
        getDada();
        scrollView.setOnScrollListener(new NoScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // At the top of the scroll, the title bar and title text are fully transparent and
                // the divider is hidden.
                if (scrollY <= 0) {
                    tvOtherinfoTitle.setVisibility(View.INVISIBLE);
                    clTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb(0, 28, 28, 28));
                    vTopTitleTag.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= 430) {   //滑动距离小于等于Y的时候，设置标题的透明度渐变
                    // Alpha grows linearly over the first 430 px. For example, scrollY 215 gives
                    // scale 0.5, alpha 127.5, and the cast makes it 127 for both the bar
                    // background and the title colour.
                    double scale = scrollY / 430.0;
                    double alpha = scale * 255.0;
                    //设置字体颜色渐变
                    clTitleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb((int) alpha, 28, 28, 28));
                    tvOtherinfoTitle.setVisibility(View.VISIBLE);
                    vTopTitleTag.setVisibility(View.GONE);
                } else {    //滑动到banner下面设置普通颜色
                    // Past 430 px the bar is fully opaque and the divider under it is shown.
                    tvOtherinfoTitle.setVisibility(View.VISIBLE);
                    clTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvOtherinfoTitle.setTextColor(Color.argb(255, 28, 28, 28));
                    vTopTitleTag.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats both requests; hideLoading later ends the refresh
                // animation.
                getDada();
            }
        });

        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成
                isPlaying = false;
                if (otherUserInfo != null && otherUserInfo.getXingGetTrendsVO() != null) {
                    // Integer.parseInt throws on a null or non-numeric duration string, so the
                    // server must send a number here.
                    emptTime = Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime());
                    tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
                    ivCardPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }
            }
        });
        // Both values come from the shared global config, not from this user's profile.
        if (Global.getGlobalConfig().getIsAuthIdCardinfo() == 1) {
            tvYishiming.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Global.getGlobalConfig().getQiniuDomainName())) {
            tvYuehuiLeixing.setText(Global.getGlobalConfig().getQiniuDomainName());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The views may already be unbound when a late reply arrives, so the null check keeps
        // finishRefresh from running on a missing layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> beans) {
        if (beans == null && tvActivityNum == null) {
            return;
        }
        // Status 402 from any request signs the user out in this order: drop stored login, log out
        // of RongIM, clear preferences, open the login page, then close this page.
        if (beans.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.saveLoginInfo(null);
            RongIM.getInstance().logout();
            SPutils.clear();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            finish();
            return;
        }
        // On status 200 the tag chooses the action: 10 stores and draws the profile, 12 switches
        // the button to "发消息" and sets chartStata to 200, 61 shows the block notice, and 56 stores
        // the counters.
        if (beans.getStatus() == 200) {
            switch (beans.getTag()) {
                case 10:
                    otherUserInfo = beans.getData();
                    setContent();
                    break;
                case 12:///正常聊天
                    btnLookGroup.setText("发消息");
                    chartStata = 200;
                    break;
                case 61:
                    // Dismissing this one-button dialog also finishes the activity, so the page
                    // closes after a block.
                    DialogUtils.getInstance().showDialogOneButton(this, "您已将该用户成功拉黑,取消拉黑请到 消息-通讯录-黑名单中移除", "知道了", new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            if (view.getId() == R.id.tv_left) {
                                tDialog.dismiss();
                                finish();
                            }
                        }
                    });
                    break;
                case 56:
                    if (beans != null && beans.getStatus() == 200) {
                        userTimes = beans.getData();
                    }
                    break;
            }

        } else {
            // On non-200 replies only tag 12 is looked at further: statuses 406 and 405 become
            // chartStata, and any other status leaves it as it was. Replies with other tags show
            // the server's message.
            if (beans.getTag() == 12) {
                switch (beans.getStatus()) {
                    case 406://报名聊天
                        chartStata = 406;
                        break;
                    case 405://搭讪聊天
                        chartStata = 405;
                        break;
                }
            } else {
                showToast(beans.getMsg());
            }
        }
    }


    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> beans) {

    }


    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this layout after the base class
        // has created it.
        ButterKnife.bind(this);
    }

    /**
     * Requests the current user's counters every time the page comes to the front, so free-view
     * counts spent on other pages are reloaded. The sign is the MD5 of the user's own id alone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BaseModel model = new BaseModel();
        model.setId(myUserInfo.getAppUser().getId());
        model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId()));
        model.setToken(myUserInfo.getAppUser().getToken());
        mPresenter.getUserTime(model);
    }


    /**
     * Sends the profile and chat-state requests with one shared model. The sign is the MD5 of the
     * user's own id followed by targeId; ids "7" and "9" sign "79". Without stored login it only
     * shows a toast and opens the login page, and this page stays open.
     */
    private void getDada() {
        if (myUserInfo != null) {
            BaseModel model = new BaseModel();
            model.setTargetId(targeId);
            model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
            model.setToken(myUserInfo.getAppUser().getToken());
            model.setUserId(myUserInfo.getAppUser().getId());
            model.setOtherId(targeId);
            mPresenter.getOtherInfo(model);
            mPresenter.checkChart(model);
        } else {
            showToast("登录信息已失效,请重新登录");
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_follow, R.id.ll_other_userinfo, R.id.ll_check_wx,
            R.id.cl_video_layout, R.id.tv_other_baoming_btn, R.id.ll_yuyin_layouts,
            R.id.iv_user_header, R.id.ll_user_pic_layout, R.id.ll_say_hello, R.id.cl_dynamic_layout, R.id.giv_header_bg, R.id.ll_check_chart, R.id.cl_mingpian, R.id.giv_card_icon})
    public void onViewClicked(View view) {
        // Every action except back reads otherUserInfo, so clicks made before the profile arrives
        // are dropped.
        if (view.getId() != R.id.iv_back && otherUserInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.giv_card_icon://查看名片大图
                // Shows the card image, or the head image when the card image is empty, the same
                // choice setCardData makes for the thumbnail.
                String imgUrl = TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardImg()) ? otherUserInfo.getXingGetTrendsVO().getHeadImage() : otherUserInfo.getXingGetTrendsVO().getCardImg();
                BigImageActivity.jump(this, imgUrl, givCardIcon);
                break;
            case R.id.cl_mingpian://名片open
                ARouter.getInstance().build("/ui/user/CardInfoByIdNewActivity").withString("targeId", targeId).withString("targeName", otherUserInfo.getAppUser().getNick()).navigation();
                break;
            case R.id.cl_dynamic_layout://动态查看
                DynamicListActivity.jump(this, otherUserInfo.getAppUser().getId());
                break;
            case R.id.giv_header_bg:
                BigImageActivity.jump(this, otherUserInfo.getAppUser().getUserheads(), givHeaderBg);
                break;
            case R.id.iv_user_header:
                BigImageActivity.jump(this, otherUserInfo.getAppUser().getUserheads(), ivUserHeader);
                break;
            case R.id.ll_check_chart:
                followEvent();
                break;
            case R.id.iv_follow:
                showUserOperationMenu(ivFollow);
                break;
            case R.id.tv_other_baoming_btn:
                // Refuses to enrol on one's own card before any progress dialog or request starts.
                if (targeId.equals(myUserInfo.getAppUser().getId())) {
                    ViewsUtils.showToast("自己不能报名自己哦！");
                    return;
                }
                baomingCard();
                break;
            case R.id.ll_other_userinfo:
                OtherInfoDetalActivity.jump(this, otherUserInfo);
                break;
            case R.id.ll_check_wx:
                showWXTis();
                break;
            case R.id.ll_yuyin_layouts:
                AnimaUtils.setAnnimorClickSize(llYuyinLayouts);
                // Toggles playback. Starting builds a new RecordingItem from the card's voice URL
                // and length and schedules the first countdown tick after 1000 ms.
                if (!isPlaying) {
                    RecordingItem recordingItem = new RecordingItem();
                    recordingItem.setFilePath(otherUserInfo.getXingGetTrendsVO().getCardVoice());
                    recordingItem.setLength(Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime()));
                    voiceUtils.initData(recordingItem);
                    isPlaying = true;
                    ivCardPlayIcon.setImageResource(R.mipmap.zanting);
                    handler.sendEmptyMessageDelayed(112, 1000);
                } else {
                    // Pausing clears isPlaying, so the next queued tick does nothing and the
                    // countdown halts. Pressing again calls initData afresh with a new
                    // RecordingItem.
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    ivCardPlayIcon.setImageResource(R.mipmap.bofangyinyue);
                }
                break;
            case R.id.cl_video_layout:
                getVideoList();
                break;
            case R.id.ll_say_hello:
                // While chartStata is still 405, HelloUtil supplies the greeting; otherwise the
                // chat opens in mode "0" with no preset text.
                if (chartStata == 405) {
                    sayHello();
                } else {
                    ChartActivity.jump(this, targeId, otherUserInfo.getAppUser().getNick(), "0", "");
                }
                break;
            case R.id.ll_user_pic_layout:
                PicListActivity.jump(this, targeId, otherUserInfo.getAppUser().getNick(), otherUserInfo.getAppUser().getSex(), otherUserInfo.getIsPay());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Greeting prepared by baomingCard and passed to the chat page after a successful enrolment.
     */
    private String etTargeMsg = "";
    /**
     * Seven greetings; baomingCard picks from them by a random index in 0..6.
     */
    private String[] helloStr = new String[]{"你好！我关注你好久了，可以相互了解一下么？", "你好！我很喜欢你这样性格的，能一起交流一下么？", "你好！你终于来了，等你好久了！", "你好！我对你很有好感，可以一起交流一下么？", "嘿！原来是你啊，还记得我么？", "哇！这么好看的不撩一下都不好意思啊！", "你好！找你好久了，看到回复一下哦？"};

    //报名
    private void baomingCard() {
        ViewsUtils.showprogress(this, "报名中...");
        // With no friend-making skill on the card, a random greeting is used. Otherwise the skill
        // is quoted inside a fixed question.
        if (TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill())) {
            // Math.random() lies in [0,1), so the index runs from 0 to 6 and always fits helloStr.
            // For example, 0.99 × 7 = 6.93, which truncates to 6.
            int index = (int) (Math.random() * 7.0 + 0.0);
            etTargeMsg = helloStr[index];
        } else {
            etTargeMsg = "你好！你比较喜欢" + otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill() + "吗？我们可以一起交流一下么？";
        }
        BaseModel model = new BaseModel();
        model.setAppVersion(AppUtils.getVersionCode(this));
        model.setMobile(2);
        model.setCareId(targeId);
        model.setUserId(myUserInfo.getAppUser().getId());
        model.setToken(myUserInfo.getAppUser().getToken());
        // Same sign rule as getDada: MD5 of own id followed by targeId.
        model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
        RetrofitClient.getInstance().getApi().baoming(model).subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<DynamicBean> dynamicBeanBaseObjectBean) {
                ViewsUtils.dismissdialog();
                if (dynamicBeanBaseObjectBean.getStatus() == 200) {
                    // The view changes are posted with runOnUiThread, which runs them at once when
                    // already on the main thread, so they reach the UI whatever thread delivers
                    // onNext.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            otherUserInfo.getXingGetTrendsVO().setEnrollTimes(otherUserInfo.getXingGetTrendsVO().getEnrollTimes() + 1);
                            otherUserInfo.getXingGetTrendsVO().setIsEnroll(1);
                            setCardData();
                            showToast("报名成功");

                            ChartActivity.jump(OtherInfoActivity.this, targeId, otherUserInfo.getAppUser().getNick(), "0", etTargeMsg);
                        }
                    });
                } else {
                    DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity.this, dynamicBeanBaseObjectBean.getMsg(), "知道了");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }
        });
    }

    //WX
    private void showWXTis() {
        // Nothing happens until the counters from onResume have arrived.
        if (userTimes == null) {
            return;
        }
        WXUtils.showWXDialog(this, userTimes.getFreeWatchWechat(), targeId, newPricebean);
    }

    /**
     * Opens the chat in mode "0" with no preset message, whatever the chat state.
     */
    private void followEvent() {
        ChartActivity.jump(this, targeId, otherUserInfo.getAppUser().getNick(), "0", "");
    }

    private void sayHello() {
        HelloUtil.sayHello(this, new HelloUtil.SayHelloListhener() {
            @Override
            public void isOk(String msg) {
                // HelloUtil hands back the chosen greeting, and the chat opens in mode "3" with
                // that text.
                ChartActivity.jump(OtherInfoActivity.this, targeId, otherUserInfo.getAppUser().getNick(), "3", msg);
            }
        });
    }


    /**
     * Asks the server whether the user may see this profile's videos. Status 200 opens
     * OtherVideoActivity directly. Status 403 offers a free view while userTimes has any left,
     * otherwise it shows the paid unlock dialog. Other statuses only close the progress dialog.
     * Here the sign and otherId use the loaded profile's id rather than targeId.
     */
    private void getVideoList() {
        ViewsUtils.showprogress(this, "正在获取数据，请稍后...");
        BaseModel model = new BaseModel();
        model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + otherUserInfo.getAppUser().getId()));
        model.setUserId(myUserInfo.getAppUser().getId());
        model.setToken(myUserInfo.getAppUser().getToken());
        model.setOtherId(otherUserInfo.getAppUser().getId());
        RetrofitClient.getInstance().getApi().getVideolist(model).subscribe(new Observer<BaseObjectBean<List<UserVideosBean>>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<List<UserVideosBean>> listBaseObjectBean) {
                // tvActivityNum is the marker that views are still bound. A null field, or a null
                // reply, stops handling here, and onComplete still closes the progress dialog.
                if (tvActivityNum == null) {
                    return;
                }
                if (listBaseObjectBean == null) {

                    return;
                }
                ViewsUtils.dismissdialog();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (listBaseObjectBean.getStatus()) {
                            case 200:
                                OtherVideoActivity.jump(OtherInfoActivity.this, otherUserInfo);
                                break;
                            case 403:
                                // Spending a free view lowers the local count before the request.
                                // With 3 left, confirming shows 2 next time and posts message
                                // 1401, which calls videopay 200 ms later.
                                if (userTimes.getFreeWatchVideo() > 0) {
                                    ViewsUtils.showTwoButtonDialog(OtherInfoActivity.this, "温馨提示", "今日剩余" + userTimes.getFreeWatchVideo() + "次免费查看次数,是否继续", "取消", "去看看", null, new View.OnClickListener() {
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

            @Override
            public void onError(@NonNull Throwable e) {
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }
        });
    }

    /**
     * A VIP state above 1 gets a one-button dialog with the VIP diamond price. Other users get two
     * buttons: pay directly, or open the VIP page. Both texts read newPricebean, which
     * getPriceData fills after the profile loads.
     */
    private void goVideoActivity() {
        if (myUserInfo.getAppUser().getVipState() > 1) {
            DialogUtils.getInstance().showLookWx(OtherInfoActivity.this, R.mipmap.video_icon_ll, "您是VIP用户，只需" + newPricebean.getUserVideoVipDia() + "钻石即可解锁TA的视频相册哦", "解锁后可永久观看TA的所有视频,快去看看TA的私密视频吧！", "立即解锁", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_sure:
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

            DialogUtils.getInstance().TowButtonDialog(OtherInfoActivity.this, R.mipmap.video_icon_ll, "普通用户解锁视频相册需" + newPricebean.getUserVideoDia() + "钻石", "VIP用户每天赠送免费次数哦！,快去看看TA的私密视频吧！", "直接解锁", "升级会员", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_left:
                            videopay();
                            tDialog.dismiss();
                            break;
                        case R.id.btn_dialog_right:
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
     * Draws every profile section from otherUserInfo and then runs setVideoData, setCardData and
     * getPriceData in that order. It runs on each tag 10 reply, so a pull-to-refresh redraws the
     * page. Fields that are set only when a value is present keep their earlier text when the
     * value is missing.
     */
    private void setContent() {
        if (otherUserInfo == null)
            return;
        tvOtherinfoTitle.setText(otherUserInfo.getAppUser().getNick() + "的主页");
        // Registers this user's nick and avatar with RongIM so the chat pages can show them. Any
        // exception while building or registering this info is only logged, so the rest of the
        // page still fills.
        try {
            UserInfo userInfo = new UserInfo(targeId, otherUserInfo.getAppUser().getNick(), Uri.parse(otherUserInfo.getAppUser().getUserheads()));
            // The provider answers only for targeId and returns null for any other id.
            RongIM.setUserInfoProvider(userId -> targeId.equals(userId) ? userInfo : null, true);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } catch (Exception e) {
            ViewsUtils.showLog("融云个人信息更新失败" + e.getMessage());
        }
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getUserheads())) {
            ivUserHeader.loadCircle(otherUserInfo.getAppUser().getUserheads());
        }
        tvName.setText(otherUserInfo.getAppUser().getNick());
        //颜值
        if (!TextUtils.isEmpty(otherUserInfo.getUserDesc().getYanzhi())) {
            tvYanzhi.setText(otherUserInfo.getUserDesc().getYanzhi());
            rlYanzhiLayout.setVisibility(View.VISIBLE);
        }
        // A height or weight of 0 counts as unset and leaves the label's current text.
        if (otherUserInfo.getUserDesc().getBodyHeight() != 0) {
            tvHightOther.setText(otherUserInfo.getUserDesc().getBodyHeight() + "cm");
        }
        if (otherUserInfo.getUserDesc().getBodyWeight() != 0) {
            tvWeightOther.setText(otherUserInfo.getUserDesc().getBodyWeight() + "kg");
        }
        tvAgeOther.setText(otherUserInfo.getAppUser().getAge() + "岁");
        // Address is written only when the city is non-null, as province "·" city.
        if (otherUserInfo.getAppUser().getCity() != null) {
            tvAddressOther.setText(otherUserInfo.getAppUser().getProvince() + "·" + otherUserInfo.getAppUser().getCity());
        }
        // Sex 2 shows the female icon and the video section; any other value hides the video
        // section. setVideoData may hide it again when the video list is null or empty.
        if (otherUserInfo.getAppUser().getSex() == 2) {
            ivSexOtherinfo.setImageResource(R.mipmap.sex_gril);
            clVideoLayout.setVisibility(View.VISIBLE);
            vLineVideo.setVisibility(View.VISIBLE);
        } else {
            ivSexOtherinfo.setImageResource(R.mipmap.boy_sex_icon);
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getUserheads())) {
            givHeaderBg.load(otherUserInfo.getAppUser().getUserheads());
        }
        if (otherUserInfo.getOnlineTime() > 0) {
            tvUserTime.setVisibility(View.VISIBLE);
            // Online time is divided by 1000 before formatting; 5000 becomes "5".
            tvUserTime.setText(TimeUtil.getTimeRangeOnline2("" + otherUserInfo.getOnlineTime() / 1000));
        }
        if (!TextUtils.isEmpty(otherUserInfo.getAppUser().getPersonalized())) {
            tvYonghuQianming.setText("" + otherUserInfo.getAppUser().getPersonalized());
        }
        tvDongtaiNum.setText("TA的日记(" + otherUserInfo.getTrendsNum() + ")");
        StrUtils.setVipStata(otherUserInfo.getAppUser().getVipState(), otherUserInfo.getAppUser().getVipLv(), tvVipNum);
        // First album slot: type 1 loads the photo over a square placeholder, and any other type
        // shows a fixed drawable. isMe 1 shows the slot's tag.
        if (otherUserInfo.getAlbums() != null && otherUserInfo.getAlbums().size() > 0) {
            llUserPicLayout.setVisibility(View.VISIBLE);
            vOtherTag.setVisibility(View.VISIBLE);
            if (otherUserInfo.getAlbums().get(0).getType() == 1) {
                ivPicIcon1.load(otherUserInfo.getAlbums().get(0).getPhoto(), R.mipmap.zhanweitu_fang);
            } else {
                ivPicIcon1.setImageResource(R.drawable.pay_pic_no_icon);
            }
            if (otherUserInfo.getAlbums().get(0).getIsMe() == 1) {
                tvPic1Tag.setVisibility(View.VISIBLE);
            } else {
                tvPic1Tag.setVisibility(View.GONE);
            }
        }
        // Second album slot, drawn by the same rules as the first but only when there are at least
        // two albums.
        if (otherUserInfo.getAlbums() != null && otherUserInfo.getAlbums().size() > 1) {
            if (otherUserInfo.getAlbums().get(1).getType() == 1) {
                ivPicIcon2.setVisibility(View.VISIBLE);
                ivPicIcon2.load(otherUserInfo.getAlbums().get(1).getPhoto(), R.mipmap.zhanweitu_fang);
            } else {
                ivPicIcon2.setVisibility(View.VISIBLE);
                ivPicIcon2.setImageResource(R.drawable.pay_pic_no_icon);
            }
            if (otherUserInfo.getAlbums().get(1).getIsMe() == 1) {
                tvPic2Tag.setVisibility(View.VISIBLE);
            } else {
                tvPic2Tag.setVisibility(View.GONE);
            }
        }
        // Badges are checked in order: a score level above 3 wins over real-photo authentication,
        // and users with neither are shown as unverified.
        if (otherUserInfo.getUserDesc().getScoreLv() > 3) {
            tvUserTagOther.setText("视频认证");
            tvUserTagOther.setBackgroundResource(R.drawable.shape_orange_bg);
            tvJieshaoOhter.setText("通过真人照和视频认证的优质用户");
        } else if (otherUserInfo.getUserDesc().getAuthRealPhoto() == 1) {
            tvUserTagOther.setText("认证");
            tvUserTagOther.setBackgroundResource(R.drawable.shape_violet_bg);
            tvJieshaoOhter.setText("通过人脸识别真人认证用户");
        } else {
            tvUserTagOther.setText("未认证");
            tvUserTagOther.setBackgroundResource(R.drawable.red2_28);
            tvJieshaoOhter.setText("注意：该用户没有通过任何认证");
        }
        if (otherUserInfo.getUserDesc().getAuthVoice() == 1) {
            tvVioceRenzheng.setVisibility(View.VISIBLE);
        }
        if (otherUserInfo.getHasAttention() == 1) {
            btnFollow.setText("私信");
        } else {
            btnFollow.setText("私信");
        }
        if (otherUserInfo.getTrends() != null && otherUserInfo.getTrends().size() > 0) {
            // Thumbnails are aligned to the right. With 2 trends, slot 1 gets the transparent
            // image and slots 2 and 3 show trends 0 and 1. Lists longer than 3 match no case and
            // leave the thumbnails unchanged.
            switch (otherUserInfo.getTrends().size()) {
                case 3:
                    ivDynamic1.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic2.load(otherUserInfo.getTrends().get(1).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic3.load(otherUserInfo.getTrends().get(2).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
                case 2:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    ivDynamic2.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    ivDynamic3.load(otherUserInfo.getTrends().get(1).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
                case 1:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    ivDynamic2.setImageResource(R.mipmap.touming);
                    ivDynamic3.load(otherUserInfo.getTrends().get(0).getImage1(), R.mipmap.zhanweitu_fang, 10);
                    break;
            }
        }
        // setVideoData runs after the sex branch, so its hiding of the video section overrides the
        // earlier visibility.
        setVideoData();
        setCardData();
        getPriceData();
    }

    /**
     * Unlocks the video album with diamonds. Status 200 opens OtherVideoActivity, 403 offers to go
     * to GifListActivity to recharge, and any other status shows the server message. The sign uses
     * targeId while otherId uses the loaded profile's id.
     */
    private void videopay() {
        ViewsUtils.showprogress(this, "正在解锁请稍后...");
        BaseModel model = new BaseModel();
        model.setOtherId(otherUserInfo.getAppUser().getId());
        model.setUserId(myUserInfo.getAppUser().getId());
        model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
        model.setToken(myUserInfo.getAppUser().getToken());
        model.setMobile(2);
        model.setAppVersion(AppUtils.getVersionCode(this));
        RetrofitClient.getInstance().getApi().videopay(model).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean baseObjectBean) {
                // Returns when the views are unbound, before posting any UI work; onComplete still
                // closes the progress dialog.
                if (tvActivityNum == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewsUtils.dismissdialog();
                        if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                            OtherVideoActivity.jump(OtherInfoActivity.this, otherUserInfo);
                        } else {
                            if (baseObjectBean.getStatus() == 403) {
                                ViewsUtils.showTwoButtonDialog(OtherInfoActivity.this, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                    }
                                });
                            } else {

                                DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity.this, baseObjectBean.getMsg(), "知道了");
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }
        });
    }

    private void getPriceData() {
        // The sign is the MD5 of the user's own id, which is also sent as the second argument.
        RetrofitClient.getInstance().getApi().getPrice(MD5Util.getMD5Code(myUserInfo.getAppUser().getId()), myUserInfo.getAppUser().getId()).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<BaseBean> baseBeanBaseObjectBean) {
                if (tvActivityNum == null) {
                    return;
                }
                // Only a 200 reply replaces newPricebean, and errors are ignored, so a price from
                // an earlier load stays in place.
                if (baseBeanBaseObjectBean != null && baseBeanBaseObjectBean.getStatus() == 200) {
                    newPricebean = baseBeanBaseObjectBean.getData();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and any queued 1401 unlock, so no handler work reaches
        // this destroyed page.
        handler.removeCallbacksAndMessages(null);
        // Stops a clip that is still playing so the shared player does not keep running after the
        // page closes.
        if (isPlaying) {
            voiceUtils.stopPlaying();
            isPlaying = false;
        }
        // voiceUtils is null when initView returned early for one's own profile. Clearing the
        // callback stops the shared instance from calling into this destroyed activity.
        if (voiceUtils != null) {
            voiceUtils.setCompletionCallBack(null);
        }
    }

    /**
     * A null list hides the video section. Sizes 1 to 3 reveal that many slots, with slot 1 always
     * showing a fixed image and the play icon. Size 0 hides the section. Larger sizes match no
     * case and leave visibility as it was.
     */
    private void setVideoData() {
        if (otherUserInfo.getUserVideos() == null) {
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
            return;
        }

        switch (otherUserInfo.getUserVideos().size()) {
            case 1:
                ivVideoIcon1.setVisibility(View.VISIBLE);
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);
                ivPlayIconVideo.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivVideoIcon1.setVisibility(View.VISIBLE);
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);
                ivPlayIconVideo.setVisibility(View.VISIBLE);
                rrlVideoLayout2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivVideoIcon1.setVisibility(View.VISIBLE);
                ivVideoIcon1.setImageResource(R.mipmap.fufeizhaopian);
                ivPlayIconVideo.setVisibility(View.VISIBLE);
                rrlVideoLayout2.setVisibility(View.VISIBLE);
                rrlVideoLayout3.setVisibility(View.VISIBLE);
                break;
            case 0:
                clVideoLayout.setVisibility(View.GONE);
                vLineVideo.setVisibility(View.GONE);
                ivPlayIconVideo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing when the profile has no card object. Empty card fields fall back to fixed text:
     * "保密" for both types and the site, "联系我哦" for the skill, and "一整天" for the time.
     */
    private void setCardData() {
        if (otherUserInfo.getXingGetTrendsVO() != null) {
            llCardLayout.setVisibility(View.VISIBLE);
            givCardIcon.load(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardImg()) ? otherUserInfo.getXingGetTrendsVO().getHeadImage() : otherUserInfo.getXingGetTrendsVO().getCardImg());
            rtvMeType.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMyType()) ? "保密" : otherUserInfo.getXingGetTrendsVO().getMyType());
            rtvLikeType.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getLikeType()) ? "保密" : otherUserInfo.getXingGetTrendsVO().getLikeType());
            rtvJineng.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill()) ? "联系我哦" : otherUserInfo.getXingGetTrendsVO().getMakeFiendSkill());
            rtvAdress.setText(!TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getSite()) ? otherUserInfo.getXingGetTrendsVO().getSite() : "保密");
            rtvTimeCard.setText(TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getActivityTime()) ? "一整天" : otherUserInfo.getXingGetTrendsVO().getActivityTime());
            // The voice row shows only when a voice URL exists. Showing it also resets emptTime to
            // the clip length, which parseInt requires to be numeric.
            if (TextUtils.isEmpty(otherUserInfo.getXingGetTrendsVO().getCardVoice())) {
                llYuyinLayouts.setVisibility(View.GONE);
            } else {
                llYuyinLayouts.setVisibility(View.VISIBLE);
                emptTime = Integer.parseInt(otherUserInfo.getXingGetTrendsVO().getCardVoiceTime());
                tvCardVoiceTime.setText(VoiceUtils.getTimeStr(emptTime));
            }
            if (otherUserInfo.getXingGetTrendsVO().getIsMe() == 1) {
                tvCardStata.setVisibility(View.VISIBLE);
            } else {
                tvCardStata.setVisibility(View.GONE);
            }
            // isEnroll 0 shows the enrol button. Any other value shows the enrolled state and
            // disables clicks; this method never turns clicks back on.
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


    //显示操作框
    private void showUserOperationMenu(View parent) {
        // Reuses a two-entry popup layout, relabelled as report and block.
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_pop_twolayout, null);
        TextView tvReport = views.findViewById(R.id.rb_all);
        TextView tvBlock = views.findViewById(R.id.rb_male);
        tvReport.setText("举报");
        tvBlock.setText("拉黑");
        // The last argument makes the popup focusable, so it takes input focus while open.
        PopupWindow popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tvReport.setOnClickListener((v) -> {
            ComplaintActivity.Jump(OtherInfoActivity.this, targeId, otherUserInfo.getAppUser().getNick());
            popupWindow.dismiss();
        });
        // Blocking first closes the popup, then asks for confirmation. Only the confirm listener
        // calls addBlack; the other button has no listener.
        tvBlock.setOnClickListener((v) -> {
            popupWindow.dismiss();
            ViewsUtils.showTwoButtonDialog(OtherInfoActivity.this, "温馨提示", "拉黑后就无法看对方数据了哦！\n您确认要拉黑么？", "留着吧", "再见", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addBlack();
                }
            });
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(null)));
        popupWindow.setOutsideTouchable(true);
        // Drops down under the anchor view passed in, here the menu icon, with no offset.
        popupWindow.showAsDropDown(parent, 0, 0);
    }

    /**
     * 加入黑名单
     */
    final void addBlack() {
        ViewsUtils.showprogress(this);
        BaseModel model = new BaseModel();
        model.setSign(MD5Util.getMD5Code(myUserInfo.getAppUser().getId() + targeId));
        model.setTargetId(targeId);
        model.setToken(myUserInfo.getAppUser().getToken());
        model.setUserId(myUserInfo.getAppUser().getId());
        mPresenter.addblack(model);
    }

}
