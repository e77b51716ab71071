/*
 * Hosts the app's four-tab home screen and routes most app-wide events through it. initView builds
 * the tab pager and badges, starts the server requests, and posts delayed Handler messages for
 * later setup. Results come back through the presenter's onSuccess (tags 12, 13, 14), through
 * EventBus tags in onMessageEvent, and through the call-kit listener methods. Those paths share
 * userInfo, the floating voice player state and the Handler message codes. tvDeleteVoice or
 * tvVoiceEnd being null serves as the sign that views are no longer bound, so late callbacks stop
 * early.
 */
package com.sydatra.tzxs.ui.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseFragment;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.MessageRefreshMsg;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.bean.RxEgeMsg;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.eventmessage.EvMovePlayVoiceMsg;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.presenter.MainPresenter;
import com.sydatra.tzxs.ui.activity.dynamic.EgeInfoActivity;
import com.sydatra.tzxs.ui.activity.group.GiftMessage;
import com.sydatra.tzxs.ui.activity.rongyun.MyConversationClickListener;
import com.sydatra.tzxs.ui.activity.user.MyContactActivity;
import com.sydatra.tzxs.ui.fragment.FgFriends;
import com.sydatra.tzxs.ui.fragment.FgMessage;
import com.sydatra.tzxs.ui.fragment.FgMine;
import com.sydatra.tzxs.ui.fragment.FgTakeDynamicNew;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.update.UpdateDialog;
import com.sydatra.tzxs.view.AttachButton;
import com.sydatra.tzxs.view.UnScrollableViewPager;
import com.moos.library.HorizontalProgressView;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.util.CallHomeAppUIlistener;
import io.rong.callkit.util.HomeAppListhener;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.HelloUtil;
import utils.LoactionUtil;
import utils.LoadImage;
import utils.MD5Util;
import utils.MyDialogUtil;
import utils.PermissionUtil;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * 主页面
 */

