/*
 * Runs the wallet screen: three animated counters filled from the login bean's money, position and
 * dia values, a paged income list with pull-to-refresh and load-more, a fee notice, and a
 * notification switch. initView creates the presenter, reads the stored login and fetches page 1.
 * getData sends pageNum and dataCunt rows through the presenter, and onSuccessUserType merges the
 * returned rows into mList, which the adapter shows. The refresh listener, the list callback and
 * onError share pageNum and isLoadMore, and they step pageNum back when a page yields nothing or a
 * load-more fails. onResume requests the balance again and refreshes the switch and fee text.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.IncomeAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecycleViewDivider;
import com.sydatra.tzxs.view.RunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.HelloUtil;
import utils.MD5Util;
import utils.SPutils;

public class MoneyPackageActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_ketixian)
    RunningTextView tvKetixian;
    @BindView(R.id.tv_zuanshi)
    RunningTextView tvZuanshi;
    @BindView(R.id.tv_tixian_bili)
    TextView tvTixianBili;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.cb_tongzhi)
    CheckBox cbTongzhi;

    @BindView(R.id.ll_isopenprimiss)
    LinearLayout llIsopenprimiss;

    @BindView(R.id.ll_zuanshi_guanli)
    LinearLayout llZuanshiGuanli;

    /**
     * Page number sent by getData. At 1 the list is replaced rather than extended.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is pending, so onError knows whether pageNum was
     * advanced for it.
     */
    private boolean isLoadMore = false;
    private int dataCunt = 10;
    private LoginBean userInfoBean;

    private IncomeAdapter adapter;

    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;

    private List<BaseBean> mList;

    @BindView(R.id.tv_yue)
    RunningTextView tvYue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pake_mine;
    }

    @Override
    public void initView() {
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvTopTitle.setText("钱包");
        mList = new ArrayList<>();
        // getData and onResume both use the presenter and userInfoBean set here, so both need
        // initView to have run first.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        userInfoBean = SPutils.getLoginInfo();
        adapter = new IncomeAdapter(mList);
        tvNodataTxt.setText("您还没有任何余额操作，快去打招呼、上传照片、视频设置微信都可以给你带来收益哦");
        btnRefresh.setText("去看看");
        tvYue.setFormat("0");// 设置数字输出格式
        tvYue.setFrames(60);// 设置生成时间
        tvKetixian.setFormat("0");// 设置数字输出格式
        tvKetixian.setFrames(60);// 设置生成时间
        tvZuanshi.setFormat("0");// 设置数字输出格式
        tvZuanshi.setFrames(60);// 设置生成时间

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. onSuccessUserType or onError steps it back
                // when that page turns out empty or fails.
                pageNum++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does not set isLoadMore, so a failed refresh leaves pageNum at 1.
                pageNum = 1;
                getData();
            }
        });
        adapter.setData(mList);
        recyclerview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(pageNum);
        baseModel.setRows(dataCunt);
        // The sign is the MD5 hash of the user id, the same value onResume sends with the balance
        // request.
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getIncom(baseModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //消息通知
        if (!HelloUtil.checkNotifySetting(this)) {
            cbTongzhi.setChecked(false);
        } else {
            cbTongzhi.setChecked(true);
        }
        // Runs on every resume, so the counters reload after returning from the withdrawal or
        // diamond screens.
        mPresenter.getBanlance(userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        // The fee text appears only when the xbapp_price entry is stored. Going by the text,
        // getWomenDrawRmb is the percentage charged to ordinary users and getVipWomenDrawRmb the
        // percentage charged to members.
        if (SPutils.getBaseBeanBykey("xbapp_price") != null && tvTixianBili != null) {
            BaseBean baseBean = SPutils.getBaseBeanBykey("xbapp_price");
            tvTixianBili.setText("" + "每当有人付费查看您的联系方式、相册，报名您的活动，所得收益都会进入这里。" +
                    "普通用户提现将收取"+baseBean.getWomenDrawRmb()+
                    "%手续费，会员用户收取"+baseBean.getVipWomenDrawRmb()+
                    "%手续费。");
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseData) {
        if (baseData == null) {
            return;
        }
        if (tvNodataTxt == null) {
            return;
        }
        // Only a response tagged 17 with status 200 updates the counters; any other tag is
        // ignored.
        if (baseData.getTag() == 17 && baseData.getStatus() == 200) {
            LoginBean loginBean = baseData.getData();
            if (loginBean == null || loginBean.getMoney() == null) {
                // A missing bean or money value shows 0元 and leaves the other two counters as they
                // were.
                tvYue.setText("0元");
            } else {
                // money and position arrive as strings and must hold whole numbers, because
                // parseInt throws NumberFormatException on anything else. dia is passed without
                // parsing.
                tvYue.playNumber(Integer.parseInt(loginBean.getMoney()));
                tvKetixian.playNumber(Integer.parseInt(loginBean.getPosition()));
                tvZuanshi.playNumber(loginBean.getDia());
            }
        }


    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseData) {
        // Clears the load-more flag for any response, so a later onError does not step pageNum
        // back again.
        isLoadMore = false;
        if (baseData != null && baseData.getStatus() == 200) {
            if (baseData.getData() != null && baseData.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Page 1 replaces the list, so a refresh drops rows from earlier pages, while
                // later pages append.
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(baseData.getData());
                } else {
                    mList.addAll(baseData.getData());
                }
                adapter.notifyDataSetChanged();

            } else {
                if (pageNum == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // An empty later page undoes the increment made in onLoadMore. From pageNum 3,
                    // an empty reply sets it back to 2, so the next load-more asks for page 3
                    // again.
                    pageNum--;
                }
            }
        } else {
            // A failed status also undoes any advance past page 1 and swaps the list for the
            // empty-state view.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast("" + baseData.getMsg());
            llNodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh, R.id.ll_isopenprimiss, R.id.ll_tixian, R.id.ll_zuanshi_guanli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            // The empty-state button only closes the screen.
            case R.id.btn_refresh://去看看
                finish();
                break;
            case R.id.ll_isopenprimiss:
                // Opens the permission settings only when notifications are off. The switch itself
                // is updated on the next onResume.
                if (HelloUtil.checkNotifySetting(this)) {
                    showToast("通知已开启");
                } else {
                    HelloUtil.openPrimiss(this);
                }
                break;
            case R.id.ll_tixian:
                startActivity(new Intent(this, CashActivity.class));
                break;
            case R.id.ll_zuanshi_guanli:
                startActivity(new Intent(this, DiamondBanneceActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the load-more and the refresh indicator, whichever was running. The null check
        // covers a view that is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String error) {
        // Only a pending load-more steps pageNum back, so a failed page 2 request leaves pageNum
        // at 1 for the next attempt.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
    }
}
