/*
 * Shows a paged list of income records for the stored login user, 10 rows per request, with
 * pull-to-refresh and load-more. initView attaches a UserPresenter and sends the first request.
 * getData builds each request from pageNum and the stored user, and the presenter answers through
 * onSuccessUserType or onError; hideLoading then stops the spinners. pageNum is the shared cursor:
 * refresh and the empty-state retry button reset it to 1, load-more advances it, and failures step
 * it back.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;

/**
 * Income records ("收入明细"), paged from the user's budget log.
 */
public class IncomDetailsActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page to request next; it stays at least 1 because every decrement is guarded by pageNum > 1.
     */
    private int pageNum = 1;
    private List<BaseBean> mList;
    private IncomeAdapter adapter;
    private LoginBean userInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_gift;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("收入明细");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        tvNodataTxt.setText("您还没有任何收入记录");
        // getData dereferences this without a check, so a login must already be stored when the
        // screen opens.
        userInfoBean = SPutils.getLoginInfo();
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        adapter = new IncomeAdapter(mList);
        adapter.setData(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advance before requesting; if that page fails, onSuccessUserType or onError
                // moves back so the next load-more asks for the same page again.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(pageNum);
        baseModel.setRows(10);
        // Sign is MD5Util's digest of the user id; token and id come from the same stored login.
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getIncom(baseModel);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        // A null view field means the views are no longer bound, so a late response is dropped
        // instead of touching them.
        if (tvTopTitle == null) {
            return;
        }
        if (bean.getStatus() != 200) {
            // Example: a load-more for page 3 that returns a non-200 status sets pageNum back to
            // 2, matching the pages actually shown.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast(bean.getMsg());
            return;
        }
        // Page 1 replaces the list (first load, refresh or retry); later pages append.
        if (pageNum == 1) {
            mList.clear();
        }
        if (bean.getData() != null) {
            mList.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
        // The empty-state panel shows only when nothing at all has loaded, not when a later page
        // comes back empty.
        llNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onError(String msg) {
        // Same rollback as a non-200 status, but no toast is shown.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes both animations because either a refresh or a load-more may be pending; the
        // null check covers calls after unbinding.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_refresh:
                pageNum = 1;
                getData();
                break;
        }
    }
}