public class MainActivity extends BaseMvpActivity<MainPresenter>
        implements MainContract.View, CallHomeAppUIlistener {


    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.viewPager)
    UnScrollableViewPager viewPager;

    /**
     * Page order in this list must match the order of the tabs added in initView, because a tab
     * position is passed straight to viewPager.setCurrentItem.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private TextBadgeItem mTextBadgeItem;
    private TextBadgeItem mTextBadgeItemGroup;
    /**
     * Time of the last back-key press; a second press within 2000 ms ends the process.
     */
    private long mExitTime;
    /**
     * Time of the last touch on any tab container, used by the touch listener to spot a second
     * touch within 1000 ms.
     */
    private long mTabTouchTime;
    @BindView(R.id.abtn_play_voice)
    AttachButton abtnPlayVoice;
    private LoginBean userInfo;
    /**
     * Direction flag for the width animation: false means the next run widens the player, true
     * means it narrows. It only flips when a run reaches its limit.
     */
    private boolean isOpen = false;
    /**
     * Width of rlPlayLayout captured at the start of each width animation. The run grows to three
     * times it or shrinks to a third of it.
     */
    private int old_width = 210;
    /**
     * Constant difference between the floating button's width and the player layout's width, kept
     * while both are resized.
     */
    private int width_dis = 10;
    /**
     * Current animated width, changed by 20 px on each Handler message 1.
     */
    private int tag_width = 210;
    @BindView(R.id.rl_play_layout)
    RelativeLayout rlPlayLayout;
    @BindView(R.id.giv_voice_header)
    GlideImageView givVoiceHeader;
    @BindView(R.id.iv_voice_play_btn)
    ImageView ivVoicePlayBtn;
    @BindView(R.id.rl_home_layout)
    RelativeLayout rlHomeLayout;
    @BindView(R.id.progressView_horizontal)
    HorizontalProgressView progressViewHorizontal;
    @BindView(R.id.tv_voice_time_start)
    TextView tvVoiceTimeStart;
    @BindView(R.id.tv_voice_end)
    TextView tvVoiceEnd;
    private VoiceUtils voiceUtils;

    private Animation rotate;

    /**
     * Length of the playing clip, taken from RecordingItem.getLength; it is the divisor for the
     * progress percentage.
     */
    private int voiceMaxTime = 5;
    /**
     * Count of playback ticks since the clip started; with voiceMaxTime it gives the progress bar
     * value.
     */
    private int voicedraTime = 0;
    /**
     * Tracks whether the floating player shows the pause icon, so the play button acts as a
     * toggle.
     */
    private boolean isPlaying = true;
    @BindView(R.id.tv_delete_voice)
    TextView tvDeleteVoice;


    /**
     * Id of the red packet being opened; a non-empty value makes the GIF completion listener open
     * that item's detail page.
     */
    private String bxgId = "";
    @BindView(R.id.rl_gif_layout)
    RelativeLayout rlGifLayout;
    @BindView(R.id.gif_view)
    GifImageView gifView;


    private GifDrawable gifDrawable;
    private AnimationListener gifListener;
    /**
     * Failed red-packet response kept for Handler message 54, which turns its status into a
     * dialog.
     */
    private BaseObjectBean<DynamicBean> hbdataBean;
    /**
     * True only until the first onResume finishes, so the verification dialog is not shown on
     * first resume; initView's dialog-data request (tag 13) covers that case.
     */
    private boolean isFirst = true;
    /**
     * Tab last selected by the user; showTakeTis and showRefreshLayout read it.
     */
    private int positionTag = 0;
    /**
     * Set to 1 once the photo guide dialog has been shown, so it appears at most once per activity
     * instance.
     */
    private int isShowTag = 0;
    private FgMine fgMine;
    private FgFriends friendsNearbyData;
    private FgTakeDynamicNew fgDynamic;
    private FgMessage fgMessage;
    /**
     * Tab selected when the second quick touch arrived; showRefreshLayout runs only if it still
     * equals positionTag.
     */
    private int positionTag_Old = 0;
    @BindView(R.id.iv_refresh_icon1)
    ImageView ivRefreshIcon1;
    @BindView(R.id.ll_refresh_layout1)
    LinearLayout llRefreshLayout1;
    @BindView(R.id.ll_refresh_layout2)
    LinearLayout llRefreshLayout2;
    @BindView(R.id.ll_refresh_layout3)
    LinearLayout llRefreshLayout3;
    @BindView(R.id.ll_refresh_layout4)
    LinearLayout llRefreshLayout4;
    @BindView(R.id.iv_refresh_icon2)
    ImageView ivRefreshIcon2;
    @BindView(R.id.iv_refresh_icon3)
    ImageView ivRefreshIcon3;
    @BindView(R.id.iv_refresh_icon4)
    ImageView ivRefreshIcon4;
    /**
     * False while a female user lacks real-photo verification; onBackPressed then refuses to
     * leave.
     */
    boolean isOkUser = true;
    private BaseBean priceBean;

    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_car_icon)
    ImageView ivCarIcon;
    @BindView(R.id.ll_car_layout)
    LinearLayout llCarLayout;
    @BindView(R.id.ll_is_car)
    LinearLayout llIsCar;

    @BindView(R.id.v_line_bottom)
    View vLineBottom;

    @BindView(R.id.tv_progress_loading)
    TextView tvProgressLoading;
    /**
     * Counts missing-location results so the location permission request is made only once per
     * activity instance.
     */
    private int count = 0;
    private List<BaseBean> giftData;
    private List<BaseBean> diaData;
    private AlertDialog alertDialog;
    @BindView(R.id.ll_notif_layout)
    LinearLayout llNotifLayout;
    @BindView(R.id.iv_notif_close)
    ImageView ivNotifClose;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored login each resume so changes made on other screens, such as payment
        // or verification, are seen here.
        userInfo = SPutils.getLoginInfo();
        if (userInfo != null && Global.getGlobalConfig() != null) {
            // Male users with an unpaid registration are sent to the payment page when the app is
            // online and the global config needs a registration payment.
            if (userInfo.getAppUser().getSex() == 1 && Global.isOnline() == 1 && Global.getGlobalConfig().getIsRegisterMoney() == 1) {
                if (userInfo.getAppUser().getRegisterPay() == 0) {
                    ARouter.getInstance().build("/ui/user/UserPayActivity2").navigation();
                }
            }
            refreshOnlineTime();
        }

        // Unverified female users are blocked again on each later resume. The first resume is
        // skipped because the tag 13 response in onSuccess opens the same dialog.
        if (userInfo.getAppUser().getSex() == 2) {
            if (userInfo.getUserDesc().getAuthRealPhoto() != 1) {
                if (!isFirst) {
                    ViewsUtils.showLog("2222renzheng");
                    isOkUser = false;
                    girlRenzheng();
                }
            }
        }
        isFirst = false;

        // Marks two fixed group conversations as read on every resume, before the badge refresh
        // that follows.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, "666", null);
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, "888", null);

        // Handler message 12 refreshes the unread badges after 200 ms.
        handler.sendEmptyMessageDelayed(12, 200);
        // One-time reward dialog for a newly registered male user with experience above 0. The
        // stored flag is cleared first so it never shows again, and the photo guide follows only
        // after the reward is claimed.
        if (userInfo.getAppUser().getSex() == 1
                && SPutils.getInt_start("isregister", 0) == 1 && userInfo.getAppUser().getExperience() > 0) {
            SPutils.putInt_start("isregister", 0);
            DialogUtils.getInstance().showDialogChartVideo(MainActivity.this, (viewHolder, view, tDialog) -> {
                int i = view.getId();

                if (i == R.id.tv_lingqu) {
                    ViewsUtils.showToast("领取成功");
                    showTakeTis();
                }
                tDialog.dismiss();

            });
        } else {
            showTakeTis();
        }
        // Location is only requested when online. Exceptions thrown by the positioning setup are
        // caught so resume continues.
        if (Global.isOnline() == 1) {
            try {
                location();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Verification hint lines from the tag 13 response, passed to the verification dialog. Both
     * are created in initView before any request that fills them.
     */
    private List<String> renzhenData1;
    private List<String> renzhenData2;

    /**
     * Shows the verification dialog. On dismiss it reloads the login info and reopens itself while
     * the user is still female and unverified, so the dialog can only be left by verifying.
     */
    private void girlRenzheng() {

        DialogUtils.getInstance().showDialogMineTis2(this, renzhenData1, renzhenData2, dialog -> {
            userInfo = UserUtil.getInstance().getUserLoginInfo();
            if (userInfo.getAppUser().getSex() == 2) {
                if (userInfo.getUserDesc().getAuthRealPhoto() != 1) {
                    girlRenzheng();
                }
            }
        });
    }

    /**
     * 弹出引领拍照dialog
     */
    private void showTakeTis() {
        // Only on the first two tabs, only for a user whose getSend() is 0, only once, and only
        // when online.
        if (positionTag < 2) {
            if (userInfo.getAppUser().getSend() == 0 && isShowTag == 0) {
                if (Global.isOnline() == 1) {

                    isShowTag = 1;
                    DialogUtils.getInstance().showDialogTake(MainActivity.this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        ViewsUtils.showLog("22222222222222222222222222222222");
        // Female users who are not yet verified cannot leave with back; everyone else gets the
        // default back behaviour.
        if (userInfo.getAppUser().getSex() == 2) {
            if (!isOkUser) {
                showToast("认证后才能使用哦");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void location() throws Exception {
        // Mode 2 positioning. A null result means no location, which leads to one permission
        // request; the tvDeleteVoice check drops results that arrive after the views are gone.
        LoactionUtil.getInstance().positioning(2, info -> {
            if (tvDeleteVoice == null) return;
            if (info == null) {
                if (count == 0) {
                    count++;
                    if (MainActivity.this != null) {
                        PermissionUtil.initPermission_adress(MainActivity.this);
                    }
                }
            }
        });
    }


    /**
     * Shows a welcome banner with the user's car brand image only when the login has a name. The
     * banner slides 800 px left over 5000 ms, and the listener shows it at the start and hides it
     * at the end.
     */
    private void setCarAnimor() {
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getName())) {
                tvCarName.setText("欢迎尊贵的" + userInfo.getName() + "车主上线！");
                LoadImage.getInstance().loadfit(this, ivCarIcon, userInfo.getCarBrandImg());
                AnimaUtils.setAnimationX(llCarLayout, 5000, 0f, -800f, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        llIsCar.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llIsCar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }

    @Override
    public void initView() {

        // Registration comes first so events posted during the rest of setup reach onMessageEvent.
        EventBus.getDefault().register(this);
        // The presenter must be attached before any mPresenter call below (getPrice,
        // getdialogData, getVersion).
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        initFragment();
        voiceUtils = VoiceUtils.getInstance();
        userInfo = SPutils.getLoginInfo();
        priceBean = SPutils.getBaseBeanBykey("xbapp_price");

        setCarAnimor();

        // The GIF is set to play once so its completion callback fires after a single loop and
        // ends the red-packet overlay.
        if (gifView.getDrawable() instanceof GifDrawable) {
            gifDrawable = (GifDrawable) gifView.getDrawable();
            gifDrawable.setLoopCount(1);
        }

        getGiftData();
        getDiaData();

        renzhenData1 = new ArrayList<>();
        renzhenData2 = new ArrayList<>();
        // Registers this activity as the call-kit UI listener, so call screens can use the gift,
        // diamond, user-info and billing methods below.
        HomeAppListhener.init(this, this);
        UserUtil.getInstance().refrshUserInfo(userInfo.getAppUser().getId(), userInfo.getAppUser().getToken(), null);

        // Message 163 after 2000 ms parses the city data and configures the video stream, keeping
        // that work out of the first frames.
        handler.sendEmptyMessageDelayed(163, 2000);

        RongIM.getInstance().setConversationClickListener(new MyConversationClickListener());
        // Screen size is measured once and cached; the value 0 means it has not been stored yet.
        if (SPutils.getInt("boy_screenWidth", 0) == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels; // 屏幕的宽度
            int screenHeight = dm.heightPixels; // 屏幕的高度
            SPutils.putInt("boy_screenWidth", screenWidth);
            SPutils.putInt("boy_screenHeight", screenHeight);
        }


        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBarBackgroundColor(R.color.app_backgroud_white)
                .setInActiveColor(R.color.color_gray_2)
                .setActiveColor(R.color.text_color_black);

        // Badge for the message tab, filled by setUnderNum from private and system unread counts.
        mTextBadgeItem = new TextBadgeItem()
                .setBackgroundColorResource(R.color.color_red_0)
                .setText("")
                .setTextColorResource(R.color.color_white)
                .setHideOnSelect(false);

        // Badge for the diary tab, filled by setUnderNum from the group unread count.
        mTextBadgeItemGroup = new TextBadgeItem()
                .setBackgroundColorResource(R.color.color_red_0)
                .setText("")
                .setTextColorResource(R.color.color_white)
                .setHideOnSelect(false);

        llRefreshLayout1.setVisibility(View.GONE);

        BottomNavigationItem bottomNavigationItemFirst = new BottomNavigationItem(R.mipmap.tab_make_friends_light, "交友")
                .setInactiveIconResource(R.mipmap.tab_make_friends_normal);
        bottomNavigationBar

                .addItem(bottomNavigationItemFirst)
                .addItem(new BottomNavigationItem(R.mipmap.tab_diary_light, "日记")
                        .setInactiveIconResource(R.mipmap.tab_diary_normal)
                        .setBadgeItem(mTextBadgeItemGroup))
                .addItem(new BottomNavigationItem(R.mipmap.tab_msg_light, "消息")
                        .setInactiveIconResource(R.mipmap.tab_msg_normal)
                        .setBadgeItem(mTextBadgeItem))
                .addItem(new BottomNavigationItem(R.mipmap.tab_mine_light, "我的")
                        .setInactiveIconResource(R.mipmap.tab_mine_normal))
                .setFirstSelectedPosition(0)
                .initialise();
        // Badges start hidden and only appear when setUnderNum finds unread messages.
        mTextBadgeItem.hide();
        mTextBadgeItemGroup.hide();
        progressViewHorizontal.setProgressDuration(1000);

        // Resizes the tab contents by reflection with height 14, icon size 26 dp and text size 12
        // dp; see setBottomNavigationItem for how these become paddings.
        setBottomNavigationItem(bottomNavigationBar, 14, 26, 12);


        // The selected tab drives the pager page. Choosing tab 1 opens a dialog: its confirm
        // button opens the contact page, and its close button moves to tab 2.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position);
                positionTag = position;
                if (position == 1) {
                    DialogUtils.getInstance().showDialogMainGrilWXNoTocheNoDis(MainActivity.this, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            int i = view.getId();
                            if (i == R.id.btn_dialog_sure) {
                                startActivity(new Intent(MainActivity.this, MyContactActivity.class));
                                tDialog.dismiss();

                            } else if (i == R.id.iv_dialog_close) {
                                bottomNavigationBar.selectTab(2);
                                tDialog.dismiss();
                            }
                        }
                    });
                }

            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });


        // Called on each playback tick with the elapsed time text. The bar value is 100 /
        // voiceMaxTime * voicedraTime; for a 5-tick clip, after 2 ticks that is 20 * 2 = 40.
        voiceUtils.setPlayingCallBack(new VoiceUtils.PlayingCallBack() {
            @Override
            public void playLisener(String time) {
                tvVoiceTimeStart.setText(time);
                voicedraTime += 1;
                progressViewHorizontal.setProgress(100.0F / voiceMaxTime * voicedraTime);
            }
        });

        if (userInfo != null) {
            // The price request is signed with the MD5 of the user id; its response arrives in
            // onSuccess as tag 12.
            mPresenter.getPrice(MD5Util.getMD5Code(userInfo.getAppUser().getId()), userInfo.getAppUser().getId());

        }
        // Runs when the red-packet GIF ends, or when it is called directly if no GIF drawable
        // exists. It hides the overlay and opens the item's detail page.
        gifListener = new AnimationListener() {
            @Override
            public void onAnimationCompleted(int loopNumber) {
                rlGifLayout.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(bxgId)) {
                    EgeInfoActivity.jump(MainActivity.this, bxgId, 1);
                }
            }
        };
        if (gifDrawable != null) gifDrawable.addAnimationListener(gifListener);


        // Requests the verification dialog data; the reply arrives in onSuccess as tag 13.
        BaseModel dataBean = new BaseModel();
        dataBean.setUserId(userInfo.getAppUser().getId());
        dataBean.setToken(userInfo.getAppUser().getToken());
        dataBean.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        mPresenter.getdialogData(dataBean);


        getVersion();


        // The location explanation dialog is shown only on the first online launch, tracked by a
        // stored flag.
        if (Global.isOnline() == 1) {
            if (SPutils.getInt_start("isfist_home", 0) == 0) {
                SPutils.putInt_start("isfist_home", 1);
                showTisDialog();
            }
        }


        // On the first launch the first tab is selected explicitly and a flag records that this
        // was done.
        if (SPutils.getInt_start("tiaozhuanriji", 0) == 0) {
            bottomNavigationBar.selectTab(0);
            SPutils.putInt_start("tiaozhuanriji", 1);
        }

        ivNotifClose.setOnClickListener(v -> {
            llNotifLayout.setVisibility(View.GONE);
        });


        // The notification banner is shown when notifications are off. Tapping the banner hides it
        // and opens the settings through HelloUtil; the close icon only hides it.
        if (!HelloUtil.checkNotifySetting(this)) {
            llNotifLayout.setVisibility(View.VISIBLE);
        } else {
            llNotifLayout.setVisibility(View.GONE);
        }

        llNotifLayout.setOnClickListener(v -> {
            llNotifLayout.setVisibility(View.GONE);
            HelloUtil.openPrimiss(this);
        });
    }

    /**
     * 显示提示开启定位dialog
     */
    private void showTisDialog() {
        // The cancel button has no action; the confirm button requests coarse location permission.
        ViewsUtils.showTwoButtonDialog(this, "温馨提示", "获取您附近的Ta,需要您打开位置权限才能看见哦",
                "取消", "开启", null, v ->

                        PermissionUtil.apply(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)

        );
    }

    /**
     * Sends an online-time update signed with the MD5 of the user id; nothing is sent without a
     * login.
     */
    private void refreshOnlineTime() {
        if (userInfo == null) return;
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        mPresenter.refreshOnlineTime(baseModel);
    }

    /**
     * Listener given by the active call screen through showGiftAnimor. It is used to push diamond
     * counts, gift animations and call closing, and stays null until a call screen registers.
     */
    private SingleCallActivity.GiftAnimorListhener listhener;


    /**
     * Reloads the user from the server, then passes the new diamond count to the call screen so
     * its balance display follows billing.
     */
    private void refreshCallDia() {
        UserUtil.getInstance().refrshUserInfo(userInfo.getAppUser().getId(),
                userInfo.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
                    @Override
                    public void success() {

                        if (listhener != null) {
                            listhener.addDiamond(UserUtil.getInstance().
                                    getUserLoginInfo().getAppUser().getDiamondNum());
                        }
                    }

                    @Override
                    public void failure() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {


        // Tag 10086 carries a MessageRefreshMsg. Badges are refreshed, and a gift message also
        // plays the gift animation on a registered call screen.
        if (messageEvent.getTagid() == 10086) {
            setUnderNum();

            MessageRefreshMsg messageRefreshMsg = (MessageRefreshMsg) messageEvent.getEventMsg();
            if (messageRefreshMsg.getMessage().getContent() instanceof GiftMessage) {
                if (listhener != null) {
                    GiftMessage content = (GiftMessage) messageRefreshMsg.getMessage().getContent();
                    listhener.showAnimor(content.getSendNick(), content.getImgUrl());
                }
            }

        }

        // Tag 1002 asks for the diamond balance to be refreshed for the call screen.
        if (messageEvent.getTagid() == 1002) {
            refreshCallDia();
        }

        // Tag 18990 jumps the pager to the first page.
        if (messageEvent.getTagid() == 18990) {
            viewPager.setCurrentItem(0, true);
        }

        // Tag 11122 slides the loading label in from 60 px below; tag 11133 slides it back and
        // hides it when the animation ends.
        if (messageEvent.getTagid() == 11122) {
            tvProgressLoading.setVisibility(View.VISIBLE);
            AnimaUtils.setAnimationY(tvProgressLoading, 300, 60, 0, null);
        }

        if (messageEvent.getTagid() == 11133) {
            AnimaUtils.setAnimationY(tvProgressLoading, 300, 0, 60, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    tvProgressLoading.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        // Drag events from the floating voice button. Tag 3 means moving and tag 2 means released;
        // tag 1 is ignored.
        if (messageEvent.getEventMsg() != null) {
            if (messageEvent.getEventMsg() instanceof EvMovePlayVoiceMsg) {
                int tag = ((EvMovePlayVoiceMsg) messageEvent.getEventMsg()).getTag();
                switch (tag) {
                    case 1:
                        break;
                    case 2:
                        ViewsUtils.showLog("111===>taiqi....");
                        tvDeleteVoice.setVisibility(View.GONE);
                        // Drop check: the y value must lie below the top of the delete label at
                        // the bottom of the root. With a root 2000 px high and a label 150 px
                        // high, any y above 1850 counts, and releasing there hides the button and
                        // stops playback.
                        if (rlHomeLayout.getHeight() - tvDeleteVoice.getHeight() <
                                ((EvMovePlayVoiceMsg) messageEvent.getEventMsg()).getyValue()) {
                            abtnPlayVoice.setVisibility(View.GONE);
                            voiceUtils.stopPlaying();
                        }
                        break;
                    case 3:
                        ViewsUtils.showLog("111===>yidong....");
                        tvDeleteVoice.setVisibility(View.VISIBLE);
                        // Same threshold as the release case: the label turns fully opaque while
                        // the button is over it and 0.8 alpha otherwise.
                        if (rlHomeLayout.getHeight() - tvDeleteVoice.getHeight() <
                                ((EvMovePlayVoiceMsg) messageEvent.getEventMsg()).getyValue()) {
                            tvDeleteVoice.setAlpha(1f);
                        } else {
                            tvDeleteVoice.setAlpha(0.8f);
                        }

                        break;
                }
            }
        }

        // Tag 130 starts a clip. It loads the avatar, resets the tick counter and sets the clip
        // length as the progress divisor, then shows the button with the pause icon and starts the
        // avatar rotation.
        if (messageEvent.getTagid() == 130) {
            if (messageEvent.getEventMsg() != null) {
                if (tvDeleteVoice != null) {
                    RecordingItem recordingItem = (RecordingItem) messageEvent.getEventMsg();
                    givVoiceHeader.loadCircle(recordingItem.getUserHeader());
                    voiceUtils.initData2(recordingItem);
                    voiceMaxTime = recordingItem.getLength();
                    voicedraTime = 0;
                    abtnPlayVoice.setVisibility(View.VISIBLE);
                    isPlaying = true;
                    tvVoiceEnd.setText(VoiceUtils.getTimeStr(recordingItem.getLength()));
                    ivVoicePlayBtn.setImageResource(R.mipmap.voice_puse);
                    startAnimor();

                    AnimaUtils.setAnnimorHomeVoiceSize(abtnPlayVoice);
                }
            }

        }
        // Tag 1301 means playback ended. The bar is set to 100, the state resets to not playing,
        // and the player and delete label are hidden.
        if (messageEvent.getTagid() == 1301) {
            if (tvProgressLoading != null) {
                isPlaying = false;
                voicedraTime = 0;
                progressViewHorizontal.setProgress(100);
                ivVoicePlayBtn.setImageResource(R.mipmap.voice_play);
                abtnPlayVoice.setVisibility(View.GONE);
                tvDeleteVoice.setVisibility(View.GONE);
                givVoiceHeader.clearAnimation();
            }

        }

        // Tag 106 opens a red packet. The packet id and item are kept for the GIF and detail
        // steps, then a signed request is sent.
        if (messageEvent.getTagid() == 106) {
            if (messageEvent.getEventMsg() != null) {
                if (tvDeleteVoice != null) {
                    RxEgeMsg rxEgeMsg = (RxEgeMsg) messageEvent.getEventMsg();
                    ViewsUtils.showprogress(this, "奥里给...");
                    bxgId = rxEgeMsg.getId();
                    dynamicDataBean = rxEgeMsg.getDynamicBean();
                    BaseModel dataBean = new BaseModel();

                    dataBean.setUserId(userInfo.getAppUser().getId());
                    dataBean.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
                    dataBean.setAppVersion(AppUtils.getVersionCode(this));
                    dataBean.setMobile(2);
                    dataBean.setToken(userInfo.getAppUser().getToken());
                    dataBean.setPacketId(bxgId);
                    RetrofitClient.getInstance().getApi()
                            .getOpenRedPaper(dataBean)
                            .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseObjectBean<DynamicBean> response) {
                                    // The request has no scheduler applied here, so results are
                                    // moved to the UI thread. Status 200 posts message 3 (GIF and
                                    // detail); any other response is stored and shown as a dialog
                                    // through message 54 after 100 ms.
                                    runOnUiThread(() -> {
                                        if (response != null && response.getStatus() == 200) {
                                            handler.sendEmptyMessage(3);
                                        } else {
                                            hbdataBean = response;
                                            handler.sendEmptyMessageDelayed(54, 100);
                                        }
                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    showToast("数据异常，请稍后再试");
                                    ViewsUtils.dismissdialog();
                                }

                                @Override
                                public void onComplete() {
                                    ViewsUtils.dismissdialog();
                                }
                            });
                }

            }

        }
    }

    /**
     * Item whose red packet is being opened; message 3 marks it as received and broadcasts it.
     */
    private DynamicBean dynamicDataBean;

    /**
     * The rotate animation is loaded once and reused on later starts.
     */
    private void startAnimor() {
        if (rotate == null) {
            rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            givVoiceHeader.startAnimation(rotate);
        } else {
            givVoiceHeader.setAnimation(rotate);
            givVoiceHeader.startAnimation(rotate);
        }


    }

    private void stopAnimor() {

        givVoiceHeader.clearAnimation();

    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> bean) {
        if (bean != null) {
            if (tvDeleteVoice == null) return;
            // Status 402 ends the session: it clears the stored login and preferences, logs out of
            // the IM client, opens the login page and finishes this activity.
            if (bean.getStatus() == 402) {
                showToast("token失效，请重新登录");
                SPutils.saveLoginInfo(null);
                RongIM.getInstance().logout();
                SPutils.clear();
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                finish();
            } else {
                // The tag tells which request replied: 12 price, 13 verification data, 14 version.
                switch (bean.getTag()) {

                    case 12:
                        if (bean.getStatus() == 200) {
                            priceBean = bean.getData();
                            SPutils.saveBaseBeanBykey("xbapp_price", bean.getData());
                        }
                        break;
                    case 13:
                        if (bean.getStatus() == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Replaces both hint lists with the server data and saves
                                    // them, then blocks an unverified female user with the
                                    // verification dialog.
                                    if (renzhenData1 != null) {
                                        renzhenData1.clear();
                                        renzhenData2.clear();
                                        renzhenData1.addAll(bean.getData().getReal());
                                        renzhenData2.addAll(bean.getData().getVideo());
                                        SPutils.putListData("xb_renzheng_data1", renzhenData1);
                                        SPutils.putListData("xb_renzheng_data2", renzhenData2);
                                        ViewsUtils.showLog("1111renzheng==" + userInfo.getUserDesc().getAuthRealPhoto());
                                        if (userInfo.getAppUser().getSex() == 2) {
                                            if (userInfo.getUserDesc().getAuthRealPhoto() != 1) {
                                                ViewsUtils.showLog("2222renzheng");
                                                isOkUser = false;
                                                girlRenzheng();
                                            }
                                        }
                                    }

                                }
                            });
                        }
                        break;
                    case 14:
                        if (bean.getData() != null) {
                            if (bean.getStatus() == 200) {
                                runOnUiThread(() -> {
                                    // The local version code is compared as text with the server
                                    // version. Any difference with isUpdate equal to 0 opens the
                                    // update dialog.
                                    String versionCode = AppUtils.getVersionCode(MainActivity.this) + "";
                                    if (!TextUtils.equals(versionCode, bean.getData().getVersion())) {
                                        if (bean.getData().getIsUpdate() == 0) {
                                            setUpdateDialog(bean.getData().getContent(), bean.getData().getUrl());
                                        }
                                    }
                                });
                            }
                        }
                        break;
                }
            }

        }
    }

    /**
     * Creates the four tab fragments in tab order. With an offscreen limit of 1, only neighbouring
     * pages are kept ready by the pager.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        friendsNearbyData = FgFriends.newInstance(1);
        fgDynamic = FgTakeDynamicNew.newInstance(2);
        fgMessage = FgMessage.newInstance(3);
        fgMine = FgMine.newInstance(4);
        mFragments.add(friendsNearbyData);
        mFragments.add(fgDynamic);
        mFragments.add(fgMessage);
        mFragments.add(fgMine);
        if (viewPager == null) {
            ViewsUtils.showLog("view is null");
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> baseObjectBean) {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.abtn_play_voice, R.id.iv_voice_play_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the floating button plays a click scale effect and starts the width
            // animation.
            case R.id.abtn_play_voice:
                AnimaUtils.setAnnimorClickSize(abtnPlayVoice);
                setABtnWith();
                break;
            case R.id.iv_voice_play_btn:
                // Toggles playback: while playing it calls onPlay(true), shows the play icon and
                // stops the rotation; otherwise it calls onPlay(false), shows pause and rotates
                // again.
                if (isPlaying) {
                    voiceUtils.onPlay(true);
                    ivVoicePlayBtn.setImageResource(R.mipmap.voice_play);
                    isPlaying = false;
                    stopAnimor();
                } else {
                    ivVoicePlayBtn.setImageResource(R.mipmap.voice_puse);
                    voiceUtils.onPlay(false);
                    isPlaying = true;
                    startAnimor();
                }
                break;
        }
    }

    @Override
    public void voiceTime(String otherId) {

        Log.d("boy", "recive voice call");
        if (userInfo.getAppUser().getSex() == 1) {
            BaseModel dataBean = new BaseModel();
            dataBean.setOtherId(otherId);
            dataBean.setUserId(userInfo.getAppUser().getId());
            dataBean.setType("1");
            dataBean.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + otherId));
            dataBean.setToken(userInfo.getAppUser().getToken());
            callDia(dataBean);
        }
    }

    @Override
    public void videoTime(String otherId) {
        Log.d("boy", "recive video call");
        if (userInfo.getAppUser().getSex() == 1) {
            BaseModel dataBean = new BaseModel();
            dataBean.setOtherId(otherId);
            dataBean.setUserId(userInfo.getAppUser().getId());
            dataBean.setType("2");
            dataBean.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + otherId));
            dataBean.setToken(userInfo.getAppUser().getToken());
            callDia(dataBean);
        }
    }

    @Override
    public int sendGift(String targetId, String giftId, String name, String image, int price) {

        // The price is taken from the local balance before the server answers, and sendGiftServer
        // adds it back on failure. For example, 100 diamonds and a price of 30 leave 70; if the
        // price is above the balance, no request is made.
        if (userInfo.getAppUser().getDiamondNum() >= price) {
            userInfo.getAppUser().setDiamondNum(userInfo.getAppUser().getDiamondNum() - price);
            ViewsUtils.showLog("gift===>" + name);
            BaseModel dataBean = new BaseModel();
            dataBean.setTargetId(targetId);
            dataBean.setName(name);
            dataBean.setImage(image);
            dataBean.setPrice(price);
            dataBean.setGiftId(giftId);
            dataBean.setNick("null");
            dataBean.setUserId(userInfo.getAppUser().getId());
            dataBean.setToken(userInfo.getAppUser().getToken());
            dataBean.setSign(MD5Util.getMD5Code(giftId + userInfo.getAppUser().getId() + targetId));

            sendGiftServer(dataBean);
        }
        // The value returned is the balance held by UserUtil's login info, or 0 when it has none.
        if (UserUtil.getInstance().getUserLoginInfo() == null) return 0;
        return UserUtil.getInstance().getUserLoginInfo().getAppUser().getDiamondNum();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. The first press shows a hint, and a second within 2000 ms ends
        // the whole process with System.exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 版本更新
     */
    private void getVersion() {
        // The version check uses fixed identifiers instead of the logged-in user, signed with the
        // MD5 of their concatenation. The reply arrives in onSuccess as tag 14.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId("88866636");
        baseModel.setToken("VERSION_TOKEN_PLACEHOLDER");
        baseModel.setSign(MD5Util.getMD5Code("88866636VERSION_TOKEN_PLACEHOLDER"));
        baseModel.setSysNum(BuildConfigs.SYSNUM);
        mPresenter.getVersion(baseModel);
    }

    private void setUpdateDialog(String content, String url) {
        View view = View.inflate(this, R.layout.updateversionlayout, null);
        TextView tvUpdateLgVersion = view.findViewById(R.id.tv_update_content);
        TextView tvDisAgree = view.findViewById(R.id.tv_dis_agree);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        tvUpdateLgVersion.setText(content);
        // Agree closes the dialog and starts the download of the given url; disagree only closes.
        // alertDialog is set below before either button can be tapped.
        tvAgree.setOnClickListener(v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
                UpdateDialog.goToDownload(this, url);
            }


        });
        tvDisAgree.setOnClickListener(v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
        alertDialog = MyDialogUtil.createDialog(this, view);
        alertDialog.show();
    }

    private void setBottomNavigationItem(BottomNavigationBar bar, int height, final int iconSize, final int textSize) {
        // The navigation library exposes no size settings, so its private mTabContainer field is
        // read by reflection and each tab's child views are resized.
        Field[] fields = bar.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout barContainer = (LinearLayout) field.get(bar);
                    for (int j = 0; j < barContainer.getChildCount(); j++) {

                        View container = barContainer.getChildAt(j);
                        FrameLayout.LayoutParams layoutParams =
                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(50));
                        FrameLayout openContainer = container.findViewById(R.id.fixed_bottom_navigation_container);
                        openContainer.setBackground(null);
                        openContainer.setLayoutParams(layoutParams);
                        openContainer.setPadding(dip2px(0), dip2px(0), dip2px(0), dip2px(0));
                        // a second touch within one second on the current tab triggers a refresh
                        openContainer.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // A touch more than 1000 ms after the last one only records the
                                // time. A closer one records the selected tab and posts message 13
                                // after 100 ms. Returning false lets the tab's own click handling
                                // still run.
                                if (System.currentTimeMillis() - mTabTouchTime > 1000) {
                                    mTabTouchTime = System.currentTimeMillis();
                                } else {
                                    positionTag_Old = bar.getCurrentSelectedPosition();
                                    handler.sendEmptyMessageDelayed(13, 100);
                                }
                                return false;
                            }
                        });

                        TextView labelView = container.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        labelView.setIncludeFontPadding(false);
                        // Bottom label padding is 20 - textSize - height / 2 dp; with 12 and 14
                        // that is 20 - 12 - 7 = 1 dp.
                        labelView.setPadding(0, 0, 0, dip2px(20 - textSize - height / 2));

                        ImageView iconView = container.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconViewLayoutParams = new FrameLayout.LayoutParams(dip2px(iconSize), dip2px(iconSize));
                        // The icon is sized iconSize dp square and pinned bottom-centre, with a
                        // bottom margin of height / 2, which is 7 raw pixels and not dp.
                        iconViewLayoutParams.setMargins(0, 0, 0, height / 2);
                        iconViewLayoutParams.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM;


                        iconView.setLayoutParams(iconViewLayoutParams);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Serves the prebuilt fragments from mFragments by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Because super is not called, pages scrolled away from are never detached, so the
         * fragments keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Created on the main thread, so all messages run on the UI thread. The tvVoiceEnd check drops
     * messages that arrive after the views are gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (tvVoiceEnd == null) return;
            switch (msg.what) {
                case 1:
                    // Case 1 is one step of the width animation; any queued duplicate is removed
                    // first so only one step chain runs.
                    handler.removeMessages(1);
                    setAbtnAnimor();
                    break;
                case 3:
                    ViewsUtils.dismissdialog();
                    rlGifLayout.setVisibility(View.VISIBLE);
                    // Without a GIF drawable the completion listener is called directly, so the
                    // detail page still opens.
                    if (gifDrawable == null) {
                        gifListener.onAnimationCompleted(1);
                    } else {
                        gifDrawable.reset();
                        gifDrawable.start();
                    }
                    // Marks the item as received and broadcasts it with tag 1120 so other screens
                    // can update it.
                    dynamicDataBean.setIsGet(2);
                    EvBusUtils.postMsg(dynamicDataBean, 1120);

                    break;
                case 12:
                    setUnderNum();
                    break;
                case 13:
                    showRefreshLayout();
                    break;
                case 54:
                    showTisHongbao(hbdataBean);
                    break;
                case 163:
                    initData();
                    setVideoHight();
                    break;
            }
        }
    };

    private void showRefreshLayout() {
        // A refresh happens only if the tab has not changed between the quick touch and this
        // message. Tab 0 does nothing, tab 2 only shows the spinner, and tabs 1 and 3 also reload
        // their fragment.
        if (positionTag_Old != positionTag) return;
        switch (positionTag) {
            case 1:
                setRefreshVisble(llRefreshLayout2, ivRefreshIcon2);
                fgDynamic.refreshData();
                break;
            case 2:

                setRefreshVisble(llRefreshLayout3, ivRefreshIcon3);
                break;
            case 3:

                setRefreshVisble(llRefreshLayout4, ivRefreshIcon4);
                fgMine.refreshData();
                break;
        }
    }

    /**
     * Shows the refresh row and spins its icon; when the spin ends, the row becomes invisible but
     * keeps its space.
     */
    private void setRefreshVisble(LinearLayout layout, ImageView imageView) {
        layout.setVisibility(View.VISIBLE);
        AnimaUtils.srartRotaHome(imageView, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * Converts dp to pixels, rounding to nearest: at density 2.75, 50 dp gives 50 * 2.75 + 0.5 =
     * 138.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void setABtnWith() {
        // Each tap measures the current width as the new base. Widening reaches 3x that width and
        // narrowing reaches 1/3 of it, so taps alternate between the small and large size; the
        // first step follows after 40 ms.
        old_width = rlPlayLayout.getWidth();
        width_dis = abtnPlayVoice.getWidth() - old_width;
        tag_width = old_width;
        ViewsUtils.showLog("width===>" + old_width);
        handler.sendEmptyMessageDelayed(1, 40);

    }

    private void setVideoHight() {
        try {
            // Sets the default video stream to rates from 4000 to 9000, 30 fps and 1080x1920; any
            // exception is ignored.
            RCRTCVideoStreamConfig config = RCRTCVideoStreamConfig.Builder.create()
                    .setMinRate(1000 * 4)
                    .setMaxRate(1000 * 9)
                    .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30)
                    .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_1080_1920)
                    .build();
            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(config);
        } catch (Exception e) {

        }

    }

    private void showTisHongbao(BaseObjectBean<DynamicBean> response) {
        ViewsUtils.showLog("===>" + response.getStatus());
        // Maps the red-packet failure status to a dialog: 403 all taken, 405 already received, 406
        // expired, 407 membership required, and 408 opens the verification dialog. Other statuses
        // show nothing.
        switch (response.getStatus()) {
            case 403:

                DialogUtils.getInstance().showDialogOneButton(this,
                        "红包已被抢完了,记得随时关注动态哦！", "知道了");
                break;
            case 405:
                DialogUtils.getInstance().showDialogOneButton(this,
                        "你已经领取过这个红包了！", "知道了");
                break;
            case 406:
                DialogUtils.getInstance().showDialogOneButton(this,
                        "该红包已过期，请继续关注哦！", "知道了");
                break;
            case 407:
                DialogUtils.getInstance().TowButtonDialog(this, R.mipmap.hongbao_close, "会员解锁红包",
                        "开通会员后可以解锁抢红包功能,抢到的钻石可到钱包界面查看", "残忍拒绝",
                        "立即开通", new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.btn_dialog_left:

                                        tDialog.dismiss();
                                        break;
                                    case R.id.btn_dialog_right:

                                        ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        });
                break;
            case 408:
                girlRenzheng();
                break;
        }

    }

    private void initData() {
        // Skips the work when a city list is already cached under the same key.
        if (SPutils.getLoginBeanBykey("xbapp_adress_loacal") != null) {
            if (SPutils.getLoginBeanBykey("xbapp_adress_loacal").getList() != null)
                return;
        }
        // Observable.create with subscribe and no scheduler runs this block at once on the calling
        // thread, here the main thread through message 163.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                NSArray nsArray = null;
                List<BaseBean> list = new ArrayList<>();
                try (java.io.InputStream is = getAssets().open("city_citydata.plist")) {
                    nsArray = (NSArray) PropertyListParser.parse(is);
                } catch (Exception e) {
                    ViewsUtils.showLog("解析出错===>" + e.getMessage());
                    e.printStackTrace();
                }
                // Each array entry is a dictionary whose first key is the province name and whose
                // value is the array of its city names. These are stored as province and real on a
                // BaseBean, and the list is cached inside a LoginBean.
                for (int i = 0; i < nsArray.count(); i++) {
                    NSDictionary dictionary = (NSDictionary) nsArray.objectAtIndex(i);
                    String[] ss = dictionary.allKeys();
                    BaseBean baseBean = new BaseBean();
                    baseBean.setProvince(ss[0]);

                    Object[] os = (Object[]) dictionary.objectForKey(ss[0]).toJavaObject();
                    List<String> l = new ArrayList<>();
                    for (Object o : os) {
                        l.add(o.toString());
                    }
                    baseBean.setReal(l);
                    list.add(baseBean);
                }
                LoginBean loginBean = new LoginBean();
                loginBean.setList(list);
                SPutils.saveLoginBeanBykey("xbapp_adress_loacal", loginBean);
            }
        }).subscribe();
    }


    private void setAbtnAnimor() {
        // One step per message, 20 px at a time, with both widths set so they keep width_dis
        // between them. Starting at 210, widening stops at 630 after 21 steps and sets isOpen;
        // narrowing from 630 stops at 210.
        if (isOpen) {
            if (tag_width > (old_width / 3)) {
                tag_width = tag_width - 20;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPlayLayout.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) abtnPlayVoice.getLayoutParams();
                layoutParams.width = tag_width;
                layoutParams2.width = tag_width + width_dis;
                rlPlayLayout.setLayoutParams(layoutParams);
                abtnPlayVoice.setLayoutParams(layoutParams2);
                handler.sendEmptyMessage(1);
            } else {
                isOpen = false;
            }

        } else {

            if (tag_width < (old_width * 3)) {
                tag_width = tag_width + 20;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPlayLayout.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) abtnPlayVoice.getLayoutParams();
                layoutParams.width = tag_width;
                layoutParams2.width = tag_width + width_dis;
                rlPlayLayout.setLayoutParams(layoutParams);
                abtnPlayVoice.setLayoutParams(layoutParams2);
                handler.sendEmptyMessage(1);
            } else {
                isOpen = true;
            }

        }

    }


    /**
     * 获取会话内所有未读会话
     */
    public void setUnderNum() {

        // Private and system unread counts feed the message tab badge; group unread counts feed
        // the diary tab badge.
        final Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM};
        final Conversation.ConversationType[] conversationTypes2 = {Conversation.ConversationType.GROUP};

        RongIM.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ViewsUtils.showLog("under_num===>" + integer);
                // The count is formatted for the badge: above 99 shows "99+", below 10 is padded
                // with spaces so 7 becomes " 7 ", 10 to 99 is shown as is, and 0 or an error hides
                // the badge.
                if (integer > 0) {

                    if (integer > 99) {
                        mTextBadgeItem.setText("99+");

                    } else if (integer < 10) {

                        mTextBadgeItem.setText(" " + integer.toString() + " ");
                    } else {
                        mTextBadgeItem.setText(integer.toString());
                    }
                    mTextBadgeItem.show();
                } else {
                    mTextBadgeItem.hide();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                mTextBadgeItem.hide();
            }
        });

        RongIM.getInstance().getUnreadCount(conversationTypes2, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ViewsUtils.showLog("under_num===>" + integer);
                if (integer > 0) {

                    if (integer > 99) {
                        mTextBadgeItemGroup.setText("99+");

                    } else if (integer < 10) {

                        mTextBadgeItemGroup.setText(" " + integer.toString() + " ");
                    } else {
                        mTextBadgeItemGroup.setText(integer.toString());
                    }
                    mTextBadgeItemGroup.show();
                } else {
                    mTextBadgeItemGroup.hide();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                mTextBadgeItemGroup.hide();
            }
        });


    }

    @Override
    public List<io.rong.callkit.util.BaseBean> getLocalGiftData() {

        // Converts the loaded gifts into call-kit beans for the call screen, or returns null while
        // gifts are not loaded or empty.
        if (giftData == null) return null;
        if (giftData.size() < 1) return null;

        List<io.rong.callkit.util.BaseBean> list = new ArrayList<>();
        for (BaseBean bb : giftData) {
            io.rong.callkit.util.BaseBean baseBean = new io.rong.callkit.util.BaseBean();
            baseBean.setId(bb.getId());
            baseBean.setName(bb.getName());
            baseBean.setGiftImage(bb.getImage());
            baseBean.setPrice(bb.getPrice());
            baseBean.setState(bb.getState());
            list.add(baseBean);
        }
        return list;
    }

    @Override
    public List<io.rong.callkit.util.BaseBean> getLocalDiaData() {
        // Same conversion for the diamond packages, with null while they are not loaded or empty.
        if (diaData == null) return null;
        if (diaData.size() < 1) return null;

        List<io.rong.callkit.util.BaseBean> list = new ArrayList<>();
        for (BaseBean bb : diaData) {
            io.rong.callkit.util.BaseBean baseBean = new io.rong.callkit.util.BaseBean();
            baseBean.setId(bb.getId());
            baseBean.setDiamondNum(bb.getDiamondNum());
            baseBean.setImage(bb.getImage());
            baseBean.setPrice(bb.getPrice());
            baseBean.setGiveNum(bb.getGiveNum());
            list.add(baseBean);
        }
        return list;
    }

    @Override
    public void jumpVip(Activity activity) {
        ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "此礼物为会员专属礼物，开通后可赠送", "取消", "去开通", null, (v -> {
            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
        }));
    }

    @Override
    public io.rong.callkit.util.BaseBean getLocalUserInfo() {
        // Builds the call screen's view of the current user from userInfo. Call prices are added
        // only when the price data has loaded.
        io.rong.callkit.util.BaseBean baseBean = new io.rong.callkit.util.BaseBean();
        baseBean.setNick(userInfo.getAppUser().getNick());
        baseBean.setUserheads(userInfo.getAppUser().getUserheads());
        baseBean.setUserId(userInfo.getAppUser().getId());
        baseBean.setSex(userInfo.getAppUser().getSex());
        baseBean.setVipState(userInfo.getAppUser().getVipState());
        baseBean.setExperience(userInfo.getAppUser().getExperience());
        baseBean.setDiamondNum(userInfo.getAppUser().getDiamondNum());
        if (priceBean != null) {
            baseBean.setVoiceCallPrice(priceBean.getVoiceCallPrice());
            baseBean.setVideoCallPrice(priceBean.getVideoCallPrice());
        }
        return baseBean;
    }

    @Override
    public void showGiftAnimor(SingleCallActivity.GiftAnimorListhener listhener) {
        // Keeps the call screen's listener for later gift animations, balance updates and call
        // closing.
        this.listhener = listhener;
    }


    private void getGiftData() {
        // Loads up to 200 gifts from page 1. The list is kept for getLocalGiftData and saved to
        // preferences, and failures are ignored.
        RetrofitClient.getInstance().getApi()
                .getGiftData1(1, 200, userInfo.getAppUser().getToken(), userInfo.getAppUser().getId())
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<LoginBean> baseBeanBaseObjectBean) {
                        if (baseBeanBaseObjectBean != null) {
                            if (baseBeanBaseObjectBean.getStatus() == 200) {
                                LoginBean loginBean = baseBeanBaseObjectBean.getData();
                                giftData = loginBean.getList();
                                SPutils.putListData("app_liwudata_list", giftData);
                            }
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

    /**
     * 获取钻石充值列表
     */
    private void getDiaData() {

        // Loads the diamond packages for getLocalDiaData and saves them to preferences; failures
        // are ignored.
        RetrofitClient.getInstance().getApi()
                .getDiamondList()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new Observer<BaseObjectBean<List<BaseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<BaseBean>> baseBeanBaseObjectBean) {
                        if (baseBeanBaseObjectBean != null) {
                            if (baseBeanBaseObjectBean.getStatus() == 200) {
                                diaData = baseBeanBaseObjectBean.getData();
                                SPutils.putListData("app_zuanshi_list", diaData);
                            }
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

    private void sendGiftMessage(String name, String url, String targetId) {
        // Target name and portrait come from the IM user cache and are empty strings when the user
        // is not cached.
        io.rong.imlib.model.UserInfo targetInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        GiftMessage giftMessage = GiftMessage.obtain
                (name, "", url, userInfo.getAppUser().getNick(), userInfo.getAppUser().getUserheads(),
                        targetInfo == null ? "" : targetInfo.getName(),
                        targetInfo == null ? "" : targetInfo.getPortraitUri().toString());
        io.rong.imlib.model.Message mMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, giftMessage);
        // Sends the gift as a private IM message with push title and content; the callbacks only
        // log.
        RongIM.getInstance().sendMessage(mMessage, "礼物消息", "您在闹巷APP收到可礼物快去查看哦", new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                //消息本地数据库存储成功的回调
                ViewsUtils.showLog("数据库存储成功");

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                //消息通过网络发送成功的回调
                ViewsUtils.showLog("send success");

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void buyDiamond(Activity activity, io.rong.callkit.util.BaseBean baseBean) {
        buyDia(activity, baseBean);
    }

    private void sendGiftServer(BaseModel dataBean) {
        // No scheduler is applied, so onNext moves its work to the UI thread. Success saves the
        // deducted balance and sends the gift message; any other status or an error adds the price
        // back to the balance.
        RetrofitClient.getInstance().getApi()
                .sendGift(dataBean.getSign(), dataBean.getToken(), dataBean.getGiftId(), dataBean.getTargetId(), dataBean.getUserId(), dataBean.getNick())
                .subscribe(new Observer<BaseObjectBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        if (tvDeleteVoice == null) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                                    SPutils.saveLoginInfo(userInfo);
                                    sendGiftMessage(dataBean.getName(), dataBean.getImage(), dataBean.getTargetId());

                                } else {
                                    userInfo.getAppUser().setDiamondNum(userInfo.getAppUser().getDiamondNum() + dataBean.getPrice());

                                    ViewsUtils.showToast(baseObjectBean.getMsg() + "");
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        userInfo.getAppUser().setDiamondNum(userInfo.getAppUser().getDiamondNum() + dataBean.getPrice());
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }


    private void callDia(BaseModel dataBean) {
        // Bills a call. Success refreshes the balance shown on the call screen; a failing status
        // shows the message and closes the call, and a request error also closes it.
        RetrofitClient.getInstance().getApi()
                .callDia(dataBean)
                .subscribe(new Observer<BaseObjectBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        if (tvDeleteVoice == null) return;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {

                                    refreshCallDia();

                                } else {
                                    showToast(baseObjectBean.getMsg());
                                    if (listhener != null) {
                                        listhener.closeCall();
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listhener != null) {
                            listhener.closeCall();
                        }
                    }

                    @Override
                    public void onComplete() {
                        ViewsUtils.dismissdialog();
                    }
                });
    }

    /**
     * @param baseBean 购买钻石
     */
    private void buyDia(Activity activity, io.rong.callkit.util.BaseBean baseBean) {
        // Opens the pay dialog for the chosen package, with type "2", the package id, its price
        // and a label built from its diamond count.
        DialogUtils.getInstance().showPayDialog(activity, "2", baseBean.getId(), "" + baseBean.getPrice(), "充值" + baseBean.getDiamondNum() + "钻石", "钻石充值", "0");
    }

}
