/*
 * Shows one paged list of users, whose kind comes from the "pageType" argument, and lets the
 * viewer greet or chat with a listed user. Any load, whether from initView, refreshData, addData
 * or the refresh button, goes through getData. getData builds a BaseModel request from the stored
 * login, the page number and the city, then hands it to UserPresenter. The presenter answers
 * through onSuccessUserType, onError and hideLoading. pageNum and isLoadMore are shared between
 * the two sides: page 1 replaces the list, later pages append to it, and a failed load-more rolls
 * the page back. initView must run first, because it creates the presenter, the list and the
 * adapter that the callbacks use.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.sydatra.tzxs.ui.activity.rongyun.ChartActivity;
import com.luck.picture.lib.tools.ToastUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * 关注的人 粉丝
 */
public class FgFriendsData extends BaseMvpFragment<UserPresenter> implements UserContract.View {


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
     * The 1-based page to request next. onSuccessUserType reads it to decide between replacing and
     * appending.
     */
    private int pageNum = 1;
    /**
     * Set only by addData and cleared by either callback. onError uses it to decide whether to
     * undo the page increment.
     */
    private boolean isLoadMore = false;

    // 要请求的数据的type
    private int pageType = 1;
    private int sortType = 1;

    private LoginBean userInfo;

    /**
     * Created only when the server answers 501. It is kept so onDestroyView can drop a pending
     * retry.
     */
    private Handler retryHandler;

    public FgFriendsData() {
    }

    public static FgFriendsData newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        FgFriendsData fgFriends = new FgFriendsData();
        fgFriends.setArguments(bundle);
        return fgFriends;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_listdata_layout;
    }

    public void refreshData() {
        pageNum = 1;
        getData();
    }

    public void addData() {
        pageNum = pageNum + 1;
        isLoadMore = true;
        getData();
    }

    @Override
    protected void initView(View view) {
        // getArguments() is only non-null when the fragment was built through newInstance.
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
        // The first page is requested before the click listener is attached; the adapter already
        // works on the same userData list that the callbacks fill.
        getData();

        adapter.setHelloClickListner(new FrendNearbyListAdapter.HelloClickListner() {
            @Override
            public void onClick(int position) {
                //招呼
                BaseBean myLiverBean = userData.get(position);
                // This local login shadows the userInfo field captured in initView, so greeting
                // uses the login as it is at click time.
                LoginBean userInfo = UserUtil.getInstance().getUserLoginInfo();
                if (userInfo != null) {
                    // Page type 3 skips the greeting and always opens the chat directly.
                    if (pageType == 3) {
                        ChartActivity.jump(getActivity(), myLiverBean.getUserId(), myLiverBean.getNick(), "0", "");

                    } else {
                        // 打招呼3分钟之内直接进入聊天
                        long time = SPutils.getLong("say_hi_to_" + myLiverBean.getUserId(), 0);
                        // On the first greeting, the timestamp is stored and execution falls
                        // through to oneKeySayHi, so a greeting is sent as well.
                        if (0 == time) {
                            SPutils.putLong("say_hi_to_" + myLiverBean.getUserId(), System.currentTimeMillis() / 1000);
                            adapter.notifyDataSetChanged();
                        } else {
                            long nowTime = System.currentTimeMillis() / 1000;
                            // Times are in seconds. With 1000 stored, a tap at 1100 (100 < 180)
                            // opens the chat. A tap at 1200 (200 ≥ 180) stores 1200 and greets
                            // again.
                            if (nowTime - time < 3 * 60) {
                                ChartActivity.jump(getActivity(), myLiverBean.getUserId(), myLiverBean.getNick(), "0", "");
                                return;
                            }
                            SPutils.putLong("say_hi_to_" + myLiverBean.getUserId(), nowTime);
                        }
                        mPresenter.oneKeySayHi(userInfo.getAppUser().getId(), myLiverBean.getUserId());
                    }
                }
            }
        });
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        if (tvNodataTxt == null) {
            return;
        }
        isLoadMore = false;
        // Status 402 is handled only for page type 1. It wipes the stored session, logs out of
        // RongIM, opens the login screen and closes this activity.
        if (pageType == 1 && bean.getStatus() == 402) {
            ViewsUtils.showToast("token失效，请重新登录");
            SPutils.clear();
            SPutils.saveLoginInfo(null);
            RongIM.getInstance().logout();
            ARouter.getInstance().build("/ui/user/LoginNewActivity").navigation();
            getActivity().finish();
            return;
        }
        // A 200 response with an empty list means "no data" on page 1 but "no more pages" on later
        // pages.
        if (bean != null && bean.getStatus() == 200) {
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
            // On 501, the same page is requested again 3000 ms later through message 120.
            // removeMessages drops any other queued retry so it runs once.
            if (bean.getStatus() == 501) {
                // 3秒后重新请求
                retryHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 120) {
                            getData();
                            removeMessages(120);
                        }
                    }
                };
                retryHandler.sendEmptyMessageDelayed(120, 3 * 1000);
            }
            // Every non-200 status ends here, 501 included. The server message is shown on page 1,
            // and a bottom-of-list toast on later pages.
            if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText(bean.getMsg());
            } else {
                ToastUtils.s(getActivity(), "别拉了，我也是有底线的哦！");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes a pending 501 retry so it cannot call getData after the views are unbound.
        if (retryHandler != null) {
            retryHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void hideLoading() {
        EvBusUtils.postMsg("2", 11133);
    }

    @Override
    public void onError(String s) {
        // Undoes only addData's increment. For example, if page 3 fails, pageNum returns to 2 and
        // the next addData asks for 3 again.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum = pageNum - 1;
        }
        // The bound views are null once the view is destroyed, so late errors only fix the page
        // counter.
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
        getData();
        // The list is reloaded from page 1 before the event is posted.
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
        if (userInfo != null) {
            // With no stored login, the request carries no sign, token or user id. The sign is the
            // MD5 of the user id.
            baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId()));
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setUserId(userInfo.getAppUser().getId());
        }

        baseModel.setPage(pageNum);
        baseModel.setGetType(pageType);
        baseModel.setSortType(sortType);
        // The city is read from FgFriends' static cityStr each time, so the latest value is sent.
        // Page size is fixed at 10.
        baseModel.setCity(FgFriends.cityStr);
        baseModel.setPageSize(10);

        mPresenter.getUserList(baseModel);
    }


}
