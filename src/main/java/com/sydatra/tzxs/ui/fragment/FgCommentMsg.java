/*
 * Shows a paged list of comment messages for the logged-in user. initView creates the presenter,
 * the adapter and the refresh listeners, then loads page 1. getData builds a request from the
 * saved login and the current pageNum, and the presenter answers through onSuccess, onError and
 * hideLoading. pageNum is shared state: load-more raises it before the request, and an empty or
 * failed later page lowers it again, so the next load-more asks for the same page.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.PinglunMsgListAdapter;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

public class FgCommentMsg extends BaseMvpFragment<DynamicPresenter> implements DynamicContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * mlist is the list given to the adapter; onSuccess changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<DynamicBean> mlist;
    private PinglunMsgListAdapter adapter;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageNum = 1;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    private LoginBean userInfo;
    @BindView(R.id.ll_need_open_vip)
    LinearLayout llNeedOpenVip;
    @BindView(R.id.tv_open_vip)
    RoundTextView tvOpenVip;

    /**
     * pageType is stored in the fragment arguments, which survive fragment recreation.
     */
    public static FgCommentMsg newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgCommentMsg fragment = new FgCommentMsg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_listdata_refresh_layout;
    }

    @Override
    protected void initView(View view) {
        mlist = new ArrayList<>();
        // Read once here; getData takes the user id and token from it, so a saved login is a
        // precondition for every request.
        userInfo = SPutils.getLoginInfo();
        // The presenter is created and attached before the first getData call, which sends its
        // request through mPresenter.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new PinglunMsgListAdapter(mlist);
        adapter.setData(mlist);

        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onSuccess and onError lower it again if this page
                // brings nothing.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        BaseModel baseModel = new BaseModel();
        // The sign is the MD5 of the user id and is sent with the raw id and the token; the page
        // size is fixed at 10.
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
        baseModel.setAppVersion(AppUtils.getVersionCode(getActivity()));
        baseModel.setMobile(2);
        baseModel.setPageSize(10);
        baseModel.setPage(pageNum);
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        mPresenter.getCommentMsg(baseModel);
    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> bean) {
        // A null bound view means the layout is not available, so the response is dropped.
        if (tvNodataTxt == null) {
            return;
        }
        // Only responses tagged 15 are handled; any other tag leaves the list and pageNum as they
        // are.
        if (bean != null && bean.getTag() == 15) {
            if (bean.getStatus() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                // Page 1 replaces the list contents, and later pages append to them.
                if (pageNum == 1) {
                    mlist.clear();
                    mlist.addAll(bean.getData());
                } else {
                    mlist.addAll(bean.getData());
                }
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                // An empty or unsuccessful first page shows the empty-state panel and hides the
                // list; on a later page pageNum is rolled back, e.g. from 3 to 2, so the next
                // load-more asks for page 3 again.
                if (pageNum == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText("没有找到相关数据哦！");
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    pageNum--;
                    ViewsUtils.showToast("没有更多数据哦");
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Only pages above 1 are rolled back, so pageNum never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ViewsUtils.showToast(msg);
    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> bean) {

    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> bean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both finish calls run whichever load was active; the null check skips them once the
        // views are gone.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

    /**
     * The empty-state retry button reloads from page 1.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        pageNum = 1;
        getData();
    }
}
