/*
 * Shows the membership purchase screen: it loads the prices for the current user, fills in the
 * plan options, and opens a payment dialog when one is tapped. initView attaches a VipPresenter
 * and requests prices; onSuccess posts the result to the main-thread handler, which calls setPrice
 * to fill the price and per-day labels and keep the bean for the click handlers. A payment event
 * sets isPay, and the next onResume asks the presenter for the user's info. onSuccessuser then
 * either sends the user to the main screen (once registerPay is 1) or, when the data is missing,
 * clears the session and returns to login.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.sydatra.tzxs.contract.VipContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.VipPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.GlideImageView;

import io.rong.imkit.RongIM;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;

public class RegisterVipInfoActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_super_vip_price)
    TextView tvSuperVipPrice;
    @BindView(R.id.tv_super_vip_danjia)
    TextView tvSuperVipDanjia;
    @BindView(R.id.tv_open_super_vip)
    TextView tvOpenSuperVip;
    @BindView(R.id.iv_day2)
    ImageView ivDay2;
    @BindView(R.id.tv_2day_tag)
    TextView tv2dayTag;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.iv_day30)
    ImageView ivDay30;
    @BindView(R.id.tv_30day_tag)
    TextView tv30dayTag;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.tv_price30)
    TextView tvPrice30;
    @BindView(R.id.iv_day90)
    ImageView ivDay90;
    @BindView(R.id.tv_month_3)
    TextView tvMonth3;
    @BindView(R.id.tv_day90)
    TextView tvDay90;
    @BindView(R.id.tv_price90)
    TextView tvPrice90;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_vip_tequan_img)
    GlideImageView ivVipTequanImg;
    @BindView(R.id.tv_look_vip_tequan)
    TextView tvLookVipTequan;
    @BindView(R.id.ll_nomor_vip_layout)
    LinearLayout llNomorVipLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int vipKind = 1;

    private LoginBean userInfo; //用户信息
    /**
     * Set by an EventBus event with tag 1002 and cleared by the next onResume, so each event
     * triggers at most one user-info request.
     */
    private boolean isPay = false;

    /**
     * Last price bean shown by setPrice; stays null until prices arrive, and the purchase clicks
     * do nothing while it is null.
     */
    private BaseBean baseBean;

    /**
     * Default day counts for the three plans, replaced in initView by any nonzero value from the
     * global config and used as divisors in the per-day prices.
     */
    private int vipDayNum1 = 7;
    private int vipDayNum2 = 30;
    private int vipDayNum3 = 90;
    @Override
    public void showLoading() {

    }

    /**
     * Also ends any pull-to-refresh animation still running; the null check covers calls that
     * arrive after the views were unbound.
     */
    @Override
    public void hideLoading() {
        if (null != refreshLayout)
            refreshLayout.finishRefresh();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> t) {
        // Drops the response if the views are already unbound, there is no response, or its tag is
        // not 1.
        if(tvTopTitle==null || t==null || t.getTag()!=1)
        {
            return;
        }
        // The bean goes through the handler so that setPrice touches the views on the handler's
        // thread rather than the caller's.
        Message messagea = new Message();
        messagea.obj = t.getData();
        messagea.what = 100;
        handler.sendMessage(messagea);
    }
    @Override
    public void onSuccessb(BaseObjectBean t) {
        if(tv0==null || t==null)
        {
            return;
        }
    }
    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> t) {

    }

    /**
     * A response with no user or app-user data is treated as an expired session.
     */
    @Override
    public void onSuccessuser(BaseObjectBean<LoginBean> t) {
        if(tv0==null)
        {
            return;
        }
        if(t==null || t.getData()==null || t.getData().getAppUser()==null)
        {
            // Shows the user a message saying the token is no longer valid.
            showToast("token失效请重新登录");
            // Clears the stored preferences and login info and logs out of RongIM before closing,
            // so no stale session is kept.
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            SPutils.clear();
            SPutils.saveLoginInfo(null);
            RongIM.getInstance().logout();
            finish();
            return;
        }
        userInfo = t.getData();
        // A registerPay of 1 means registration is paid; before saving, the token stored under
        // app_token (default "1") replaces the one in the response.
        if(userInfo.getAppUser().getRegisterPay()==1)
        {
            userInfo.getAppUser().setToken(SPutils.getData("app_token","1").toString());
            SPutils.saveLoginInfo(userInfo);
            ARouter.getInstance().build("/ui/MainActivity").navigation();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_register;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("会员中心");
        EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadMore(false);
        // Needs a stored login with an app user, since its id is read right away to sign the price
        // request.
        userInfo = SPutils.getLoginInfo();
        mPresenter = new VipPresenter();
        mPresenter.attachView(this);
        // The sign argument is the MD5 of the user id, and the id itself is passed as well.
        mPresenter.getPrice( MD5Util.getMD5Code(userInfo.getAppUser().getId()), userInfo.getAppUser().getId());
        // Pull-to-refresh does not reload anything; it only ends the animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        if (Global.getGlobalConfig() != null)
        {
            if (!TextUtils.isEmpty(Global.getGlobalConfig().getVipPrivilegeImg())) {
                ivVipTequanImg.load(Global.getGlobalConfig().getVipPrivilegeImg());
            }
        }
        // Each plan's day count and label change only when the config value is nonzero, so a
        // missing value keeps the default.
        if (Global.getGlobalConfig() != null) {
            if (Global.getGlobalConfig().getVipDayNum1() != 0) {
                vipDayNum1 = Global.getGlobalConfig().getVipDayNum1();
                tv2dayTag.setText(vipDayNum1+"天会员");
            }
        }
        if (Global.getGlobalConfig() != null) {
            if (Global.getGlobalConfig().getVipDayNum2() != 0) {
                vipDayNum2 = Global.getGlobalConfig().getVipDayNum2();
                // Integer division: a value of 45 gives "1" month on the label, and the leftover
                // days are dropped.
                tv30dayTag.setText(vipDayNum2/30+"个月");
            }
        }
        if (Global.getGlobalConfig() != null) {
            if (Global.getGlobalConfig().getVipDayNum3() != 0) {
                vipDayNum3 = Global.getGlobalConfig().getVipDayNum3();
                // The label promises 30 extra days, which is why setPrice divides this plan's
                // price by vipDayNum3 + 30.
                tvMonth3.setText(vipDayNum3/30+"个月(再送30天)");
            }
        }
    }

    /**
     * Runs on the main thread; tv0 being null means the views are unbound, and the event is then
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null != event && tv0!=null) {
            if (event.getTagid() == 1002) {
                isPay = true;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // tvDay2 doubles as the check that the views are still bound.
        if(isPay && tvDay2!=null)
        {
            isPay = false;
            // Builds the request from the stored user: the id, the MD5 of that id as sign, and the
            // saved token.
            BaseModel baseModel = new BaseModel();
            baseModel.setUserId(userInfo.getAppUser().getId());
            baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
            baseModel.setToken(userInfo.getAppUser().getToken());
            mPresenter.getMyinfo(baseModel);
        }
    }

    /**
     * Each purchase case opens the same dialog with its own plan code, its price from baseBean and
     * a title; the two link cases open WebActivity with a fixed URL and title.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_open_super_vip,R.id.tv_top_right,R.id.tv_1, R.id.tv_look_vip_tequan,R.id.tv_price2, R.id.tv_price30, R.id.tv_price90})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                ARouter.getInstance().build("/ui/pay/PayHelpActivity")
                        .navigation();
                break;
            case R.id.tv_open_super_vip:  //开通超级会员
                if (baseBean == null) break; // prices not loaded yet
                DialogUtils.getInstance().showDialogType4_2(RegisterVipInfoActivity.this,"1","6",baseBean.getSvip()+"","开通超级会员","闹巷超级会员充值","0");
                break;
            case R.id.tv_price2:  //vipDayNum1天
                if (baseBean == null) break;
                DialogUtils.getInstance().showDialogType4_2(RegisterVipInfoActivity.this,"1","8",baseBean.getHalfMonthVip()+"","开通"+vipDayNum1+"天会员","闹巷会员充值","0");
                break;
            case R.id.tv_price30: //30天
                if (baseBean == null) break;
                DialogUtils.getInstance().showDialogType4_2(RegisterVipInfoActivity.this,"1","2",baseBean.getMonthVip()+"","开通"+vipDayNum2/30+"个月会员","闹巷会员充值","0");
                break;
            case R.id.tv_price90: //90天
                if (baseBean == null) break;
                DialogUtils.getInstance().showDialogType4_2(RegisterVipInfoActivity.this,"1","3",baseBean.getQuarterVip()+"","开通季会员","闹巷会员充值","0");
                break;
            case R.id.tv_1://协议
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_url",
                                "https://www.vip-site.example/share/X_B/member")
                        .withString("title", "会员协议")
                        .navigation();break;
            case R.id.tv_look_vip_tequan:
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_url",
                                "https://www.vip-site.example/share/X_B/privilege")
                        .withString("title", "会员特权")
                        .navigation();
                break;
        }
    }

    /**
     * The price is in hundredths of the currency unit: 1990 gives "￥19.9" and 2000 gives "￥20",
     * because "0.##" drops trailing zeros; anything below 1 shows "￥0".
     */
    private String priceStr(int price)
    {
        if(price<1)
        {
            return "￥0";
        }
        else
        {
            return "￥"+new DecimalFormat("0.##").format(price/100.0);
        }
    }
    /**
     * Saves the bean first, so the click handlers can use its prices once the labels are filled.
     */
    private void setPrice(BaseBean bean)
    {
        baseBean = bean;
        tvPrice2.setText(priceStr(bean.getHalfMonthVip()));
        tvPrice30.setText(priceStr(bean.getMonthVip()));
        tvPrice90.setText(priceStr(bean.getQuarterVip()));
        tvDay2.setText(priceDayStr(bean.getHalfMonthVip(),vipDayNum1));
        tvDay30.setText(priceDayStr(bean.getMonthVip(),vipDayNum2));
        // The quarterly plan's per-day price includes the 30 extra days: with the default of 90,
        // the price is split over 120 days.
        tvDay90.setText(priceDayStr(bean.getQuarterVip(),vipDayNum3+30));
        tvSuperVipPrice.setText(priceStr(bean.getSvip())+"元");
        // The super membership's per-day price always uses 30 days, whatever the config says.
        tvSuperVipDanjia.setText("1个月   "+priceDayStr(bean.getSvip(),30));
    }
    /**
     * Divides in floating point, then by 100, and keeps two decimals: 1500 over 7 days gives
     * 2.142857…, shown as "2.14元/天"; prices below 1 give "0元/天" without dividing.
     */
    private String priceDayStr(int price,int num)
    {
        if(price<1)
        {
            return "0元/天";
        }
        else
        {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format((double) price/num/100)+"元/天";
        }
    }
    /**
     * Created with no Looper argument, so it uses the Looper of the thread that builds the
     * activity; here that is the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Code 100 is the one sent by onSuccess; other codes are ignored.
            if(msg.what==100)
            {
                setPrice((BaseBean) msg.obj);
            }
        }
    };
}
