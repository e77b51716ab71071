/*
 * Shows one of four paged user lists for the logged-in user, chosen by the pageType argument, and
 * keeps that list current. initView reads the argument, attaches the presenter, builds the adapter
 * around a shared list and fetches page 1. Pull-to-refresh resets pageNum to 1 and load-more
 * advances it; both call getTypeData, whose result comes back through onSuccessUserType (replace
 * or append) or onError (roll back the page). EventBus messages on the main thread replace an
 * edited item, remove one, or trigger a reload when their type matches pageType. hideLoading stops
 * the refresh and load-more indicators after each request.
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
import com.sydatra.tzxs.adapter.MyUserTypeListAdapter;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.MD5Util;
import utils.UserUtil;
import utils.ViewsUtils;

public class FgMyFriend extends BaseMvpFragment<UserPresenter> implements UserContract.View {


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
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Picks both the presenter call in getTypeData and which EventBus messages this instance
     * reacts to; initView overwrites it from the arguments.
     */
    private int pageType = 1;  //1:我的好友,2:关注,3:粉丝,4:黑名单
    private LoginBean userInfoBean;

    /**
     * The 1-based page requested next; onSuccessUserType uses pageNum == 1 to choose between
     * replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page.
     */
    private int dataNum = 10;

    /**
     * The adapter receives this same list instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<BaseBean> mList;
    private MyUserTypeListAdapter adapter;


    /**
     * Stores pageType in the arguments bundle so that it survives fragment re-creation; initView
     * reads it back.
     */
    public static FgMyFriend newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMyFriend fragment = new FgMyFriend();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each case acts only when the message's type (otherTag, or the payload itself for 1721)
        // equals this fragment's pageType, so instances with different types can share the bus.
        switch (event.getTagid()) {
            case 1720:
                if (event.getEventMsg() != null) {
                    BaseBean data = (BaseBean) event.getEventMsg();
                    if (data.getOtherTag() == pageType && mList != null) {
                        for (int i = 0; i < mList.size(); i++) {
                            // The loop does not stop at the first match, so every item with this
                            // id is replaced by the incoming bean.
                            if (mList.get(i).getId().equals(data.getId())) {
                                mList.set(i, data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case 1722:
                if (event.getEventMsg() != null) {
                    BaseBean data = (BaseBean) event.getEventMsg();
                    if (data.getOtherTag() == pageType) {
                        // Removes using the value returned by getAction, then redraws the whole
                        // list.
                        mList.remove(data.getAction());
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1721:
                // For this tag the payload is a boxed Integer holding a page type, not a BaseBean.
                int curPosition = (int) event.getEventMsg();
                if (curPosition == pageType) {
                    ViewsUtils.showLog("11111111111111111");
                    if (tvNodataTxt != null && mList != null) { //视图未绑定时不加载
                        getTypeData();
                    }
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // getArguments must return non-null, which holds when the fragment is built through
        // newInstance.
        pageType = getArguments().getInt("pageType");
        mPresenter = new UserPresenter();
        // The presenter must be attached before getTypeData runs below, because results come back
        // through this view.
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        adapter = new MyUserTypeListAdapter(mList, pageType);
        adapter.setData(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Must be set before the first getTypeData call, which reads the user id and token from
        // it.
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();

        getTypeData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more rolls pageNum
                // back in onError.
                pageNum++;
                getTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page; onSuccessUserType then clears the
                // list before adding rows.
                pageNum = 1;
                getTypeData();
            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {
        // tvNodataTxt is null once the view binding has been released, so responses that arrive
        // after the view is gone are dropped.
        if (data == null) return;
        if (tvNodataTxt == null) return;
        if (data.getStatus() == 200) {
            if (data.getData() != null) {
                refreshLayout.setVisibility(View.VISIBLE);
                llNodata.setVisibility(View.GONE);
                // Page 1 replaces the contents and later pages append; for example, after two full
                // pages of 10 rows the list holds 20 items.
                if (pageNum == 1) {
                    if (mList != null) {
                        mList.clear();
                    }
                    mList.addAll(data.getData());
                } else {
                    mList.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null data field means no rows. On page 1 the list is cleared and the empty
                // view is shown; on later pages only a toast appears.
                if (pageNum == 1) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    llNodata.setVisibility(View.VISIBLE);
                } else {
                    ViewsUtils.showToast("已加载全部数据");
                }
            }
        } else {
            // For a non-200 status on page 1, the list is hidden and the server message fills the
            // empty view. On later pages the message shows as a toast and the list stays.
            if (pageNum == 1) {
                refreshLayout.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText(data.getMsg());
            } else {
                ViewsUtils.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Example: a load-more from page 2 to page 3 that fails brings pageNum back to 2, so the
        // next load-more asks for page 3 again. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // refreshLayout is null after unbinding. Finishing both refresh and load-more covers
        // whichever gesture started the request.
        if (refreshLayout != null) {
            ViewsUtils.dismissdialog();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the paging and credential request and sends it to the presenter method that matches
     * pageType; a pageType outside 1 to 4 sends nothing.
     */
    private void getTypeData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(pageNum);
        baseModel.setRows(dataNum);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 digest of the user id.
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        switch (pageType) {
            case 1:   //我的好友
                mPresenter.getMyFriend(baseModel);
                break;
            case 2:   //我关注的人
                mPresenter.selectMyFollow(baseModel);
                break;
            case 3:  //我的粉丝
                mPresenter.selectMyFans(baseModel);
                break;
            case 4:  //黑名单
                mPresenter.getBlackList(baseModel);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_listdata_refresh_layout;
    }


    /**
     * The retry button in the empty view reloads the current pageNum without resetting it.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        getTypeData();
    }
}
