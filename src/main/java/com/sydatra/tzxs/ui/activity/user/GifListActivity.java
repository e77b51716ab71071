/*
 * Gift box screen: a header with the diamond count, the cash balance and links to the gift, income
 * and cash-out screens sits above a two-column grid of diamond price items. initView reads the
 * saved login info, builds the header and adapter, and asks the UserPresenter for the price list,
 * which comes back through onSuccessUserType with tag 19. The balance is requested on every
 * onResume and on each pull-to-refresh. It comes back through onSuccess with tag 17, which
 * animates the diamond count and updates the cash text. An EventBus event with tag id 1002
 * refreshes the user info, and a null tvTopRight is taken to mean the views are gone.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.HeaderAndFooterPriceWrapper;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.UserUtil;
import utils.ViewsUtils;

public class GifListActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    /**
     * Loaded from SPutils in initView. Every request and the header read its AppUser, so onResume
     * and refreshes assume it is non-null.
     */
    private LoginBean userInfoBean;
    private BaseBean priceBean;
    /**
     * These header views are found in setHeaderData instead of being bound, because the header is
     * inflated separately and handed to the adapter.
     */
    private RunningTextView tv_diamand_num;
    TextView tv_cash;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts empty and is replaced by the server list under tag 19.
     */
    private List<BaseBean> listdata;
    private HeaderAndFooterPriceWrapper adapter;
    private boolean isChange = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // tvTopRight doubles as a check that the views are still bound.
        if (event == null || tvTopRight == null) {
            return;
        } else {
            if (event.getTagid() == 1002) {
                refeshMyinfo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygift;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen: it refreshes the user info, then requests the
        // balance with the token, the user id and an MD5 of the user id as the sign.
        refeshMyinfo();
        //刷新余额
        mPresenter.getBanlance(userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));

    }

    private void refeshMyinfo() {
        // On success the diamond count is shown from userInfoBean; on failure the header is left
        // unchanged.
        UserUtil.getInstance().refrshUserInfo(userInfoBean.getAppUser().getId(), userInfoBean.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
            @Override
            public void success() {
                if (tv_diamand_num != null)
                    tv_diamand_num.setText(ViewsUtils.notNull("" + userInfoBean.getAppUser().getDiamondNum()));
            }

            @Override
            public void failure() {

            }
        });

    }

    @Override
    public void initView() {
        tvTopTitle.setText("礼物盒");
        tvTopRight.setText("客服");
        tvTopRight.setTextColor(Color.parseColor("#333333"));
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // This registration is what lets onMessageEvent receive events on the main thread.
        EventBus.getDefault().register(this);
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfoBean = SPutils.getLoginInfo();
        listdata = new ArrayList<>();
        adapter = new HeaderAndFooterPriceWrapper(GifListActivity.this);
        // Two columns; the wrapper places the header above the items.
        recyclerview.setLayoutManager(new GridLayoutManager(GifListActivity.this, 2));
        adapter.setDatas(listdata);
        recyclerview.setAdapter(adapter);
        // Inflated with the RecyclerView as parent but not attached, so its layout params suit the
        // list. setHeaderData must run before tv_diamand_num or tv_cash are used anywhere else.
        View headview = LayoutInflater.from(GifListActivity.this).inflate(R.layout.gits_top_layout, recyclerview, false);
        setHeaderData(headview);
        adapter.addHeaderView(headview);
        // The answer arrives in onSuccessUserType with tag 19.
        mPresenter.getDiamondList();
        // Only pull-to-refresh is enabled, and it reloads the balance, not the price list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBanlance(userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        // Returns when the views are gone; after that, only a status of 200 with tag 17 leads to
        // any action.
        if (tvTopRight == null)
            return;
        if (bean.getStatus() == 200) {
            switch (bean.getTag()) {
                case 17:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tv_cash != null) {
                                ViewsUtils.showLog("我的余额==>" + bean.getData().getMoney());
                                tv_cash.setText("现金余额：" + bean.getData().getMoney());
                                // playNumber animates the count to the server's dia value,
                                // replacing the number set from the login info.
                                tv_diamand_num.playNumber(bean.getData().getDia());
                            } else {
                                tv_cash.setText("现金余额：0");
                            }
                            // Redraws the list so the header shows the new values.
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }



    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        if (bean == null || tvTopRight == null) {
            return;
        }
        switch (bean.getTag()) {
            case 19://钻石单价列表
                if (bean.getStatus() == 200) {
                    // A null list returns before setDatas, so the adapter keeps its earlier items.
                    listdata = bean.getData();
                    if (listdata == null) {
                        return;
                    }
                    ViewsUtils.showLog("diamand size==>" + listdata.size());
                    adapter.setDatas(listdata);
                } else {
                    showToast("" + bean.getMsg());
                }
                break;
        }

    }

    @Override
    public void hideLoading() {
        // Ends both spinners, so an active pull-to-refresh stops here.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                //客服
                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                break;
        }
    }

    private void setHeaderData(View headview) {
        if (headview == null)
            return;
        // These views are kept in fields so later balance and diamond updates can reach the
        // header.
        tv_diamand_num = (RunningTextView) headview.findViewById(R.id.tv_diamond_num);
        tv_diamand_num.setFormat("0");
        tv_cash = (TextView) headview.findViewById(R.id.tv_my_balance);
        TextView tv_min_cash_num = (TextView) headview.findViewById(R.id.tv_min_cash_num);
        TextView tv_gift_phone = (TextView) headview.findViewById(R.id.tv_gift_phone);
        TextView tv_discount_txt = (TextView) headview.findViewById(R.id.tv_discount_txt);
        TextView tv_discount_time = (TextView) headview.findViewById(R.id.tv_discount_time);
        TextView btn_cash = (TextView) headview.findViewById(R.id.btn_cash);
        TextView tv_my_gift = (TextView) headview.findViewById(R.id.tv_my_gift);
        TextView tv_send_gift = (TextView) headview.findViewById(R.id.tv_send_gift);
        TextView tv_income = (TextView) headview.findViewById(R.id.tv_income);
        LinearLayout ll_gift_income = (LinearLayout) headview.findViewById(R.id.ll_gift_income);
        RelativeLayout rl_cash_layout = (RelativeLayout) headview.findViewById(R.id.rl_cash_layout);

        if (userInfoBean.getAppUser().getSex() == 1) {
            //sex 为 1 时隐藏收入记录和提现区域
            ll_gift_income.setVisibility(View.GONE);
            rl_cash_layout.setVisibility(View.GONE);
        }

        //我的礼物
        tv_my_gift.setOnClickListener(v -> {
            Intent intent = new Intent(this, MygiftListActivity.class);
            // Started for a result with request code 20, unlike the other header links.
            startActivityForResult(intent, 20);
        });
        //赠送礼物
        tv_send_gift.setOnClickListener(v -> startActivity(new Intent(this, SendGiftListActivity.class)));
        //收入明细
        tv_income.setOnClickListener(v -> startActivity(new Intent(this, IncomDetailsActivity.class)));
        //提现
        btn_cash.setOnClickListener(v -> startActivity(new Intent(this, CashActivity.class)));
        // The initial count comes from the saved login info and is shown until a balance reply
        // animates it.
        tv_diamand_num.setText(ViewsUtils.notNull("" + userInfoBean.getAppUser().getDiamondNum()));
        tv_gift_phone.setText("客服电话：010-00000000");
        // The rate and minimum cash-out texts are filled only when a price bean is cached under
        // xbapp_price; otherwise they keep the layout's text.
        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
            priceBean = SPutils.getBaseBeanBykey("xbapp_price");
            tv_discount_txt.setText("钻石：每个钻石约等于" + StrUtils.getDiamandCashR(priceBean.getGlobalScale()) + "人民币，钻石可用于送礼物或兑换相应价格的会员。");
            tv_min_cash_num.setText("最低提现额度为" + priceBean.getMinDraw() + "元");
        }

    }
}
