/*
 * Shows a list of entries taken from the static FgTakeDynamic.userAllList. initView copies that
 * list into mlist, hands mlist to the adapter and attaches a DynamicPresenter so its callbacks
 * reach this activity. The back button closes the screen. The refresh button acts differently
 * depending on whether tid matches the logged-in user's id. The pull-to-refresh and load-more
 * handlers only change pageNum and end their indicators, and the presenter callbacks leave the
 * list untouched.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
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
import com.sydatra.tzxs.adapter.RijiUserAllListAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;
import com.sydatra.tzxs.ui.fragment.FgTakeDynamic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.SPutils;
import utils.ViewsUtils;
import utils.VoiceUtils;

/**
 * 日记列表
 */
public class RijiListActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View {

    /**
     * The one list instance given to the adapter both in its constructor and through setData, so
     * the adapter and this field share it.
     */
    private List<BaseBean> mlist;
    private RijiUserAllListAdapter adapter;

    /**
     * Read from the "targeid" extra in initView and compared with the logged-in user's id when the
     * refresh button is pressed.
     */
    private String tid;
    private String tid_coin;
    private int tid_index = 0;
    /**
     * 1-based page counter: load-more adds one, refresh resets it to 1, and the refresh button
     * also resets it to 1 when the list already has entries.
     */
    private int pageNum = 1;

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
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private LoginBean userInfo;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, RijiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_list;
    }

    private String etTargeid = "";
    private String etTargeName = "";
    private int etTargepos = 0;
    private String etTargeMsg = "";

    @Override
    public void initView() {
        tvTopTitle.setText("日记记录");
        ivTopBack.setImageResource(R.mipmap.return_icon);
        ivTopBack.setVisibility(View.VISIBLE);

        // getStringExtra returns null when the intent has no "targeid" extra.
        tid = getIntent().getStringExtra("targeid");

        // Cached login info; onViewClicked reads the app user's id from it.
        userInfo = SPutils.getLoginInfo();
        // Attaching this activity as the view lets the presenter deliver results to the
        // DynamicContract.View callbacks below.
        mPresenter = new DynamicPresenter();
        mPresenter.attachView(this);

        mlist = new ArrayList<>();
        // The static list may not be filled yet, so it is copied only when non-null; mlist starts
        // empty otherwise. Because it is a copy, later additions to or removals from the static
        // list do not change this screen's list.
        if (FgTakeDynamic.userAllList != null) {
            mlist.addAll(FgTakeDynamic.userAllList);
        }
        adapter = new RijiUserAllListAdapter(mlist);
        adapter.setData(mlist);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Neither handler issues a request: each adjusts pageNum and stops its indicator at once.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires the @OnClick handler from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice clip started through VoiceUtils so playback does not outlive the screen.
        VoiceUtils.getInstance().stopPlaying();
    }


    @OnClick({R.id.iv_top_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.btn_refresh:
                // Own list (tid equals the user id): a non-empty list only resets pageNum, and an
                // empty one opens AddDynamicActivity to create a first entry. Anyone else's list:
                // the screen just closes. For example, with tid equal to the user id and mlist
                // empty, pressing the button starts AddDynamicActivity.
                if (tid != null && tid.equals(userInfo.getAppUser().getId())) {
                    if (mlist != null && mlist.size() > 0) {
                        pageNum = 1;
                    } else {
                        startActivity(new Intent(RijiListActivity.this, AddDynamicActivity.class));
                    }
                } else {
                    finish();
                }
        }
    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> result) {
        // The bound views are null once bindings are cleared, so a late result is dropped;
        // otherwise the result is not used either.
        if (tvNodataTxt == null) {
            return;
        }

    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> result) {

    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> result) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Guards against a call after the bindings are cleared. It ends both the refresh and
        // load-more indicators, whichever one is running, and dismisses the shared progress
        // dialog, but only while the layout is still bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

}
