/*
 * Runs a private chat screen with one target user: it hosts the conversation fragment, filters
 * every outgoing message through a global message interceptor, and shows the other user's profile,
 * tags, friend card, red packet and a diamond recharge pager. initView reads the intent extras and
 * cached preferences, then starts presenter requests whose answers return through onSuccess,
 * dispatched by the bean's tag. Those answers update shared state such as chargeNum, isCanSend,
 * chartStata and isNeedFistTag. When the interceptor holds back a text message it parks it in
 * dyMessage, and a later tag 63 answer either resends it or shows the failure banner. A Handler
 * keyed by integer codes runs deferred UI work, and the voice and video call hooks use chargeNum,
 * sex, experience and priceBean to decide whether a call may start.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.ChartDiamondListDataAdapter;
import com.sydatra.tzxs.adapter.MenuViewPagerAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.Global;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.bean.RecordingItem;
import com.sydatra.tzxs.bean.RxDynamic;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.BigImageActivity;
import com.sydatra.tzxs.ui.activity.PlayVideoActivity;
import com.sydatra.tzxs.ui.activity.group.GiftMessage;
import com.sydatra.tzxs.ui.activity.rongyun.plugin.MyExtensionModule;
import com.sydatra.tzxs.ui.activity.rongyun.plugin.MyTextMessageProvider;
import com.sydatra.tzxs.ui.activity.user.AuthenticationActivity;
import com.sydatra.tzxs.ui.activity.user.ComplaintActivity;
import com.sydatra.tzxs.ui.fragment.ConversationFragmentEx;
import com.sydatra.tzxs.update.AppUtils;
import com.sydatra.tzxs.view.AttachButton;
import com.sydatra.tzxs.view.MyVerticalTextview;
import com.flyco.roundview.RoundTextView;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.rong.callkit.util.CallAppUIlistener;
import io.rong.callkit.util.ChanAppListhener;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.TimeUtil;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * Serves as the presenter's view (UserContract.View), as the call UI listener that is asked before
 * a voice or video call starts, and as the listener for AMap geocode results.
 */
