package com.sydatra.tzxs.ui.activity.user;

import android.animation.AnimatorSet;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sydatra.tzxs.bean.MessageRefreshMsg;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.sydatra.tzxs.ui.activity.rongyun.RongYunUtil;
import com.sydatra.tzxs.update.AppUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AnimaUtils;
import utils.DialogUtils;
import utils.LoadImage;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;

public class UserPayActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    private String register_price = "3300";

    @BindView(R.id.tv_register_pay_money)
    TextView tvRegisterPayMoney;
    @BindView(R.id.ll_register_pay)
    LinearLayout llRegisterPay;
    @BindView(R.id.tv_why_pay)
    TextView tvWhyPay;
    @BindView(R.id.btn_pay)
    Button btnPay;

    private LoginBean userInfo;

    @BindView(R.id.iv_image_bg)
    ImageView ivImageBg;//背景
    @BindView(R.id.tv_userpay_price1)
    TextView tvUserpayPrice1;//原价
    @BindView(R.id.tv_userpay_diadyay1)
    TextView tvUserpayDiadyay1;//每日多少
    @BindView(R.id.tv_userpay_dia1)
    TextView tvUserpayDia1;//送多少钻

    @BindView(R.id.tv_userpay_price2)
    TextView tvUserpayPrice2;//原价
    @BindView(R.id.tv_userpay_diatis2)
    TextView tvUserpayDiatis2;
    @BindView(R.id.tv_userpay_dia2)
    TextView tvUserpayDia2;//送多少钻

    @BindView(R.id.tv_userpay_price3)
    TextView tvUserpayPrice3;//原价
    @BindView(R.id.tv_userpay_diatis3)
    TextView tvUserpayDiatis3;
    @BindView(R.id.tv_userpay_diadyay3)
    TextView tvUserpayDiadyay3;//每日多少
    @BindView(R.id.tv_userpay_dia3)
    TextView tvUserpayDia3;//送多少钻

    private int price_month;
    private int price_quey;
    private int price_test;

    @BindView(R.id.iv_bg_tag)
    ImageView ivBgTag;
    @BindView(R.id.iv_top_zi)
    ImageView ivTopZi;//名言-字
    @BindView(R.id.iv_zi_pay)
    ImageView ivZiPay;//名言-图
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_lianxi_women)
    TextView tvLianxiWomen;//底部 联系我们
    @BindView(R.id.iv_waiquan)
    ImageView ivWaiquan;
    @BindView(R.id.iv_neiquan)
    ImageView ivNeiquan;
    @BindView(R.id.iv_shou)
    ImageView ivShou;
    @BindView(R.id.tv_omit)
    TextView tvOmit;//信息数量

    private AnimatorSet animationSet = null;
    private int isStartAnmor = 1;//1是没开始 2是开始

    private String tartid;
    private String tartid_kefu;
    private List<BaseBean> kefuList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_pay_new;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        userInfo = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        if (Global.getGlobalConfig() != null && !TextUtils.isEmpty(Global.getGlobalConfig().getRegBgImg())) {
            LoadImage.getInstance().load_user_pay(this, ivImageBg, Global.getGlobalConfig().getRegBgImg());
        }
        if (Global.getGlobalConfig() != null && !TextUtils.isEmpty(Global.getGlobalConfig().getRegBgImgStr())) {
            LoadImage.getInstance().load_user_pay(this, ivZiPay, Global.getGlobalConfig().getRegBgImgStr());
        }

        if (userInfo != null) {
            RetrofitClient.getInstance().getApi()
                    .getPrice(MD5Util.getMD5Code(userInfo.getAppUser().getId()), userInfo.getAppUser().getId())
                    .subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseObjectBean<BaseBean> baseObjectBean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (tvLianxiWomen==null){
                                        return;
                                    }

                                    if (baseObjectBean.getStatus() == 200) {
                                        register_price = baseObjectBean.getData().getRegisterMoney() + "";
                                        price_month = baseObjectBean.getData().getMonthVip();
                                        price_quey = baseObjectBean.getData().getQuarterVip();
                                        price_test = baseObjectBean.getData().getDay2Vip();

                                        tvUserpayPrice1.setText(StrUtils.setPrice0(price_month));
                                        tvUserpayPrice2.setText(StrUtils.setPrice0(price_test));
                                        tvUserpayPrice3.setText(StrUtils.setPrice0(price_quey));

                                        tvUserpayDiadyay1.setText("每" + StrUtils.setPrice0(price_month / 30) + "天");
                                        tvUserpayDiadyay3.setText("每" + StrUtils.setPrice0(price_quey / 30) + "天");

                                        tvUserpayDia1.setText("送" + baseObjectBean.getData().getMonthVipFreeDia() + "钻石");
                                        tvUserpayDia2.setText("送" + baseObjectBean.getData().getTyVipFreeDia() + "钻石");
                                        tvUserpayDia3.setText("送" + baseObjectBean.getData().getQuarterVipFreeDia() + "钻石");
                                        tvUserpayDiatis2.setText(baseObjectBean.getData().getHint1() + "");
                                        tvUserpayDiatis3.setText(baseObjectBean.getData().getHint2() + "");



                                    }

                                }
                            });

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            RongYunUtil.getInstance().connect(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    getAssistant();
                }
            });


        }


    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 10:
                    if (kefuList != null && kefuList.size() > 0) {
                        for (int i = 0; i < kefuList.size(); i++) {
                            if (tartid.equals(kefuList.get(i).getId())) {
                                tartid_kefu = tartid;
                                RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, tartid_kefu, new RongIMClient.ResultCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer integer) {
                                        if (integer >= 1) {

                                            tvOmit.setVisibility(View.VISIBLE);
                                            if (integer > 99) {
                                                tvOmit.setText("...");
                                            } else {
                                                tvOmit.setText(integer + "");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                                if (isStartAnmor == 1) {
                                    if (animationSet == null) {
                                        animationSet = AnimaUtils.setAnnimorPay(ivWaiquan, ivNeiquan, ivShou, tvOmit);
                                    } else {
                                        animationSet.start();
                                    }
                                    isStartAnmor = 2;
                                }


                            }
                        }
                    }
                    break;

                case 11:
                    if (animationSet != null) {
                        tvOmit.setVisibility(View.GONE);
                        animationSet.cancel();
                        isStartAnmor = 1;
                        clearAnimor();
                    }
                    break;

                case 100:
                    sendMessge();
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        if (bean != null && tvLianxiWomen!=null) {
            if (bean.getTag() == 9) {
                if (userInfo == null || userInfo.getAppUser() == null) {
                    showToast("请重新登录");
                    finish();
                    return;
                }

                userInfo = bean.getData();
                userInfo.getAppUser().setToken(SPutils.getData("app_token", "1").toString());
                SPutils.saveLoginInfo(userInfo);

                ARouter.getInstance().build("/ui/MainActivity").navigation();

                finish();
            }
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onBackPressed() {
        ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        if (messageEvent == null || tvLianxiWomen==null) {
            return;
        }

        switch (messageEvent.getTagid()) {
            case 10086:
                MessageRefreshMsg messageRefreshMsg = (MessageRefreshMsg) messageEvent.getEventMsg();
                if (messageRefreshMsg.getMessage().getConversationType() == Conversation.ConversationType.PRIVATE) {
                    tartid = ((MessageRefreshMsg) messageEvent.getEventMsg()).getMessage().getTargetId();
                }
                break;

            case 1002:
                BaseModel baseModel = new BaseModel();
                baseModel.setUserId(userInfo.getAppUser().getId());
                baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
                baseModel.setToken(userInfo.getAppUser().getToken());
                mPresenter.getMyInfo(baseModel);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_register_pay, R.id.btn_pay, 2131298526,
            R.id.rl_fufei1,
            R.id.rl_fufei2, R.id.rl_fufei3,
            R.id.iv_back, R.id.tv_lianxi_women, R.id.iv_waiquan, R.id.iv_shou, R.id.iv_neiquan, R.id.tv_omit})
    public void onViewClicked(View view) {
        DialogUtils dialogUtils;
        switch (view.getId()) {
            case R.id.btn_pay:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "2", price_month + "", "开通月会员", "筛选优质用户", "0");
                break;
            case R.id.ll_register_pay:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "0", register_price + "", "永久高端用户", "筛选优质用户", "0");
                break;
            case R.id.rl_fufei2:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "1", price_test + "", "体验会员", "筛选优质用户", "0");
                break;
            case R.id.rl_fufei1:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "2", price_month + "", "开通月会员", "筛选优质用户", "0");
                break;
            case R.id.rl_fufei3:
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialogType4_2(this, "8", "3", price_quey + "", "开通季会员", "筛选优质用户", "0");
                break;

            case R.id.iv_back:
                ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
                finish();
                break;

            case R.id.tv_lianxi_women:
            case R.id.iv_waiquan:
            case R.id.iv_neiquan:
            case R.id.iv_shou:
            case R.id.tv_omit:
                handler.sendEmptyMessage(11);
                if (TextUtils.isEmpty(tartid_kefu)) {
                    ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                } else {
                    UserInfo userInfo = new UserInfo(tartid_kefu, "官方客服", Uri.parse("https://img.example/512.png"));
                    RongIM.setUserInfoProvider(userId -> userInfo.getUserId().equals(userId) ? userInfo : null, true);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);

                    ChartActivity.jump(this, tartid_kefu, "官方客服", "1", "");
                }

                break;

            default:
                break;
        }


    }

    private void sendMessge() {

        if (userInfo != null) {
            BaseModel baseModel = new BaseModel();
            baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
            baseModel.setUserId(userInfo.getAppUser().getId());
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setAppVersion(AppUtils.getVersionCode(this));
            baseModel.setSysNum(BuildConfigs.SYSNUM);
            mPresenter.sendMsgToServer(baseModel);
        }

    }

    private void clearAnimor() {
        tvOmit.clearAnimation();
        ivShou.clearAnimation();
        ivWaiquan.clearAnimation();
        ivNeiquan.clearAnimation();
    }


    private void getAssistant() {
        RetrofitClient.getInstance().getApi().getAssistant().subscribe(new Observer<BaseObjectBean<List<BaseBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<List<BaseBean>> listBaseObjectBean) {
                if (listBaseObjectBean != null && tvLianxiWomen!=null) {
                    kefuList = listBaseObjectBean.getData();
                    handler.sendEmptyMessage(100);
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


}
