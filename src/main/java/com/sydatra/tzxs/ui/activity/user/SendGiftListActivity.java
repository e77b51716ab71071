/*
 * Shows a paged list of the gifts the logged-in user has sent. initView reads the stored login
 * info, attaches a UserPresenter and requests page 1. Pull-to-refresh resets pageNum to 1, and
 * load-more increments it, each then calling getData. Results arrive in onSuccessUserType, which
 * replaces the adapter contents on page 1, appends on later pages, and shows the empty view when
 * page 1 has no rows. onError rolls the page counter back so a failed load-more can be retried,
 * and hideLoading ends both the refresh and load-more animations.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.SendGiftListDataAdapter;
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

import java.util.List;

import utils.MD5Util;
import utils.SPutils;

public class SendGiftListActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View{
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 页码
     */
    private int pageNum = 1;
    /**
     * size
     */
    private int dataCunt = 10;
    /**
     * Created on the first non-empty result and then reused; page 1 replaces its rows, and later
     * pages append to them.
     */
    private SendGiftListDataAdapter adapter;
    private LoginBean userInfoBean;//登录，用户的信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_gift;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("送出的礼物");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);
        // getData dereferences this on every request, so stored login info with an app user must
        // exist before the first call.
        userInfoBean = SPutils.getLoginInfo();

        // The presenter is created and attached before getData, so getSendGiftData has a view to
        // report its result and errors to.
        mPresenter = new UserPresenter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.attachView(this);
        getData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; if the request fails, onError undoes the increment, for
                // example taking pageNum from 2 back to 1.
                pageNum++;
                getData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, and the page 1 branch in
                // onSuccessUserType then replaces the list.
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onError(String msg) {
        // Only pages past the first are rolled back, so pageNum never drops below 1. A failed load
        // of page 3 leaves pageNum at 2, and the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> typeData) {
        // A null title view means the views are no longer bound, so the result is dropped before
        // any view is touched.
        if (tvTopTitle == null) {
            return;
        }
        // Only responses tagged 55 are handled here; other tags delivered through this shared
        // callback are ignored.
        if (typeData.getTag() == 55) {
            // runOnUiThread runs the block at once on the UI thread, or posts it there from any
            // other thread, so the view changes happen on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (typeData.getData() != null && typeData.getData().size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        // The first page, or any page arriving before an adapter exists, replaces
                        // the list; a new adapter is built with this data and then refreshed with
                        // the same list.
                        if (pageNum == 1 || adapter == null) {
                            if (adapter == null) {
                                adapter = new SendGiftListDataAdapter(typeData.getData(), recyclerview);
                                recyclerview.setAdapter(adapter);
                            }
                            adapter.refresh(typeData.getData());
                        } else {
                            adapter.addData(typeData.getData());
                        }
                    } else {
                        // An empty later page leaves the shown rows as they are; only an empty
                        // first page shows the no-data view.
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Views are null once bindings are cleared. Both finish calls are made because this one
        // callback serves refresh and load-more alike.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_refresh:
                // Retries with pageNum as it stands; the counter is not reset here.
                getData();
                break;
        }

    }

    /**
     * 获取送出的礼物列表
     */
    private void getData(){
        // Page and rows (10) set the pagination window. The sign is the MD5 of the user id, and
        // the token and id are sent alongside it.
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(pageNum);
        baseModel.setRows(dataCunt);
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getSendGiftData(baseModel);
    }

}
