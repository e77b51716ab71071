/*
 * Shows a paged list of same-city diary entries fetched through MainPresenter, with pull to
 * refresh, load more, and a no-data panel with a retry button. pageNum is the shared paging state:
 * refresh and retry reset it to 1, load more increments it, and getdata sends it. onSuccessList
 * uses pageNum to replace or append to mlist, while onError steps it back. Results arrive through
 * the MainContract.View callbacks; only list responses with tag 15 are handled here, and
 * hideLoading stops the refresh layout's animations.
 */
package com.sydatra.tzxs.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.SameCityListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;
import com.sydatra.tzxs.update.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;

/**
 * @描述: {同城日记}
 */
public class SameCityActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; it is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<BaseBean> mlist;
    private SameCityListAdapter adapter;

    /**
     * Page to request next, starting at 1; page 1 means replace the list rather than append to it.
     */
    private int pageNum = 1;
    private LoginBean userInfo;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        tvTopTitle.setText("同城日记");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        // getdata reads the user's id and token from this, so a stored login must be present
        // before the first fetch.
        userInfo = SPutils.getLoginInfo();
        // The presenter is attached before getdata, which calls it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        mlist = new ArrayList<>();
        adapter = new SameCityListAdapter(mlist);
        adapter.setData(mlist);
        // Clears the unread mark on the system conversation identified by SAMEVITY_KEY when the
        // list is opened.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, BuildConfigs.SAMEVITY_KEY, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getdata();

        //  刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page; onError undoes this step if the request fails.
                pageNum += 1;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getdata();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listdata;
    }

    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_refresh:
                // Retry from the no-data panel reloads from the first page.
                pageNum = 1;
                getdata();
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> baseBean) {

    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> baseBean) {

        // Returns early when the views are unbound (tvTopTitle is null) or no response came.
        if (tvTopTitle == null || baseBean == null) {
            return;
        }

        // Only tag 15 responses are handled; other list responses through this shared view are
        // ignored.
        if (baseBean.getTag() == 15) {

            if (baseBean.getStatus() == 200) {
                if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list and later pages append; for example, after pages 1
                    // and 2 with 10 items each, mlist holds 20.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(baseBean.getData());
                    } else {
                        mlist.addAll(baseBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty later page leaves the current list as it is; only an empty first
                    // page shows the no-data panel.
                    if (pageNum == 1) {
                        refreshLayout.setVisibility(View.GONE);
                        llNodata.setVisibility(View.VISIBLE);
                        tvNodataTxt.setText("暂时没有获取到你想要的的数据");
                    }
                }

            } else {
                // A non-200 status on page 1 shows the same no-data panel; on later pages nothing
                // changes.
                if (pageNum == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText("暂时没有获取到你想要的的数据");
                }

            }
        }

    }

    @Override
    public void onError(String msg) {
        // Steps the page back so the next load more retries it: a failed request for page 3 sets
        // pageNum to 2, and load more then asks for 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum -= 1;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, whichever was running; the null check
        // covers calls after the views are unbound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }


    /**
     * 加载数据
     */
    private void getdata() {
        BaseModel baseModel = new BaseModel();
        // Each request carries the app version, the page number with a page size of 10, the user's
        // id and token, and a sign value that is the MD5 of the user id.
        baseModel.setAppVersion(AppUtils.getVersionCode(this));
        baseModel.setMobile(2);
        baseModel.setPage(pageNum);
        baseModel.setPageSize(10);
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));  //签名
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setUserId(userInfo.getAppUser().getId());
        mPresenter.getSameCityList(baseModel);


    }


}