public class ChartActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View, CallAppUIlistener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.tv_isboy_tis)
    TextView tvIsboyTis;
    @BindView(R.id.tv_guanzhu)
    RoundTextView tvGuanzhu;//点击关注
    @BindView(R.id.tv_biaoqian)
    RoundTextView tvBiaoqian;//第一个标签
    @BindView(R.id.tv_biaoqian2)
    RoundTextView tvBiaoqian2;//第二个标签
    @BindView(R.id.tv_biaoqian3)
    RoundTextView tvBiaoqian3;//第三个标签
    @BindView(R.id.tv_dia_numaa)
    TextView tvDiaNumaa;//地址标签
    @BindView(R.id.tv_adressaa)
    RoundTextView tvAdressaa;//地址
    @BindView(R.id.tv_quchongzhi)
    RoundTextView tvQuchongzhi;//去充值
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;//钻石数量
    //卡片布局
    @BindView(R.id.iv_header_view)
    GlideImageView ivHeaderView;//对方头像
    @BindView(R.id.tv_card_mytype)
    TextView tvCardMytype;//我的类型
    @BindView(R.id.tv_card_liketype)
    TextView tvCardLiketype; //偏好类型
    @BindView(R.id.tv_card_makeskill)
    TextView tvCardMakeskill;//他的交友技巧
    @BindView(R.id.tv_card_usertime)
    TextView tvCardUsertime;//他的活动时间
    @BindView(R.id.tv_card_adress)
    TextView tvCardAdress;//所在城市
    @BindView(R.id.tv_card_tis)
    TextView tvCardTis;  //卡片说明
    @BindView(R.id.tv_card_voice_time)
    RoundTextView tvCardVoiceTime;//语音碎片

    @BindView(R.id.iv_chongneng_tag1)
    ImageView ivChongnengTag1;//充能条右上角的标签1
    @BindView(R.id.iv_chongneng_tag2)
    ImageView ivChongnengTag2;//充能条右上角的标签2
    @BindView(R.id.iv_chongneng_tag3)
    ImageView ivChongnengTag3;//充能条右上角的标签3
    @BindView(R.id.iv_chargeNum)
    ImageView ivChargeNum;//充能值图标


    @BindView(R.id.indicator)
    MagicIndicator indicator;//下方的指示器
    @BindView(R.id.viewpager)
    ViewPager viewpager;                //钻石列表
    @BindView(R.id.ll_chart_card_layout)
    LinearLayout llChartCardLayout;//发送名片后的布局
    @BindView(R.id.tv_hello_layout)
    TextView tvHelloLayout;//’你还未解锁聊天‘
    @BindView(R.id.iv_jiesuo)
    TextView tvJiesuo;//解锁，开通vip
    @BindView(R.id.btn_yidong_layout)
    AttachButton btnYidongLayout;//聊天界面右下角的可移动按钮
    @BindView(R.id.tv_baoming_card)
    TextView tvBaomingCard;//报名按钮
    @BindView(R.id.v_chart_card_bg_v)
    View vChartCardBgV;//中分界线
    @BindView(R.id.tv_chart_card_creattime)
    TextView tvChartCardCreattime;//聊天界面右下角名片的创建时间
    @BindView(R.id.ll_card_layout)
    LinearLayout llCardLayout;//整个的那张卡片布局
    @BindView(R.id.cv_isguanzhu)
    CardView cvIsguanzhu;//是否关注卡片
    @BindView(R.id.ll_send_fair)
    LinearLayout llSendFair;//发送失败弹框
    @BindView(R.id.ll_chongnengtiao)
    RelativeLayout llChongnengtiao;
    @BindView(R.id.tv_message_fair)
    TextView tvMessageFair;//弹框上的内容
    @BindView(R.id.tv_tis_chart)
    MyVerticalTextview tvTisChart;//提示标识
    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    @BindView(R.id.iv_shipingrenzheng)
    ImageView ivShipingrenzheng;
    @BindView(R.id.iv_animor_car_icon)
    ImageView iv_animor_car_icon;
    @BindView(R.id.iv_go_daohang)
    ImageView ivGoDaohang;
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;//右上角按钮，进入对方主页

    @BindView(R.id.iv_car_icon)
    ImageView iv_car_icon;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;

    @BindView(R.id.ll_liwu_layout)
    LinearLayout llLiwuLayout;

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_isonline)
    TextView tvIsonline;
    @BindView(R.id.tv_animor_car_name)
    TextView tv_animor_car_name;
    @BindView(R.id.ll_other_car_layout)
    LinearLayout ll_car_layout;
    @BindView(R.id.ll_is_car_animor)
    LinearLayout llIsCarAnimor;


    /**
     * Holds the red packet frame animation currently running. startAnim creates it, and stopAnim
     * releases it and sets it back to null.
     */
    private FrameAnimation mFrameAnimation;

    /**
     * Frames passed to FrameAnimation at 120 ms each. Some frames appear twice in the sequence.
     */
    private int mImgResIds[] = {R.mipmap.icon_open_red_packet1, R.mipmap.icon_open_red_packet2,
            R.mipmap.icon_open_red_packet3, R.mipmap.icon_open_red_packet4,
            R.mipmap.icon_open_red_packet5, R.mipmap.icon_open_red_packet6,
            R.mipmap.icon_open_red_packet7, R.mipmap.icon_open_red_packet7,
            R.mipmap.icon_open_red_packet8, R.mipmap.icon_open_red_packet9,
            R.mipmap.icon_open_red_packet4, R.mipmap.icon_open_red_packet10,
            R.mipmap.icon_open_red_packet11};    //动画图片资源
    /**
     * targetId comes from the "targetId" extra. title comes from the "title" extra, or is filled
     * later from the user info cache or an async lookup.
     */
    private String targetId, title;
    /**
     * True while the card overlay is shown. The hide and show methods return early if the flag
     * already matches the state they would set, so repeated taps do nothing.
     */
    private boolean isOpenLayout = true;
    /**
     * Set on the first tap of the open button so a second tap cannot start another animation. Only
     * this class's dialog handler writes it, and only to true.
     */
    private boolean isStartRedPacket = false;
    /**
     * Original left and top of the movable button, captured on the first hide. A cx of 0 means the
     * position has not been captured yet.
     */
    private int cx = 0, cy = 0;
    private static String showToastStr = "只需送1个小礼物就可以解锁聊天了哦！";
    /**
     * Scene value from the "zhPageType" extra. "1" hides the unlock prompts and skips the profile
     * requests. "3" holds back the greeting at connect time and sends it instead when tag 12
     * returns status 405.
     */
    private String zhPageType = "0";//场景值
    private String helloMsg = "";
    /**
     * Static, so every instance shares it. jump sets it only for scenes "4" and "6".
     */
    private static String dateMsg = "";
    private static String activity_Id = "";

    @BindView(R.id.tv_zhongfa)
    TextView tvZhongfa;

    /**
     * cardStr1 is shown to a female card receiver and cardStr3 to any other receiver. cardStr2 is
     * shown to the card's creator.
     */
    private String cardStr1 = "极速报名，前5名报名会获得钻石红包哦！拒绝恶意胡乱报名，涉黄、赌、毒一旦被举报经核实平台会封号处理";
    private String cardStr3 = "极速报名，对方会在最短时间内收到你的消息哦！拒绝恶意胡乱报名，涉黄、赌、毒一旦被举报经核实平台会封号处理";
    private String cardStr2 = "对方报名了你的名片，你们可以开始交友了，如对方有违规或极不符合报名需求，可向平台提交投诉，我们会尽快处理";


    @BindView(R.id.tv_diamond_chongzhi)
    TextView tvDiamondChongzhi;//充值

    /**
     * Logged-in user. onResume and handler code 1145 refresh it, and a successful tag 63 answer
     * lowers its diamond count locally and saves it.
     */
    private LoginBean userLoginInfo;


    /**
     * Recharge packages. The in-memory BuildConfigs list is used first; if it is null, the list
     * cached under "app_zuanshi_list" is used.
     */
    private List<BaseBean> diamondList;
    /**
     * Other user's profile. It is set only by a tag 10 answer, and follow state changes are
     * written back into it.
     */
    private LoginBean otherInfo;//对方的信息
    /**
     * Red packet attached to the card data. When it is non-null, a successful enrolment (tag 60)
     * opens the red packet dialog.
     */
    private LoginBean redPacket;
    private TDialog redDialog;
    /**
     * Amount from a successful open, shown when handler code 3 runs.
     */
    private String redNumStr;
    private List<String> renzhenData1;
    private List<String> renzhenData2;
    /**
     * Card image URL, opened full screen from the movable button.
     */
    private String imgStr;
    /**
     * Shared VoiceUtils instance. Its completion callback points back at this activity until
     * onDestroy clears it.
     */
    private VoiceUtils voiceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. The many null checks on views later in this class make
        // callbacks return early when those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the tip ticker; onResume starts it again.
        tvTisChart.stopAutoScroll();
    }

    /**
     * Charge counter for calls. Voice and video need a value of at least 3. It rises by one for
     * each message the server approves through tag 63 and for each gift sent in onResume.
     */
    int chargeNum = 5;
    private int chartStata = 200;//200，正常，405,其他人已报名，406，其他人非正常
    private int isNeedFistTag = 0;//0，没有其他状态不需要处理，1，已报名，需要隐藏，不能回复，2，已回复状态，可正常聊天


    /**
     * Runs each time the screen returns to the front. The gift flag is cleared before sending so
     * that a single purchase sends a single gift message.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvTisChart.startAutoScroll();
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        if (BuildConfigs.isSendgift) {
            BuildConfigs.isSendgift = false;
            //发送礼物信息
            sendpicMessage(targetId);
            chargeNum++;//发送收礼物充能+1
        }
        // Refreshes the user from the server after 100 ms through handler code 1145, so the
        // diamond balance reflects any purchase made on another screen.
        handler.sendEmptyMessageDelayed(1145, 100);
    }

    /**
     * EventBus delivers this on the main thread; initView registers the activity. The tvBiaoqian
     * check skips events that arrive when the bound views are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (tvBiaoqian == null) return;
        if (event == null) return;
        switch (event.getTagid()) {
            case 1002:
                UserUtil.getInstance().refrshUserInfo(userLoginInfo.getAppUser().getId(), userLoginInfo.getAppUser().getToken(), null);
                break;
            case 1949:
                RxDynamic rxDynamic77 = (RxDynamic) event.getEventMsg();
                dianzhan(rxDynamic77.getTid());
                break;
            case 1950:
                RxDynamic rxDynamic = (RxDynamic) event.getEventMsg();
                // Preference "dashang_no_tis" is 1 once the user has ticked the box in the confirm
                // dialog. In that case the fixed amount of 20 is sent without asking again.
                int dashangTis = (int) SPutils.getData("dashang_no_tis", 0);
                if (dashangTis == 1) {
                    dashang("20", rxDynamic.getTid());
                } else {
                    dashangDiaolog(rxDynamic.getTid());
                }
                break;
        }
    }

    /**
     * Likes a trend through UserUtil with the action value "1". The success and onfial callbacks
     * post their toasts through runOnUiThread because they may not arrive on the main thread. The
     * onError callback does nothing.
     */
    private void dianzhan(String trendsId) {
        //点赞
        UserUtil.dianzan(trendsId, "1", new UserUtil.onSuccess() {
            @Override
            public void onSucess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("已点赞");
                    }

                });
            }

            @Override
            public void onError() {

            }

            @Override
            public void onfial() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ViewsUtils.showToast("不能给自己点赞哦！");
                    }

                });

            }
        });

    }

    /**
     * Shows the price confirm dialog. Pressing the confirm button with the box ticked stores the
     * skip preference before sending 20, so later 1950 events go straight to dashang.
     */
    private void dashangDiaolog(String trendId) {
        DialogUtils.getInstance().showDialogDashangPrice(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_dialog_sure:
                        CheckBox noTis = (CheckBox) viewHolder.getView(R.id.cb_no_tis);
                        if (noTis.isChecked()) {
                            SPutils.putData("dashang_no_tis", 1);
                        }
                        dashang("20", trendId);
                        tDialog.dismiss();

                        break;

                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Builds the reward request. The sign is the MD5 of the user id joined to the trend id, and
     * money is parsed as an int ("20" becomes 20; a non-numeric value throws
     * NumberFormatException). The presenter's answer comes back in onSuccess with tag 64.
     */
    private void dashang(String money, String tid) {
        ViewsUtils.showprogress(this, "正在打赏...");
        BaseModel mode = new BaseModel();
        mode.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + tid));
        mode.setToken(userLoginInfo.getAppUser().getToken());
        mode.setUserId(userLoginInfo.getAppUser().getId());
        mode.setAppVersion(AppUtils.getVersionCode(this));
        mode.setMobile(2);
        mode.setTrendsId(tid);
        mode.setPrice(Integer.parseInt(money));
        mPresenter.addCoin(mode);
    }


    /**
     * Seven greeting texts. Tag 60 picks one at random when the card gave no friend-making skill.
     */
    private String[] helloStr = new String[]{"你好！我关注你好久了，可以相互了解一下么？", "你好！我很喜欢你这样性格的，能一起交流一下么？", "你好！你终于来了，等你好久了！", "你好！我对你很有好感，可以一起交流一下么？", "嘿！原来是你啊，还记得我么？", "哇！这么好看的不撩一下都不好意思啊！", "你好！找你好久了，看到回复一下哦？"};

    /**
     * Screen setup. EventBus registration and the storing of targetId come first so that later
     * callbacks and other screens can read the current chat partner.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        targetId = getIntent().getStringExtra("targetId");
        SPutils.putData("chart_userId", targetId);
        BuildConfigs.targetId = targetId;
        title = getIntent().getStringExtra("title");
        initText();
        // Resolves the title in order: intent extra, then the cached user info, then an async
        // fetch. The async error and failure paths write the fallback text only if the cache is
        // still empty, so they do not overwrite a name that arrived in the meantime.
        if (TextUtils.isEmpty(title)) {
            if (RongUserInfoManager.getInstance().getUserInfo(targetId) != null) {
                title = RongUserInfoManager.getInstance().getUserInfo(targetId).getName();
            } else {
                UserUtil.getRongUserHeader(targetId, new UserUtil.onHeaderListhener() {
                    @Override
                    public void getheader(UserInfo userInfo) {
                        title = userInfo.getName();
                        showTitle();
                    }

                    @Override
                    public void error() {
                        if (RongUserInfoManager.getInstance().getUserInfo(targetId) == null) {
                            title = "当前用户已注销";
                            showTitle();
                        }
                    }

                    @Override
                    public void failure() {
                        if (RongUserInfoManager.getInstance().getUserInfo(targetId) == null) {
                            title = "当前用户已注销";
                            showTitle();
                        }
                    }
                }, true);
            }
        }
        // May store an empty title while the async lookup is pending; showTitle stores it again
        // once the lookup finishes.
        SPutils.putData("chart_usernick", title);
        // Price table used for the greeting, voice call and video call prices. It is read here
        // before the interceptor and the call hooks need it.
        priceBean = SPutils.getBaseBeanBykey("xbapp_price");

        // Requests the 10 most recent history messages, starting from id -1, with no callback.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, null);
        // Registers this activity as the call UI listener, so voiceViewClick and videoViewClick
        // are asked before a call starts.
        ChanAppListhener.init(getActivity());
        ChanAppListhener.appListhener.setCallAppUIlistener(this);

        diamondList = new ArrayList<>();
        if (BuildConfigs.diamand_list != null) {
            diamondList = BuildConfigs.diamand_list;
        } else {
            diamondList = SPutils.getListData("app_zuanshi_list", BaseBean.class);
        }
        // One row of three columns, so each pager page holds three packages.
        if (diamondList != null && diamondList.size() > 0) {
            //初始化钻石列表
            initViewPager(diamondList, 1, 3);
        }


        ConversationFragmentEx fragment = new ConversationFragmentEx();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 添加或者替换 Fragment
        transaction.replace(R.id.conversation, fragment);
        transaction.commit();

        RongConfigCenter.conversationConfig()
                .addMessageProvider(new MyTextMessageProvider());
        // Each optional extra is read only when present; otherwise the defaults "0" and "" stay.
        if (getIntent().getStringExtra("zhPageType") != null) {
            zhPageType = getIntent().getStringExtra("zhPageType");
        }
        if (getIntent().getStringExtra("hellomsg") != null) {
            helloMsg = getIntent().getStringExtra("hellomsg");
        }

        tvTopTitle.setText(title);
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvTopRight.setVisibility(View.GONE);
        // The presenter must exist before the interceptor, getDada and handler code 1146 use it,
        // which is why it is created before sendLithsner and getDada.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        handler.sendEmptyMessageDelayed(13, 5000);

        // The conversation click listener receives the scene value read just above.
        RongIM.setConversationClickListener(new MyConversationClickListener(zhPageType));
        sendLithsner();

        // Reloads the login info from preferences. speackMode and showTsDialog below both read the
        // user id and sex from it.
        userLoginInfo = SPutils.getLoginInfo();

        // Both lists default to empty so the verification dialog never receives null when nothing
        // is cached.
        renzhenData1 = new ArrayList<>();
        renzhenData2 = new ArrayList<>();
        if (SPutils.getListData("xb_renzheng_data1", String.class) != null) {
            renzhenData1 = SPutils.getListData("xb_renzheng_data1", String.class);
        }
        if (SPutils.getListData("xb_renzheng_data2", String.class) != null) {
            renzhenData2 = SPutils.getListData("xb_renzheng_data2", String.class);
        }
        // One request model, holding the user id and other id, reused for every getDiamondToSpeak
        // call from the interceptor and from handler code 1146.
        speackMode = new BaseModel();
        speackMode.setUserId(userLoginInfo.getAppUser().getId());
        speackMode.setOtherId(targetId);


        tvQuchongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiamondView();
            }
        });

        // Runs once the IM connection is ready. The greeting is sent here unless the scene is "3";
        // for that scene it waits for the 405 answer to tag 12.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String key) throws Throwable {
                if (!TextUtils.isEmpty(helloMsg) && !zhPageType.equals("3")) {
                    ViewsUtils.showLog("发送消息");
                    RongYunUtil.getInstance().sendTextMsg(targetId, Conversation.ConversationType.PRIVATE, helloMsg);
                }
                RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, targetId, "TextMessage");
                // Fetches only the latest message and, if one exists, sends a read receipt built
                // from its sent time and UId with receipt type value 1. An empty history sends
                // nothing.
                RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                        if (messages != null && messages.size() > 0) {
                            ReadReceiptMessage msg = ReadReceiptMessage.obtain(messages.get(0).getSentTime());
                            msg.setMessageUId(messages.get(0).getUId());
                            msg.setType(ReadReceiptMessage.ReadReceiptType.setValue(1));
                            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, msg, null, null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(io.rong.imlib.model.Message message) {

                                }

                                @Override
                                public void onSuccess(io.rong.imlib.model.Message message) {
                                    ViewsUtils.showLog("已读消息发送成功");

                                }

                                @Override
                                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                }
                            });

                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });

            }
        });

        // Scene "1" hides the unlock prompts and requests nothing more. Every other scene shows
        // the profile shortcut and starts the profile, chat check and card requests.
        if (zhPageType.equals("1")) {
            tvJiesuo.setVisibility(View.GONE);
            tvHelloLayout.setVisibility(View.GONE);
        } else {
            ivTopRightIcon.setVisibility(View.VISIBLE);
            getDada();
        }

        showTsDialog();
        // Fetches the user header with no listener, so nothing here uses the result.
        UserUtil.getRongUserHeader(targetId, null, true);

        // On finger up, toggles the card overlay. Returning false leaves the event to the button's
        // own touch handling.
        btnYidongLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isOpenLayout)
                        setAlpachAnimorHide();
                    else
                        setAlpachAnimorShow();
                }
                return false;
            }
        });

        //播放
        voiceUtils = VoiceUtils.getInstance();

        // When playback ends, resets the voice chip to the full duration and the play icon, but
        // only when a card voice URL was loaded.
        voiceUtils.setCompletionCallBack(new VoiceUtils.PlayingCompletionCallBack() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying = false;
                if (!TextUtils.isEmpty(cvoiceStr)) {
                    tvCardVoiceTime.setText(VoiceUtils.getTimeStr(cvoiceTime));
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bofang_card);
                    drawable.setBounds(0, 0, 40, 40);
                    tvCardVoiceTime.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });

        // Tapping the tip text closes the recharge panel opened by showDiamondView.
        tvIsboyTis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llLiwuLayout.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Shows the amount from a successful red packet open; handler code 3 calls it.
     */
    private void showRedNum() {
        DialogUtils.getInstance().showBXGinfo(this, redNumStr + "");
    }

    /**
     * Stores the resolved nickname and sets the title on the UI thread, because the async header
     * callbacks may run elsewhere.
     */
    private void showTitle() {
        SPutils.putData("chart_usernick", title);
        runOnUiThread(() -> tvTopTitle.setText(title));
    }

    /**
     * Starts the chat screen. zhPageType must be non-null. For scenes "4" and "6" the last
     * argument is kept in the static activity id; for any other scene it is passed on as the
     * greeting text.
     */
    public static void jump(Context context, String id, String nick, String zhPageType, String activityId) {
        if (zhPageType.equals("4")) {
            activity_Id = activityId;
        } else if (zhPageType.equals("6")) {
            activity_Id = activityId;
        }
        Intent intent = new Intent(context, ChartActivity.class);
        intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase());
        intent.putExtra("targetId", id);
        intent.putExtra("title", nick);
        intent.putExtra("zhPageType", zhPageType);
        if (!zhPageType.equals("4") && !zhPageType.equals("6")) {
            intent.putExtra("hellomsg", activityId);
        }
        context.startActivity(intent);
    }

    /**
     * Sets the interceptor on the shared IMCenter, so it applies to every message sent in the app
     * while it is set.
     */
    public void setMessageInterceptor(MessageInterceptor messageInterceptor) {
        IMCenter.getInstance().setMessageInterceptor(messageInterceptor);
    }

    /**
     * Message held back by the interceptor, waiting for the server's answer under tag 63. It is
     * null for non-text sends.
     */
    private io.rong.imlib.model.Message dyMessage;//用来记录未发送的消息

    private BaseModel speackMode;

    /**
     * Installs the send filter. Returning true stops the SDK from sending the message; returning
     * false lets it go. The checks run in this order: views gone, low diamonds, gift, already
     * allowed, text, then any other type.
     */
    private void sendLithsner() {
        setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(io.rong.imlib.model.Message message, int i, boolean b, boolean b1) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(io.rong.imlib.model.Message message) {
                ViewsUtils.showLog("messageOnSend");
                dyMessage = message;
                // Records the greeting time with the server for every outgoing message, before any
                // check decides whether the message goes out.
                mPresenter.setHelloTime(userLoginInfo.getAppUser().getId(), targetId);
                if (tvTopRight == null) {
                    return false;
                }
                // Example: online mode 1, balance 5 and greeting price 10 blocks the message,
                // gifts included, and 200 ms later opens the recharge panel through handler code
                // 16610.
                if (Global.isOnline() == 1 && userLoginInfo.getAppUser().getDiamondNum() < priceBean.getSayHelloPrice()) {
                    //钻石不足时不能聊天
                    handler.sendEmptyMessageDelayed(16610, 200);
                    return true;
                }
                if (message.getContent() instanceof GiftMessage) {
                    //发送的是礼物消息，直接让发送
                    llSendFair.setVisibility(View.GONE);
                    return false;
                }
                // isCanSend is 1 only while an approved message is being resent from tag 63, so
                // that resend passes here instead of being held again.
                if (isCanSend == 1 || userLoginInfo.getAppUser().getSex() == 2 || Global.isOnline() == 0) {
                    //可直接发送、女性用户或isOnline为0时直接发送
                    llSendFair.setVisibility(View.GONE);
                    return false;
                }
                // Text is held back and the server is asked for approval; the tag 63 answer
                // resends it. Other content types go out at once, and handler code 1146 asks the
                // server afterwards with dyMessage null, so the answer only updates the counters
                // and the balance.
                if (message.getContent() instanceof TextMessage) {
                    //发送文字信息
                    dyMessage = message;
                    mPresenter.getDiamondToSpeak(speackMode);
                    return true;
                } else {
                    //发送图片等信息
                    dyMessage = null;
                    handler.sendEmptyMessage(1146);
                    return false;
                }
            }

            @Override
            public boolean interceptOnSentMessage(io.rong.imlib.model.Message message) {
                return false;
            }
        });
    }

    /**
     * Asked before a voice call; true lets the call start. Female users and online mode 0 pass at
     * once. Otherwise chargeNum under 3 shows the charge dialog, positive experience passes, and
     * the diamond check is strict. Example: price 30 with 30 diamonds fails and opens the recharge
     * panel.
     */
    @Override
    public boolean voiceViewClick() {
        if (userLoginInfo.getAppUser().getSex() == 2 || Global.isOnline() == 0) {
            return true;
        }
        if (chargeNum < 3) {
            ViewsUtils.showTwoButtonDialog(ChartActivity.this, "温馨提示", "日记充能条达到满值才能语音/视频通话,文字聊天或送礼物可充能", "文字聊", "送礼物", null, null);
            return false;
        } else {
            if (userLoginInfo.getAppUser().getExperience() > 0) {
                return true;
            }
            if (priceBean.getVoiceCallPrice() * 1 < userLoginInfo.getAppUser().getDiamondNum()) {
                return true;
            } else {
                showDiamondView();
                return false;
            }
        }
    }

    /**
     * Same rules as voice, but the video price is used and the dialogs are shown asynchronously
     * through handler code 1210, whose conditions match the cases where this returns false.
     */
    @Override
    public boolean videoViewClick() {
        if (userLoginInfo.getAppUser().getSex() == 2 || Global.isOnline() == 0) {
            return true;
        }
        handler.sendEmptyMessage(1210);
        if (chargeNum < 3) {
            return false;
        } else {
            if (userLoginInfo.getAppUser().getExperience() > 0) {
                return true;
            }
            if (priceBean.getVideoCallPrice() * 1 < userLoginInfo.getAppUser().getDiamondNum()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void voiceTime(long time) {

    }

    @Override
    public void videoTime(long time) {

    }

    /**
     * Runs deferred UI work on the main thread, keyed by msg.what. The tvBaomingCard null check
     * drops any message that arrives when the bound views are null.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvBaomingCard == null) return;//页面销毁不需要再走定时器
            switch (msg.what) {
                // Code 3 shows the opened red packet amount; openRedPaperStata queues it after
                // setting redNumStr.
                case 3:
                    showRedNum();
                    break;
                // Code 10 hides the card overlay. It is posted 4 s after the card loads and 4 s
                // after each reopen.
                case 10:
                    setAlpachAnimorHide();
                    break;
                case 13:
                    tvJiesuo.getVisibility();
                    break;
                case 1145:
                    // Code 1145 reloads the user from the server. Only on success is the cached
                    // login info swapped in.
                    UserUtil.getInstance().refrshUserInfo(userLoginInfo.getAppUser().getId(), userLoginInfo.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
                        @Override
                        public void success() {
                            userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                        }

                        @Override
                        public void failure() {

                        }
                    });
                    break;
                case 1146:
                    //判断当前的发送是否符合状态，符合则让发送，否则回到界面人工判断
                    mPresenter.getDiamondToSpeak(speackMode);
                    break;
                // Code 16610 is queued by the interceptor when the balance is below the greeting
                // price.
                case 16610:
                    showToast("您当前钻石不足，请充值钻石");
                    showDiamondView();
                    break;
                case 1210:
                    //判断是否可以发起视频邀请请求
                    if (chargeNum < 3) {
                        ViewsUtils.showTwoButtonDialog(ChartActivity.this, "温馨提示", "日记充能条达到满值才能语音/视频通话,文字聊天或送礼物可充能", "文字聊", "送礼物", null, null);
                    } else if (userLoginInfo.getAppUser().getExperience() <= 0
                            && priceBean.getVideoCallPrice() * 1 >= userLoginInfo.getAppUser().getDiamondNum()) {
                        showDiamondView();
                    }
                    break;
            }
        }
    };
    /**
     * isPlaying tracks whether the card voice clip is playing; cvoiceStr and cvoiceTime hold the
     * clip URL and length used for replay and for resetting the label.
     */
    private boolean isPlaying = false;
    private String cvoiceStr = "";
    private int cvoiceTime = 0;
    /**
     * Set to 1 only around the resend of an approved message, and cleared again in that send's
     * callbacks or when no message is pending.
     */
    private int isCanSend = 0;//0，不能发送。1，可以发送

    @Override
    public int getLayoutId() {
        return R.layout.activity_chart_layout;
    }

    /**
     * Friend-making skill taken from the card. The tag 60 answer wraps it in a question, or picks
     * a random greeting when it is empty.
     */
    private String etTargeMsg = "";

    /**
     * Single entry point for presenter answers. Status 402 clears every preference and the saved
     * login, logs out of IM and opens login. Other answers are dispatched first on status 200,
     * then by tag.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if (bean == null) return;
        if (tvTopTitle == null) return;
        //1.402 token失效
        if (bean.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.clear();
            SPutils.saveLoginInfo(null);
            RongIM.getInstance().logout();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            finish();
            return;
        }
        //2.200
        if (bean.getStatus() == 200) {
            switch (bean.getTag()) {
                // Tag 10 carries the other user's profile.
                case 10:
                    //对方的信息
                    otherInfo = bean.getData();
                    setOtherInfo();
                    break;
                case 49:
                    isNeedFistTag = 2;
                    chartStata = 406;
                    break;
                // Tag 12 with status 200 means chatting is open; the unlock prompts are hidden and
                // the chat is marked as replied.
                case 12:
                    chartStata = 200;
                    tvHelloLayout.setVisibility(View.GONE);
                    tvJiesuo.setVisibility(View.GONE);
                    isNeedFistTag = 2;
                    break;
                // Tag 59 loads the card. The overlay auto-hides after 4 s. The creation time is in
                // milliseconds and is divided by 1000 before formatting ("12000" becomes 12).
                // Comparing the card's user id with the current user's id decides between the
                // creator view and the receiver view.
                case 59:
                    //初始化名片页面
                    handler.sendEmptyMessageDelayed(10, 4000);
                    if (bean.getData() != null) {
                        if (bean.getData().getCreateTime() != null) {
                            tvChartCardCreattime.setText(TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(bean.getData().getCreateTime()) / 1000));
                        }
                        //比较当前用户与名片的用户id，相等说明是创建者，不等说明是接收者
                        if (userLoginInfo.getAppUser().getId().equals(bean.getData().getUserId())) {
                            //创建者
                            if (bean.getData().getIsEnroll() == 1) {
                                llChartCardLayout.setVisibility(View.VISIBLE);
                                //获取对方的名片信息
                                setCardData(bean.getData().getEnrollUserCode(), 1);
                            } else {
                                setCardData(bean.getData().getEnrollUserCode(), 2);
                            }
                            tvBaomingCard.setVisibility(View.GONE);
                            tvCardTis.setText(cardStr2);
                        } else {
                            //接收者
                            setCardData(bean.getData(), 1);
                            llChartCardLayout.setVisibility(View.VISIBLE);
                            if (userLoginInfo.getAppUser().getSex() == 2) {
                                //女性
                                tvCardTis.setText(cardStr1);
                            } else {
                                tvCardTis.setText(cardStr3);
                            }
                            if (bean.getData().getIsEnroll() == 1) {
                                tvBaomingCard.setText("已报名");
                                tvBaomingCard.setClickable(false);
                                tvBaomingCard.setBackgroundResource(R.mipmap.yibaoming_bg);
                            } else {
                                tvBaomingCard.setText("报名");
                            }
                        }
                    }

                    break;
                // Tag 60 confirms enrolment. Math.random() times 7 lies in [0,7) and the cast
                // gives 0 to 6, matching helloStr's 7 entries; for example 0.99 times 7 is 6.93,
                // which gives 6. The greeting is sent before any red packet dialog opens.
                case 60:
                    //报名
                    tvBaomingCard.setText("已报名");
                    tvBaomingCard.setClickable(false);
                    tvBaomingCard.setBackgroundResource(R.mipmap.yibaoming_bg);
                    showToast("报名成功");
                    if (TextUtils.isEmpty(etTargeMsg)) {
                        double index = 0.0 + Math.random() * (6 - 0 + 1);
                        int index1 = (int) index;
                        etTargeMsg = helloStr[index1];
                    } else {
                        etTargeMsg = "你好！你比较喜欢" + etTargeMsg + "吗？我们可以一起交流一下么？";
                    }

                    RongYunUtil.getInstance().sendTextMsg(targetId, Conversation.ConversationType.PRIVATE, etTargeMsg);
                    if (redPacket != null) {
                        showRedDialog();
                    }
                    break;
                case 13:
                    //请求成功，判断是否是解锁成功
                    if (bean.getStatus() == 200) {
                        showToast("解锁成功!");

                        chartStata = 200;
                        tvHelloLayout.setVisibility(View.GONE);
                        tvJiesuo.setVisibility(View.GONE);
                        isNeedFistTag = 2;
                    }
                    break;
                // Tag 63 approves a held message. The toast depends on chargeNum before it is
                // incremented (0, 1 or 2). The greeting price is taken from the local balance and
                // saved, for example 100 minus 10 gives 90. The message is then resent with
                // isCanSend set to 1 so the interceptor passes it.
                case 63:
                    //返回判断的结果
                    if (bean.getStatus() == 200) {
                        if (chargeNum == 0) {
                            showToast("再发两次消息即可解锁语音视频聊天哦");
                        }
                        if (chargeNum == 1) {
                            showToast("再发一次消息即可解锁语音视频聊天哦");
                        }
                        if (chargeNum == 2) {
                            showToast("您已成功解锁语音视频聊天");
                        }
                        chargeNum++;
                        isCanSend = 1;
                        userLoginInfo.getAppUser().setDiamondNum(userLoginInfo.getAppUser().getDiamondNum() - priceBean.getSayHelloPrice());
                        SPutils.saveLoginInfo(userLoginInfo);
                        // For non-text sends, dyMessage is null because the message already went
                        // out, so only the counters and the balance change.
                        if (dyMessage == null) {
                            isCanSend = 0;
                            return;
                        }
                        RongIM.getInstance().sendMessage(dyMessage, title, "回复了你的日记，快去看看吧", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {
                                isCanSend = 0;
                            }

                            @Override
                            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                                isCanSend = 0;
                            }
                        });
                    } else {
                        showToast("发送失败");
                        isCanSend = 0;
                        showDiamondView();
                        if (dyMessage.getContent() instanceof TextMessage) {
                            llSendFair.setVisibility(View.VISIBLE);
                            tvMessageFair.setText(((TextMessage) dyMessage.getContent()).getContent());
                        } else {
                            tvMessageFair.setText("消息发送失败");
                        }
                    }

                    break;
                case 64:
                    showToast("打赏成功");
                    break;
            }
        } else {
            // Answers other than status 200 are handled per tag.
            if (bean.getTag() == 12) {
                switch (bean.getStatus()) {
                    // For tag 12, status 405 also marks the chat unlocked, and scene "3" sends the
                    // greeting that was held back at connect time.
                    case 405://已经报名
                        chartStata = 405;
                        tvHelloLayout.setVisibility(View.GONE);
                        tvJiesuo.setVisibility(View.GONE);
                        isNeedFistTag = 1;
                        //设置已解锁状态
                        if (zhPageType.equals("3")) {
                            RongYunUtil.getInstance().sendTextMsg(targetId, Conversation.ConversationType.PRIVATE, helloMsg);
                        }
                        break;
                    case 406://非正常操作
                        chartStata = 406;
                        break;
                    default:
                        showToast(bean.getMsg());
                        break;
                }
            } else if (bean.getTag() == 13) {
                // For tag 13, status 407 means too few diamonds to unlock; the confirm button
                // opens the gift list screen.
                if (bean.getStatus() == 407) {
                    ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您当前钻石不足以解锁聊天,立即充值？", "残忍拒绝", "立即充值", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                        }
                    });
                } else {
                    showToast(bean.getMsg());
                }
            } else if (bean.getTag() == 59) {
                //名片信息请求失败不处理
            } else if (bean.getTag() == 63) {
                showToast(bean.getMsg());
                llSendFair.setVisibility(View.VISIBLE);
                if (dyMessage.getContent() instanceof TextMessage) {
                    tvMessageFair.setText(((TextMessage) dyMessage.getContent()).getContent());
                } else {
                    tvMessageFair.setText("消息发送失败");
                }
            } else if (bean.getTag() == 64) {
                // For tag 64, status 405 opens the recharge panel as well as showing the message.
                if (bean.getStatus() == 405) {
                    showDiamondView();
                    showToast(bean.getMsg());
                } else {
                    showToast(bean.getMsg());
                }
            } else {
                showToast(bean.getMsg());

            }
        }

    }

    /**
     * 设置对方资料
     */
    private void setOtherInfo() {
        LoadImage.getInstance().load(this, ivUserHeader, otherInfo.getAppUser().getUserheads());
        tvUserNick.setText(otherInfo.getAppUser().getNick());
        if (otherInfo.getHasAttention() == 1) {
            tvGuanzhu.setText("已关注");
        } else {
            tvGuanzhu.setText("+关注");
            cvIsguanzhu.setVisibility(View.VISIBLE);
        }
        if (otherInfo != null) {
            if (!TextUtils.isEmpty(otherInfo.getName())) {
                ll_car_layout.setVisibility(View.VISIBLE);
                tv_car_name.setText(otherInfo.getName() + "车主");
                tv_animor_car_name.setText("对方已认证" + otherInfo.getName() + "车主");
                LoadImage.getInstance().loadfit(getActivity(), iv_car_icon, otherInfo.getCarBrandImg());
                LoadImage.getInstance().loadfit(getActivity(), iv_animor_car_icon, otherInfo.getCarBrandImg());
                AnimaUtils.startAnimation(llIsCarAnimor, 1, 1, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        llIsCarAnimor.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llIsCarAnimor.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            } else {
                ll_car_layout.setVisibility(View.GONE);
            }

        }
        tvGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followEvent();
            }
        });

        if (otherInfo.getUserDesc().getAuthRealPhoto() == 1) {
            //已真人认证
            ivRenzheng.setVisibility(View.VISIBLE);
        }
        if (otherInfo.getIsOnline() == 1) {
            tvIsonline.setVisibility(View.VISIBLE);
        } else {
            // Offline tip: shown only when the global config value activity2002Max is 1 and the
            // "buzaitisi_chart" preference is still 0. The dialog's cancel button also closes the
            // chat.
            if (Global.getGlobalConfig().getActivity2002Max() == 1 && SPutils.getInt("buzaitisi_chart", 0) == 0) {
                //不在线打招呼弹框
                DialogUtils.getInstance().chartTisDiaolog(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        CheckBox box = (CheckBox) viewHolder.getView(R.id.cb_tis_no);
                        if (box.isChecked()) {
                            //开启不在提醒
                            SPutils.putInt("buzaitisi_chart", 1);
                        }
                        tDialog.dismiss();
                        if (view.getId() == R.id.tv_cancel) {
                            ChartActivity.this.finish();
                        }
                    }
                });
            }
        }
        if (otherInfo.getUserDesc().getAuthVideo() == 1) {
            //已认证
            ivShipingrenzheng.setVisibility(View.VISIBLE);
            ivShipingrenzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlayVideoActivity.jump(ChartActivity.this, otherInfo.getAuthVideoUrl());
                }
            });
        }
        //标签
        if (otherInfo.getTrends() != null && otherInfo.getTrends().size() > 0) {
            if (!TextUtils.isEmpty(otherInfo.getTrends().get(0).getLabel())) {
                setBiaoqianStr(otherInfo.getTrends().get(0).getLabel());
            }
        }
        //距离
        tvDistance.setText(StrUtils.setDistance(Integer.parseInt(otherInfo.getXingGetTrendsVO().getDistance())));
        setMyExtensionModule(otherInfo.getLatitude(), otherInfo.getLongitude());
    }

    /**
     * Shows up to three comma-separated tags. Examples: "a,b" shows a and b and hides the third;
     * "a" shows only the first; ",b" hides the second and third, then shows b in the second.
     * Java's split drops trailing empty parts, so "a," yields only ["a"].
     */
    private void setBiaoqianStr(String label) {
        if (!TextUtils.isEmpty(label)) {
            if (label.contains(",")) {
                String[] split = label.split(",");
                if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                    tvBiaoqian.setVisibility(View.VISIBLE);
                    tvBiaoqian.setText(split[0]);
                } else {
                    tvBiaoqian2.setVisibility(View.GONE);
                    tvBiaoqian3.setVisibility(View.GONE);
                }
                if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                    tvBiaoqian2.setText(split[1]);
                } else {
                    tvBiaoqian3.setVisibility(View.GONE);
                }
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                    tvBiaoqian3.setVisibility(View.VISIBLE);
                    tvBiaoqian3.setText(split[2]);
                }
            } else {
                tvBiaoqian.setVisibility(View.VISIBLE);
                tvBiaoqian2.setVisibility(View.GONE);
                tvBiaoqian3.setVisibility(View.GONE);
                tvBiaoqian.setText(label);
            }

        } else {
            tvBiaoqian.setVisibility(View.GONE);
            tvBiaoqian2.setVisibility(View.GONE);
            tvBiaoqian3.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog opened by dashang.
        ViewsUtils.dismissdialog();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops playback and clears the callback so the shared VoiceUtils stops calling into this
     * activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voiceUtils != null) {
            voiceUtils.stopPlaying();
            voiceUtils.setCompletionCallBack(null);
        }
    }

    /**
     * Fills the card, using placeholder text for empty fields. page 1 also loads the voice clip,
     * starts playing it and shows the pause icon; page 2 fills only the text. The red packet and
     * the image are stored for either page.
     */
    private void setCardData(LoginBean data, int page) {

        if (data == null) return;
        etTargeMsg = data.getMakeFiendSkill();
        ivHeaderView.load(data.getImg());
        tvCardMytype.setText(TextUtils.isEmpty(data.getMyType()) ? "保密" : data.getMyType());
        tvCardLiketype.setText(TextUtils.isEmpty(data.getLikeType()) ? "保密" : data.getLikeType());
        tvCardMakeskill.setText(TextUtils.isEmpty(data.getMakeFiendSkill()) ? "联系我哦" : data.getMakeFiendSkill());
        tvCardUsertime.setText(TextUtils.isEmpty(data.getActivityTime()) ? "一整天" : data.getActivityTime());
        tvCardAdress.setText(TextUtils.isEmpty(data.getSite()) ? "保密" : data.getSite());
        if (!TextUtils.isEmpty(data.getVoice())) {
            if (page == 1) {
                tvCardVoiceTime.setVisibility(View.VISIBLE);
                tvCardVoiceTime.setText(VoiceUtils.getTimeStr(data.getVoiceTime()) + "");
                cvoiceStr = data.getVoice();
                cvoiceTime = data.getVoiceTime();
                RecordingItem recordingItem = new RecordingItem();
                recordingItem.setFilePath(cvoiceStr);
                recordingItem.setLength(cvoiceTime);
                voiceUtils.initData(recordingItem);
                isPlaying = true;
                Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.zanting);
                drawable.setBounds(0, 0, 40, 40);
                tvCardVoiceTime.setCompoundDrawables(drawable, null, null, null);
                VoiceUtils.RuntimeText(tvCardVoiceTime, cvoiceTime);
            }
        }
        redPacket = data.getRedPackets();
        imgStr = data.getImg();
    }

    /**
     * 红包弹窗
     */
    private void showRedDialog() {
        redDialog = DialogUtils.getInstance().showDialogRedPaper(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.iv_open_redpaper:
                        if (isStartRedPacket == false) {
                            isStartRedPacket = true;
                            startAnim((ImageView) view);
                        }
                        break;
                    case R.id.iv_redpaper_close:
                        tDialog.dismiss();
                        break;

                }
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    /**
     * 播放红包开启的帧动画，开始后请求开红包
     */
    public void startAnim(ImageView mIvOpen) {
        mFrameAnimation = new FrameAnimation(mIvOpen, mImgResIds, 120, true);
        mFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            openRedPaperStata(redPacket.getId());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onAnimationEnd() {
                ViewsUtils.showLog("end");

            }

            @Override
            public void onAnimationRepeat() {
                ViewsUtils.showLog("repeat");
            }

            @Override
            public void onAnimationPause() {
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    /**
     * Requests the red packet open. The sign here is the MD5 of the user id alone. onNext moves
     * the result handling to the UI thread.
     */
    private void openRedPaperStata(String id) {
        BaseModel bModel = new BaseModel();
        bModel.setUserId(userLoginInfo.getAppUser().getId());
        bModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId()));
        bModel.setAppVersion(AppUtils.getVersionCode(this));
        bModel.setMobile(2);
        bModel.setToken(userLoginInfo.getAppUser().getToken());
        bModel.setPacketId(id);
        RetrofitClient.getInstance().getApi().getOpenRedPaper(bModel)
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> dynamicBeanBaseObjectBean) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (dynamicBeanBaseObjectBean == null || dynamicBeanBaseObjectBean.getData() == null) {
                                    stopAnim();
                                    return;
                                }
                                // Code 3 is only queued here, so redNumStr is set before
                                // handleMessage reads it.
                                if (dynamicBeanBaseObjectBean.getStatus() == 200) {
                                    //开启成功，发钻石红包
                                    handler.sendEmptyMessage(3);
                                    redNumStr = dynamicBeanBaseObjectBean.getData().getPrice() + "";
                                } else if (dynamicBeanBaseObjectBean.getStatus() == 408) {
                                    //先去认证
                                    ViewsUtils.showTwoButtonDialog(ChartActivity.this, "温馨提示", dynamicBeanBaseObjectBean.getMsg() + "避免再次错过红包赶紧去认证吧!", "取消", "去认证", null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(ChartActivity.this, AuthenticationActivity.class));
                                        }
                                    });
                                } else {
                                    //开启失败，直接提示
                                    DialogUtils.getInstance().showDialogOneButton(ChartActivity.this, dynamicBeanBaseObjectBean.getMsg(), "知道了");
                                }
                                // stopAnim runs after every handled result, and again from onError
                                // or onComplete. A repeat call does nothing because both of its
                                // steps check for null.
                                stopAnim();
                            }

                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("红包已发完了哦,下次记得早点来哦");
                        stopAnim();
                    }

                    @Override
                    public void onComplete() {
                        stopAnim();
                    }
                });

    }

    /**
     * Dismisses the red packet dialog and releases the animation. It can be called again safely.
     */
    public void stopAnim() {
        if (redDialog != null) {
            redDialog.dismiss();
        }
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
            mFrameAnimation = null;
        }
    }

    /**
     * Sends three requests with the same model; their answers come back in onSuccess under their
     * tags. Without login info it shows a toast and opens the login screen.
     */
    private void getDada() {
        if (userLoginInfo != null) {
            BaseModel bModel = new BaseModel();
            bModel.setTargetId(targetId);
            bModel.setAppVersion(AppUtils.getVersionCode(this));
            bModel.setMobile(2);
            bModel.setCareId(targetId);
            bModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + targetId));
            bModel.setToken(userLoginInfo.getAppUser().getToken());
            bModel.setUserId(userLoginInfo.getAppUser().getId());
            //获取对方用户信息
            bModel.setOtherId(targetId);
            mPresenter.getOtherInfo(bModel);//获取用户信息
            //判断之前是否发送过日记
            mPresenter.checkChart(bModel);
            mPresenter.getChartCardinfo(bModel);
        } else {
            showToast("登录信息已失效,请重新登录");
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
        }
    }

    /**
     * Splits the config text on "|" (escaped because split takes a regex), so "a|b" gives two
     * ticker lines. An empty config leaves the ticker as it is. Tapping a line that contains the
     * report keyword opens the complaint screen.
     */
    private void initText() {
        if (TextUtils.isEmpty(Global.getGlobalConfig().getUseH5RegImg())) return;
        tvTisChart.setVisibility(View.VISIBLE);
        String[] split = Global.getGlobalConfig().getUseH5RegImg().split("\\|");
        for (String str : split) {
            titleList.add(str);
        }
        tvTisChart.setTextList(titleList);
        tvTisChart.setText(11, 8, getResources().getColor(R.color.color_gray_2));
        tvTisChart.setTextStillTime(5000);
        tvTisChart.setAnimTime(800);
        tvTisChart.setOnItemClickListener(new MyVerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (titleList.get(position).contains("举报")) {
                    ComplaintActivity.Jump(ChartActivity.this, targetId, title);
                }
            }
        });
    }

    /**
     * Ticker lines; initText appends to this list.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @OnClick({R.id.iv_top_back, R.id.iv_jiesuo, R.id.btn_yidong_layout, R.id.tv_card_voice_time, R.id.tv_baoming_card, R.id.iv_top_right_icon, R.id.tv_hello_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_top_right_icon:
                ARouter.getInstance().build("/ui/user/OtherInfoActivity2")
                        .withString("targeId", targetId)
                        .navigation();
                break;
            // Sex 1 gets the VIP or diamond unlock dialog; any other value gets the verification
            // requirements dialog.
            case R.id.iv_jiesuo:
                AnimaUtils.setAnnimorClickSize(tvJiesuo);
                //解锁
                if (userLoginInfo.getAppUser().getSex() == 1) {
                    //vip
                    showDiaLogVip();
                } else {
                    //女的
                    //弹窗告诉用户，要求
                    showRenzhengDialog();
                }
                break;

            // Opens the card image full screen only when the overlay flag is false and an image
            // URL is known.
            case R.id.btn_yidong_layout:
                if (!isOpenLayout) {
                    if (!TextUtils.isEmpty(imgStr)) {
                        BigImageActivity.jump(ChartActivity.this, imgStr, ivHeaderView);
                    }
                }
                break;

            // Enrol request; the tag 60 answer updates the button and sends the greeting.
            case R.id.tv_baoming_card:
                //请求报名
                BaseModel bModel = new BaseModel();
                bModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + targetId));
                bModel.setUserId(userLoginInfo.getAppUser().getId());
                bModel.setAppVersion(AppUtils.getVersionCode(this));
                bModel.setMobile(2);
                bModel.setToken(userLoginInfo.getAppUser().getToken());
                bModel.setCareId(targetId);
                mPresenter.baomingChartCardinfo(bModel);
                break;
            // Toggles the card clip. Playing restarts it from the stored URL and length; pausing
            // swaps the icon back to play.
            case R.id.tv_card_voice_time:
                //播放语音碎片
                if (!isPlaying) {
                    RecordingItem recordingItem = new RecordingItem();
                    recordingItem.setFilePath(cvoiceStr);
                    recordingItem.setLength(cvoiceTime);
                    voiceUtils.initData(recordingItem);
                    isPlaying = true;
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.zanting);
                    drawable.setBounds(0, 0, 40, 40);
                    tvCardVoiceTime.setCompoundDrawables(drawable, null, null, null);
                    VoiceUtils.RuntimeText(tvCardVoiceTime, cvoiceTime);
                } else {
                    voiceUtils.pausePlaying();
                    isPlaying = false;
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.bofang_card);
                    drawable.setBounds(0, 0, 40, 40);
                    tvCardVoiceTime.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case R.id.tv_hello_layout:
                //您还未解锁聊天
                showToast("请先解锁");
                break;
        }
    }

    private BaseBean priceBean;

    /**
     * The diamond unlock needs a second confirm before diaOpenChart, whose answer arrives as tag
     * 13.
     */
    private void showDiaLogVip() {
        DialogUtils.getInstance().showDialogChartVIP(getActivity(), new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_dia_open:
                        //弹确认框
                        ViewsUtils.showTwoButtonDialog(getActivity(), "温馨提示", "您确认要使用钻石解锁么？", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseModel baseModel = new BaseModel();
                                baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
                                baseModel.setUserId(userLoginInfo.getAppUser().getId());
                                baseModel.setMobile(2);
                                baseModel.setOtherId(targetId);
                                baseModel.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + targetId));
                                baseModel.setToken(userLoginInfo.getAppUser().getToken());

                                mPresenter.diaOpenChart(baseModel);
                            }
                        });
                        break;
                    case R.id.btn_open_vip:
                        //vip开通
                        ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                        break;
                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                }

            }
        });
    }

    /**
     * 显示钻石列表
     */
    private void showDiamondView() {
        llLiwuLayout.setVisibility(View.VISIBLE);
        tvDiamandNum.setText("钻石：" + userLoginInfo.getAppUser().getDiamondNum());
    }


    /**
     * @param dataList
     * @param rows     每页展示的行数
     * @param columns  列数
     */
    private void initViewPager(List<BaseBean> dataList, int rows, int columns) {
        if (llCardLayout == null) return;
        int pageItems = rows * columns;
        int pageNum = (dataList.size() / pageItems);
        if ((dataList.size() % pageItems) > 0) {
            pageNum += 1;
        }
        ArrayList<RecyclerView> viewList = new ArrayList<>();
        List<BaseBean> rechargeBean1 = null;//用来记录页面上的钻石列表
        for (int i = 0; i < pageNum; i++) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
            int startIndex = i * pageItems;
            int endIndex = (i + 1) * pageItems > dataList.size() ? dataList.size() : (i + 1) * pageItems;
            // Each page's adapter gets its own copy of its slice, so it does not share the backing
            // list.
            rechargeBean1 = new ArrayList<>(dataList.subList(startIndex, endIndex));
            ChartDiamondListDataAdapter adapter = new ChartDiamondListDataAdapter(rechargeBean1);
            adapter.setNewData(rechargeBean1);
            //设置监听
            adapter.setMyonItemClickListener(new ChartDiamondListDataAdapter.MyonItemClickListener() {
                @Override
                public void onItemClick(BaseBean bean) {
                    // Tapping a package opens the pay dialog with its id, price and diamond count.
                    DialogUtils.getInstance().showPayDialog(ChartActivity.this, "2", bean.getId(), bean.getPrice() + "", "充值" + bean.getDiamondNum() + "钻石", "钻石充值", "0");
                }
            });
            recyclerView.setAdapter(adapter);
            viewList.add(recyclerView);
        }
        MenuViewPagerAdapter emotiomComplexViewPagerAdapter = new MenuViewPagerAdapter(viewList);
        viewpager.setAdapter(emotiomComplexViewPagerAdapter);
        // Keeps every page alive. With one page the limit asked for is 0, which ViewPager raises
        // to its minimum of 1.
        viewpager.setOffscreenPageLimit(pageNum - 1);
        //创建指示器
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //是否自适应大小
        commonNavigator.setAdjustMode(true);
        int finalPageNum = pageNum;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                DummyPagerTitleView simplePagerTitleView = new DummyPagerTitleView(context);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // Integer division: 3 pages give 66 / 3 = 22 dp per line segment.
                indicator.setLineWidth(UIUtil.dip2px(context, 66 / finalPageNum));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.light_orange));
                indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.lines_color));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    /**
     * 发送礼物到对方手上
     *
     * @param targetId
     */
    private void sendpicMessage(String targetId) {
        //礼物消息
        GiftMessage giftMessage = GiftMessage.obtain(BuildConfigs.GIFT_NAME, "", BuildConfigs.GIFT_IMAGE, userLoginInfo.getAppUser().getNick(), userLoginInfo.getAppUser().getUserheads(), title, "");
        io.rong.imlib.model.Message dyMessage = io.rong.imlib.model.Message.obtain(targetId,
                Conversation.ConversationType.PRIVATE, giftMessage);
        RongIM.getInstance().sendMessage(dyMessage, "礼物消息", "您在闹巷APP收到可礼物快去查看哦", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewsUtils.showLog("send success");
                BuildConfigs.GIFT_NAME = "";
                BuildConfigs.GIFT_IMAGE = "";
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * Fades the card parts out over 1200 ms, then moves the button to 0,0 and shrinks it to 0.6
     * over 1 s. The flag is set at once, before the fade ends, so taps during the fade are
     * ignored.
     */
    private void setAlpachAnimorHide() {
        if (!isOpenLayout) return;
        // Captures the button's home position once, before it first moves.
        if (cx == 0) {
            cx = btnYidongLayout.getLeft();
            cy = btnYidongLayout.getTop();
        }
        AnimaUtils.setAnnimorAlphaValue(llCardLayout, 1200, 1f, 0f, null);
        AnimaUtils.setAnnimorAlphaValue(vChartCardBgV, 1200, 1f, 0f, null);
        AnimaUtils.setAnnimorAlphaValue(tvBaomingCard, 1200, 1f, 0f, null);
        AnimaUtils.setAnnimorAlphaValue(tvChartCardCreattime, 1200, 1f, 0f, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnimaUtils.moveToXYAnimor(btnYidongLayout, 0, 0, 1000);
                AnimaUtils.setAnnimorSize(btnYidongLayout, 1f, 0.6f, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        isOpenLayout = false;
    }

    /**
     * Fades the card back in over 800 ms, then returns the button to its captured position at full
     * size and schedules the next auto-hide in 4 s.
     */
    private void setAlpachAnimorShow() {
        if (isOpenLayout) return;
        AnimaUtils.setAnnimorAlphaValue(llCardLayout, 800, 0f, 1f, null);
        AnimaUtils.setAnnimorAlphaValue(vChartCardBgV, 800, 0f, 1f, null);
        AnimaUtils.setAnnimorAlphaValue(tvBaomingCard, 800, 0f, 1f, null);
        AnimaUtils.setAnnimorAlphaValue(tvChartCardCreattime, 800, 0f, 1f, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessageDelayed(10, 4000);
                AnimaUtils.moveToXYAnimor(btnYidongLayout, cx, cy, 400);
                AnimaUtils.setAnnimorSize(btnYidongLayout, 0.6f, 1f, 400);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        isOpenLayout = true;
    }

    /**
     * Toggles follow according to otherInfo's current flag. On success it updates the label on the
     * UI thread, flips the flag, and posts EventBus tag 1721 with values 2 and 3 so that other
     * screens can refresh.
     */
    private void followEvent() {
        if (otherInfo.getHasAttention() == 1) {
            UserUtil.cancel_follow(targetId, new UserUtil.onSuccess() {
                @Override
                public void onSucess() {
                    runOnUiThread(() -> ChartActivity.this.tvGuanzhu.setText("+关注"));
                    otherInfo.setHasAttention(0);
                    EvBusUtils.postMsg(2, 1721);
                    EvBusUtils.postMsg(3, 1721);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onfial() {

                }
            });
        } else {
            follow();
        }
    }

    private void follow() {
        UserUtil.follow(this, targetId, new UserUtil.onSuccess() {
            @Override
            public void onSucess() {
                runOnUiThread(() -> ChartActivity.this.tvGuanzhu.setText("已关注"));
                otherInfo.setHasAttention(1);
                EvBusUtils.postMsg(2, 1721);
                EvBusUtils.postMsg(3, 1721);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onfial() {

            }
        });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * On AMap success, stores the city code on otherInfo and sets a new extension config built
     * from the parsed latitude and longitude. Unparsable coordinates throw NumberFormatException.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        ViewsUtils.dismissdialog();
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
            otherInfo.getAppUser().setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
            RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionModule(Double.parseDouble(otherInfo.getLatitude()), Double.parseDouble(otherInfo.getLongitude()), otherInfo.getAppUser().getCityCode()));
        }
    }

    private BaseActivity getActivity() {
        return this;
    }

    /**
     * Replaces the first DefaultExtensionConfig module in the registered list with a new
     * MyExtensionModule. If no such module is registered, the list is left unchanged.
     */
    public static void setMyExtensionModule(String latitude, String longitude) {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionConfig) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());

            }
        }
    }

    //判断是否是是第一次打开聊天
    private void showTsDialog() {
        if (userLoginInfo.getAppUser().getSex() == 1) {
            //男性
            int isFist = SPutils.getInt("isfist_chart", 0);
            if (isFist == 0) {
                DialogUtils.getInstance().showDialogChartPrivte(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_sure:
                                CheckBox cbBox = (CheckBox) viewHolder.getView(R.id.cb_privte);
                                if (cbBox.isChecked()) {
                                    SPutils.putInt("isfist_chart", 1);
                                    tDialog.dismiss();
                                } else {
                                    showToast("必须同意该条约才能使用哦");
                                }
                                break;
                        }
                    }
                });
            }
        } else {
            //女性
            int isFist = SPutils.getInt("isfist_chart_gril", 0);
            if (isFist == 0) {
                DialogUtils.getInstance().showDialogChartgril(this, new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_sure:
                                CheckBox cbBox = (CheckBox) viewHolder.getView(R.id.cb_privte);
                                if (cbBox.isChecked()) {
                                    SPutils.putInt("isfist_chart_gril", 1);
                                    tDialog.dismiss();
                                } else {
                                    showToast("必须同意该条约才能使用哦");
                                }
                                break;
                        }
                    }
                });
            }
        }

    }

    /**
     * 是否认证
     */
    private void showRenzhengDialog() {
        // Shows the verification requirements from the two cached lists, which initView defaults
        // to empty.
        DialogUtils.getInstance().showDialogMineTis(this, renzhenData1, renzhenData2);
    }
}
