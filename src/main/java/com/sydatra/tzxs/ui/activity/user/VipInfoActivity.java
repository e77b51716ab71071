/*
 * Shows the membership page with the user's avatar and nickname, a level progress bar, the
 * remaining membership days, three timed plans and one super plan with their prices and per-day
 * rates, and opens a purchase dialog when a plan is tapped. initView attaches a VipPresenter and
 * asks it for prices and remaining days. The presenter answers through onSuccess (prices, passed
 * on through the handler's message 100) and onSuccessb (days). A payment event with tag 1002 sets
 * a flag, and the next onResume then refreshes the stored user through message 102 before it asks
 * for the days again. userInfo is the shared user state that the render paths read, and it is
 * replaced after a successful refresh.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
import com.moos.library.HorizontalProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.GlideImageView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * Acts as the view side of VipContract: the presenter sends results back through the on*
 * callbacks, and hideLoading ends the pull-to-refresh.
 */
public class VipInfoActivity extends BaseMvpActivity<VipPresenter> implements VipContract.View  {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_header)
    GlideImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_vip_lv)
    TextView tvVipLv;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.ll_nomor_vip_layout)
    LinearLayout llNomorVipLayout;
    @BindView(R.id.tv_vip_start)
    TextView tvVipStart;
    @BindView(R.id.tv_vip_end)
    TextView tvVipEnd;
    @BindView(R.id.progressView_horizontal)
    HorizontalProgressView progressViewHorizontal;
    @BindView(R.id.tv_look_vip_tequan)
    TextView tvLookVipTequan;
    @BindView(R.id.iv_vip_tequan_img)
    GlideImageView ivVipTequanImg;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_jifen_why)
    TextView tvJifenWhy;
    @BindView(R.id.tv_open_super_vip)
    TextView tvOpenSuperVip;
    @BindView(R.id.tv_super_vip_price)
    TextView tvSuperVipPrice;
    @BindView(R.id.tv_super_vip_danjia)
    TextView tvSuperVipDanjia;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price30)
    TextView tvPrice30;
    @BindView(R.id.tv_price90)
    TextView tvPrice90;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.tv_day90)
    TextView tvDay90;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cd_header_layout)
    CardView cdHeaderLayout;
    @BindView(R.id.iv_day2)
    ImageView ivDay2;
    @BindView(R.id.iv_day30)
    ImageView ivDay30;
    @BindView(R.id.iv_day90)
    ImageView ivDay90;
    @BindView(R.id.tv_price2_dia)
    TextView tvPrice2Dia;
    @BindView(R.id.tv_price30_dia)
    TextView tvPrice30Dia;
    @BindView(R.id.tv_price90_dia)
    TextView tvPrice90Dia;
    @BindView(R.id.tv_2day_tag)
    TextView tv2dayTag;
    @BindView(R.id.tv_30day_tag)
    TextView tv30dayTag;
    @BindView(R.id.tv_month_3)
    TextView tvMonth3;

    /**
     * Loaded from SPutils in initView and dereferenced right away, so a stored login is required;
     * it is replaced in message 102 once the user refresh succeeds.
     */
    private LoginBean userInfo;
    /**
     * Compared with the stored vip state in message 102; the stored state is raised to this value
     * only when this value is larger.
     */
    private int vipKind=1;
    /**
     * Set by the 1002 event and consumed by the next onResume, which clears it so later resumes
     * only query the days again.
     */
    private boolean isPay = false;
    /**
     * Holds the last price reply and is set only in setPrice; the purchase clicks read their
     * prices from it.
     */
    private BaseBean baseBean;
    /**
     * Plan lengths in days. The defaults 7, 30 and 90 are replaced by nonzero global config
     * values, and they drive both the labels and the per-day rates.
     */
    private int vipDayNum1=7,vipDayNum2=30,vipDayNum3=90;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        tvTopTitle.setText("会员中心");
        // Subscribes this activity so that onMessageEvent receives payment results on the main
        // thread.
        EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadMore(false);
        userInfo = SPutils.getLoginInfo();
        // The presenter must be attached before getVipTime and getPrice below, because both call
        // it.
        mPresenter = new VipPresenter();
        mPresenter.attachView(this);
        getVipTime();
        // The sign is the MD5 of the user id, the same value getVipTime sends.
        mPresenter.getPrice(MD5Util.getMD5Code(userInfo.getAppUser().getId()), userInfo.getAppUser().getId());
        // Pull-to-refresh asks only for the remaining days again, not the prices; hideLoading
        // stops the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getVipTime();
            }
        });

        ivHeader.loadCircle(userInfo.getAppUser().getUserheads());
        tvUsername.setText(userInfo.getAppUser().getNick());
        // The progress bar is filled from userInfo's scale through message 103, posted 300 ms
        // later rather than set directly.
        handler.sendEmptyMessageDelayed(103, 300);

        // Each config override applies only when the config exists and the value is non-empty or
        // nonzero; otherwise the layout's text and the field defaults stay.
        if(Global.getGlobalConfig()!=null&&!TextUtils.isEmpty(Global.getGlobalConfig().getVipPrivilegeImg())){
            ivVipTequanImg.load(Global.getGlobalConfig().getVipPrivilegeImg());
        }
        if(Global.getGlobalConfig()!=null&&Global.getGlobalConfig().getVipDayNum1()!=0){
            vipDayNum1 = Global.getGlobalConfig().getVipDayNum1();
            tv2dayTag.setText(vipDayNum1+"天会员");
        }
        if(Global.getGlobalConfig()!=null&&Global.getGlobalConfig().getVipDayNum2()!=0){
            vipDayNum2 = Global.getGlobalConfig().getVipDayNum2();
            // Integer division turns days into months: 60 days gives "2个月" and 45 gives "1个月".
            tv30dayTag.setText((vipDayNum2/30)+"个月");
        }
        if(Global.getGlobalConfig()!=null&&Global.getGlobalConfig().getVipDayNum3()!=0){
            vipDayNum3 = Global.getGlobalConfig().getVipDayNum3();
            // The label promises 30 extra days, which is why setPrice spreads the third price over
            // vipDayNum3+30 days.
            tvMonth3.setText((vipDayNum3/30)+"个月(再送30天)");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The null check on a bound view skips events that arrive once the views are no longer
        // bound.
        if (event != null && tvUsername != null) {
            if (event.getTagid() == 1002) { //充值 成功
                isPay = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a payment, message 102 refreshes the user info 600 ms later; without a payment,
        // only the remaining days are queried again.
        if (isPay&&tvDay2!=null) {
            handler.sendEmptyMessageDelayed(102, 600);
            isPay = false;
        } else {
            getVipTime();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. Message
     * 100 shows prices, 102 refreshes the user and 103 updates the progress bar.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    BaseBean map = (BaseBean) msg.obj;
                    setPrice(map);
                    break;
                case 102:
                    // On success it swaps in the refreshed user, redraws the progress bar after
                    // 200 ms and queries the days again; on failure it only queries the days. Both
                    // query on the UI thread.
                    UserUtil.getInstance().refrshUserInfo(userInfo.getAppUser().getId(), userInfo.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
                        @Override
                        public void success() {
                            userInfo = UserUtil.getInstance().getUserLoginInfo();
                            handler.sendEmptyMessageDelayed(103, 200);
                            runOnUiThread(() -> getVipTime());
                        }
                        @Override
                        public void failure() {
                            runOnUiThread(() -> getVipTime());
                        }
                    });
                    // This runs right after the refresh starts and before its callback, so it
                    // compares against the user object held before the refresh.
                    if (vipKind > userInfo.getAppUser().getVipState()) {//用户本地vip保存
                        userInfo.getAppUser().setVipState(vipKind);
                        SPutils.saveLoginInfo(userInfo);
                    }
                    break;
                case 103:
                    if(progressViewHorizontal!=null) {
                        progressViewHorizontal.setProgress(userInfo.getAppUser().getScale());
                    }
                    break;
            }
        }
    };


    /**
     * Sends user id, token and MD5 sign; the reply arrives in onSuccessb.
     */
    private void getVipTime() {
        BaseModel model = new BaseModel();
        model.setUserId(userInfo.getAppUser().getId());
        model.setToken(userInfo.getAppUser().getToken());
        model.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        mPresenter.getViptime(model);
    }

    /**
     * Prices are in cents with up to two decimals and no trailing zeros: 1990 gives "￥19.9", 2000
     * gives "￥20", and zero or negative gives "￥0".
     */
    private String priceStr(int price) {
        if (price < 1) {
            return "￥" + 0;
        } else {
            return "￥" + new DecimalFormat("0.##").format(price / 100.0);
        }
    }

    /**
     * Stores the reply for the purchase clicks, then fills the prices and per-day rates. A diamond
     * tag is made visible only when its bonus is above zero and is never hidden again here.
     */
    private void setPrice(BaseBean model) {
        baseBean = model;
        tvPrice2.setText(priceStr(model.getHalfMonthVip()));
        tvPrice30.setText(priceStr(model.getMonthVip()));
        tvPrice90.setText(priceStr(model.getQuarterVip()));
        tvDay2.setText(priceDayStr(model.getHalfMonthVip(),vipDayNum1));
        tvDay30.setText(priceDayStr(model.getMonthVip(),vipDayNum2));
        // Example: 9000 cents over 90+30 days gives "0.75元/天".
        tvDay90.setText(priceDayStr(model.getQuarterVip(),vipDayNum3+30));

        tvSuperVipPrice.setText(priceStr(model.getSvip())+"元");
        // The super plan's per-day rate always uses 30 days.
        tvSuperVipDanjia.setText("1个月   "+priceDayStr(model.getSvip(),30));

        //赠送钻石设置
        if(model.getHalfMonthVipFreeDia()>0){
            tvPrice2Dia.setVisibility(View.VISIBLE);
            tvPrice2Dia.setText("开通立即赠送"+model.getHalfMonthVipFreeDia()+"钻石");
        }
        if(model.getMonthVipFreeDia()>0){
            tvPrice30Dia.setVisibility(View.VISIBLE);
            tvPrice30Dia.setText("开通立即赠送"+model.getMonthVipFreeDia()+"钻石");
        }
        if(model.getQuarterVipFreeDia()>0){
            tvPrice90Dia.setVisibility(View.VISIBLE);
            tvPrice90Dia.setText("开通立即赠送"+model.getQuarterVipFreeDia()+"钻石");
        }
    }
    /**
     * Divides cents by days and then by 100, keeping two decimals: 1990 cents over 30 days is
     * 0.6633, shown as "0.66元/天". A price below 1 gives "0元/天".
     */
    private String priceDayStr(int price,int dayNum) {
        if (price < 1) {
            return 0+"元/天";
        } else {
            DecimalFormat decimalFormat1=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            double p=(double) price/dayNum/100;
            String p2=decimalFormat1.format(p);//format 返回的是字符串
            return (p2)+"元/天";
        }
    }

    /**
     * Only a reply with tag 1 is used, and its data goes to setPrice through message 100 on the
     * handler's thread. A null title view means the views are no longer bound, so the reply is
     * ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean<BaseBean> basebean) {
        //回调成功
        if(tvTopTitle==null){
            return;
        }
        if (basebean != null && basebean.getTag() == 1) {
            Message msg = new Message();
            msg.obj = basebean.getData();
            msg.what = 100;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onSuccessb(BaseObjectBean basebean) {
        // Returns early when the views are unbound or the reply is missing; otherwise all view
        // work is posted to the UI thread.
        if(tvUsername==null||basebean==null){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (basebean.getStatus() == 200) {
                    if(tvDay2==null){
                        return;
                    }
                    // The data may come as a decimal string, so it is parsed as a double and cut
                    // toward zero: "15.0" gives 15.
                    int day = (int) Double.parseDouble(basebean.getData().toString());
                    ViewsUtils.showLog("day==>" + day);
                    // The value 8888 hides the remaining-time text, and nothing later in this
                    // method shows it again.
                    if(day == 8888) {
                        tvVipTime.setVisibility(View.GONE);
                    }
                    int vipLv = userInfo.getAppUser().getVipLv();
                    // State 1 shows the grey no-membership look, states 2 to 7 the white regular
                    // look and 8 the orange super look; any other state leaves the views as they
                    // were.
                    switch (userInfo.getAppUser().getVipState()) {
                        case 1:     //未开通会员
                            tvVipLv.setVisibility(View.GONE);
                            tvVipTime.setText("暂未开通会员");
                            tvVipStart.setText("vip" + (vipLv));
                            tvVipEnd.setText("vip" + (vipLv + 1));
                            progressViewHorizontal.setTrackColor(Color.parseColor("#DEDEDE"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#666666"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#666666"));
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            tvVipLv.setVisibility(View.VISIBLE);
                            // The badge text for regular states comes from StrUtils.setVipStata,
                            // using the state and the level.
                            StrUtils.setVipStata(userInfo.getAppUser().getVipState(),userInfo.getAppUser().getVipLv(), tvVipLv);
                            tvVipTime.setText("剩余：" + day + "天");
                            tvVipStart.setText("vip" + vipLv);
                            tvVipEnd.setText("vip" + (vipLv + 1));
                            progressViewHorizontal.setTrackColor(Color.parseColor("#60FFFFFF"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#FFFFFF"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#FFFFFF"));
                            break;
                        case 8:
                            tvVipLv.setVisibility(View.VISIBLE);
                            //超级会员和后台统一，会员等级为0时当做1处理
                            tvVipLv.setText("svip" + (userInfo.getAppUser().getVipLv() == 0 ? 1 : userInfo.getAppUser().getVipLv()));
                            progressViewHorizontal.setTrackColor(Color.parseColor("#FFEAD8"));
                            progressViewHorizontal.setStartColor(Color.parseColor("#E89658"));
                            progressViewHorizontal.setEndColor(Color.parseColor("#E89658"));
                            tvVipTime.setText("剩余：" + day + "天");
                            // The range labels use the raw level, so level 0 shows svip0 to svip1
                            // while the badge above shows svip1.
                            tvVipStart.setText("svip" + vipLv);
                            tvVipEnd.setText("svip" + (vipLv + 1));
                            tvOpenSuperVip.setText("续费");
                            break;
                    }
                } else {
                    ViewsUtils.showLog("获取会员天数失败==》"+basebean.getMsg());
                }
            }
        });

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> objectBean) {

    }

    @Override
    public void onSuccessuser(BaseObjectBean<LoginBean> objectBean) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Each plan tap opens the same purchase dialog. The second argument differs per plan ("6"
     * super, "8", "2", "3" for the three timed plans), and the price is passed as a string of
     * cents taken from baseBean.
     */
    @OnClick({R.id.iv_top_back, R.id.tv_1, R.id.tv_jifen_why,R.id.tv_look_vip_tequan, R.id.tv_open_super_vip,R.id.tv_price2,R.id.tv_price30,R.id.tv_price90,R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Opens the payment help page through its ARouter path.
                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;
            case R.id.tv_1:
                //协议
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_url", "https://www.vip-share.example/share/X_B/member")
                        .withString("title", "会员协议")
                        .navigation();
                break;
            case R.id.tv_look_vip_tequan:
                //特权
                ARouter.getInstance().build("/ui/WebActivity")
                        .withString("web_url", "https://www.vip-share.example/share/X_B/privilege")
                        .withString("title", "会员特权")
                        .navigation();
                break;
            case R.id.tv_jifen_why:
                // Shows the dialog tied to the points-explanation link.
                DialogUtils.getInstance().showDialogOneNew(this);
                break;
            case R.id.tv_open_super_vip:
                DialogUtils.getInstance().showDialogType4_2(this,"1","6",""+baseBean.getSvip(),"开通超级会员","闹巷超级会员充值","0");
                break;
            case R.id.tv_price2:
                DialogUtils.getInstance().showDialogType4_2(this,"1","8",""+baseBean.getHalfMonthVip(),"开通"+vipDayNum1+"天会员","闹巷会员充值","0");
                break;
            case R.id.tv_price30:
                DialogUtils.getInstance().showDialogType4_2(this,"1","2",""+baseBean.getMonthVip(),"开通"+(vipDayNum2/30)+"个月会员","闹巷会员充值","0");
                break;
            case R.id.tv_price90:
                DialogUtils.getInstance().showDialogType4_2(this,"1","3",""+baseBean.getQuarterVip(),"开通季会员","闹巷会员充值","0");
                break;
        }
    }
}
