/*
 * Shows the "nearby" user list of the type passed as "pageType", paged in steps of 10 and driven
 * by a pull-to-refresh layout. Refresh gestures, refreshData and the refresh button reset to page
 * 1, while load-more and addData step the page. All of them call getData, which sends a BaseModel
 * request through UserPresenter. The presenter answers through onSuccessUserType and onError, and
 * hideLoading stops both refresh animations. pageNum is the only shared paging state: page 1
 * replaces userData and later pages append to it.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.FrendNearbyListAdapter;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.EvBusUtils;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * 附近的人
 */
public class FgFriendsNearbyData extends BaseMvpFragment<UserPresenter> implements UserContract.View {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private FrendNearbyListAdapter adapter;
    private List<BaseBean> userData;

    /**
     * The page to request. It is moved forward before a load and moved back on error.
     */
    private int pageNum = 1;

    // 要请求的数据的type
    private int pageType = 1;
    private int sortType = 1;

    private LoginBean userInfo;

    public FgFriendsNearbyData() {
    }

    public static FgFriendsNearbyData newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        FgFriendsNearbyData fgFriends = new FgFriendsNearbyData();
        fgFriends.setArguments(bundle);
        return fgFriends;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_friend_nearby_list;
    }

    public void refreshData() {
        pageNum = 1;
        getData();
    }

    public void addData() {
        pageNum = pageNum + 1;
        getData();
    }

    @Override
    protected void initView(View view) {
        // Requires the arguments bundle that newInstance sets.
        pageType = getArguments().getInt("pageType");
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);

        userData = new ArrayList<>();
        // 设置LinearLayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        userInfo = SPutils.getLoginInfo();

        adapter = new FrendNearbyListAdapter(userData);
        adapter.setData(userData);
        recyclerView.setAdapter(adapter);
        getData();

        // The pull-down gesture reloads page 1 and the pull-up gesture asks for the next page.
        // Both leave their indicators running until hideLoading.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum = pageNum + 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        // Callbacks that arrive after the views are unbound are ignored, because the bound fields
        // are null then.
        if (tvNodataTxt == null) {
            return;
        }
        // Only page type 1 treats 402 as an expired session. It clears stored data, opens login
        // and finishes the activity.
        if (pageType == 1 && bean.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.clear();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            getActivity().finish();
            return;
        }
        if (bean != null && bean.getStatus() == 200) {
            // On a 200 response, a non-empty page 1 replaces the list and later pages append. An
            // empty page gives the no-data view on page 1 and a toast on later pages.
            if (bean.getData() != null && bean.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);

                if (pageNum == 1) {
                    userData.clear();
                    userData.addAll(bean.getData());
                } else {
                    userData.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText("没有获取到您想要的数据哦！");
                } else {
                    ToastUtils.s(getActivity(), "别拉了，我也是有底线的哦！");
                }
            }
        } else {
            // A 501 answer requests the same page again at once, with no delay.
            if (bean.getStatus() == 501) {
                getData();
            }
            if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText(bean.getMsg());
            } else {
                ToastUtils.s(getActivity(), "别拉了，我也是有底线的哦！");
            }
        }
    }

    @Override
    public void hideLoading() {
        EvBusUtils.postMsg("2", 11133);
        // Both indicators are finished because either gesture may have started the load. The null
        // check covers a call after unbind.
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String s) {
        // Undoes any page step above 1. For example, if loading page 4 fails, pageNum becomes 3,
        // so the next load-more retries 4.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        if (null == llNodata) {
            return;
        }
        llNodata.setVisibility(View.VISIBLE);
        tvNodataTxt.setText("获取失败：" + s);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        //刷新按钮
        pageNum = 1;
        // Reloads from page 1 and then posts the event.
        getData();
        EvBusUtils.postMsg("1", 11122);
    }


    /***
     * 获取用户数据
     */
    private void getData() {
        if (mPresenter == null) {
            return;
        }
        BaseModel baseModel = new BaseModel();
        // Without a stored login, the request goes out with no sign, token or user id. The sign is
        // the MD5 of the user id.
        if (userInfo != null) {
            baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setUserId(userInfo.getAppUser().getId());
        }

        baseModel.setPage(pageNum);
        baseModel.setGetType(pageType);
        baseModel.setSortType(sortType);
        // The city comes from FgFriends.cityStr when the request is built, and the page size is
        // fixed at 10.
        baseModel.setCity(FgFriends.cityStr);
        baseModel.setPageSize(10);

        mPresenter.getUserList(baseModel);
    }


}
