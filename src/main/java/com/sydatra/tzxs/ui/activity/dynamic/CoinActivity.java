/*
 * Shows a paged list of coin records for one dynamic, together with a header that shows the coin
 * total, and lets the user give coins to that dynamic. jump() passes the dynamic id, the author's
 * user id and an initial total through the Intent; initView() reads them, attaches a
 * DynamicPresenter and loads page 1. Pull-to-refresh and load-more change the shared pageNum and
 * isLoadMore fields before each getData() call, and the presenter's onSuccess/onError callbacks
 * use those same fields to merge rows into the adapter's list or to step the page back. A tap on
 * the coin area either sends a fixed 20-coin request straight away or first shows a confirmation
 * dialog, depending on a saved preference.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Context;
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
import com.sydatra.tzxs.adapter.CoinDataAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * Acts as the DynamicContract view for its presenter, so the list, error and info callbacks below
 * are called by DynamicPresenter.
 */
public class CoinActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.ll_toubi_layout)
    LinearLayout llToubiLayout;
    /**
     * Dynamic id taken from the "trnds_id" extra; it goes into every list request and coin
     * request.
     */
    private String tid;
    private String otherUserId;
    private LoginBean userInfoBean;
    /**
     * The Intent's total, shown only until the first non-empty page arrives and replaces it with
     * the server count.
     */
    private int coin_num = 0;
    /**
     * 1-based page number of the last page requested; onRefresh and the refresh button reset it to
     * 1, and load-more increments it before the request is sent.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is in flight, so onError knows whether pageNum was
     * advanced and must be stepped back.
     */
    private boolean isLoadMore = false;
    private List<DynamicBean> mList;
    private CoinDataAdapter adapter;

    /**
     * Starts this screen; the extra keys here must match those read in initView().
     */
    public static void jump(Context context, String tid, String otherId, int coin) {
        context.startActivity(new Intent(context, CoinActivity.class)
                .putExtra("trnds_id", tid)
                .putExtra("otherUserId", otherId)
                .putExtra("coin_num", coin)
        );
    }

    @Override
    public void initView() {
        tvTopTitle.setText("投币详情");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tid = getIntent().getStringExtra("trnds_id");
        otherUserId = getIntent().getStringExtra("otherUserId");
        coin_num = getIntent().getIntExtra("coin_num", 0);
        tvCoinNum.setText("共获得投币：" + coin_num + "钻石");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        // Creates and attaches the presenter here, so getData() must not be called before
        // initView().
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        // The adapter is built around mList itself, so the later clear/addAll calls on mList plus
        // notifyDataSetChanged() are what update the list on screen.
        adapter = new CoinDataAdapter((ArrayList<DynamicBean>) mList);
        adapter.setData(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; onError or a non-200 reply in onSuccess
                // moves it back, e.g. pageNum 3 failing returns to 2 so the next load-more asks
                // for 3 again.
                pageNum++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only the page; the pageNum == 1 branch in onSuccess then replaces
                // the list instead of appending to it.
                pageNum = 1;
                getData();
            }
        });
        getData();
    }

    /**
     * Builds the request for one page of coin records from pageNum and the logged-in user's id and
     * token.
     */
    private void getData() {
        BaseModel model = new BaseModel();
        model.setAppVersion(AppUtils.getVersionCode(this));
        model.setTrendsId(tid);
        model.setMobile(2);
        model.setPage(pageNum);
        // Twenty rows per page; an empty page with pageNum above 1 is taken as the end of the
        // list.
        model.setPageSize(20);
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        // The list request is signed with the MD5 of the user id alone, while the coin request in
        // dashang() adds the dynamic id to the signed text.
        model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        mPresenter.getCoinlist(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_layout;
    }

    /**
     * For a failed load-more it steps pageNum back; a failed refresh or first load leaves pageNum
     * at 1.
     */
    @Override
    public void onError(String err) {
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        // A null tvTopTitle means the views are not bound any more, so the reply is ignored
        // instead of touching released views.
        if (tvTopTitle != null && bean != null) {
            // runOnUiThread runs the block at once on the UI thread or posts it there, so view
            // updates are safe even if the callback arrives on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared for every reply, including errors, so a later onError does not step
                    // the page back a second time.
                    isLoadMore = false;
                    if (bean.getStatus() == 200) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            llNodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            // Takes the total from the count of the first row, replacing the value
                            // passed in the Intent.
                            tvCoinNum.setText("共获得投币：" + bean.getData().get(0).getCount() + "钻石");
                            // Page 1 replaces the list and later pages append to it, e.g. refresh
                            // after three loaded pages leaves only the 20 rows of the new first
                            // page.
                            if (pageNum == 1) {
                                mList.clear();
                                mList.addAll(bean.getData());
                            } else {
                                mList.addAll(bean.getData());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data panel in place of the list; an
                            // empty later page only shows a toast and leaves pageNum advanced.
                            if (pageNum == 1) {
                                llNodata.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                showToast("别拉了，我是有底线的哦！");
                            }
                        }
                    } else {
                        // A non-200 status undoes the page step of a load-more, but never below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        showToast(bean.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bannerbean) {

    }

    /**
     * On status 200 it reloads from page 1, so the list and total are fetched again from the
     * server.
     */
    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {
        if (tvTopTitle != null && bean != null) {
            if (bean.getStatus() == 200) {
                pageNum = 1;
                getData();
            } else {
                showToast(bean.getMsg());
            }
        }
    }


    @Override
    public void showLoading() {

    }

    /**
     * Ends both the refresh and the load-more animations whichever started, and closes the
     * progress dialog that dashang() opens.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the activity's layout to be in place, because the binding resolves views
        // from the window decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh, R.id.ll_toubi_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_toubi_layout:
                // Compares the logged-in user's id with the author id from the Intent and stops
                // here, so users cannot give coins to their own dynamic.
                if (userInfoBean.getAppUser().getId().equals(otherUserId)) {
                    showToast("不能自己给自己投币哦！");
                    return;
                }
                // A stored value of 1 means the user ticked the checkbox in the dialog before, so
                // the coin request is sent without asking again.
                int num = (int) SPutils.getData("dashang_no_tis", 0);
                if (num == 1) {
                    dashang("20");
                } else {
                    DialogUtils.getInstance().showDialogDashangPrice(this, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.iv_dialog_close:
                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_dialog_sure:
                                    CheckBox cbTIs = viewHolder.getView(R.id.cb_no_tis);
                                    // The preference is written only when the box is checked;
                                    // confirming without it sends the coins but still shows the
                                    // dialog next time.
                                    if (cbTIs.isChecked()) {
                                        SPutils.putData("dashang_no_tis", 1);
                                    }
                                    dashang("20");
                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.btn_refresh:
                pageNum = 1;
                getData();
                break;
        }
    }

    /**
     * Sends a coin request for this dynamic with the amount given as a decimal string and shows a
     * progress dialog that hideLoading() closes.
     */
    private void dashang(String s) {
        ViewsUtils.showprogress(this, "正在投币...");
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + tid));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setTrendsId(tid);
        // Integer.parseInt throws NumberFormatException for non-numeric text; both callers pass
        // "20", which becomes a price of 20.
        baseModel.setPrice(Integer.parseInt(s));
        mPresenter.addCoin(baseModel);
    }
}
