/*
 * Pages through a list of user records for the host screen, choosing one of two presenter requests
 * by the pageType argument. initView reads that argument, builds the presenter and adapter, and
 * loads page 1. It also wires pull-to-refresh to reset pageNum to 1 and load-more to raise it by
 * one. Results come back through UserContract.View: onSuccessUserType replaces the list on page 1
 * and appends on later pages, onError rolls pageNum back when a later page fails, and hideLoading
 * stops both refresh animations. pageNum is the state every request reads and every callback
 * checks to tell a first load from a load-more.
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
import com.sydatra.tzxs.adapter.VisterUserListAdapter;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.ui.activity.user.LookMeActivity;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;

public class FgVisterData extends BaseMvpFragment<UserPresenter> implements UserContract.View {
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
    private VisterUserListAdapter adapter;
    @BindView(R.id.tv_open_vip)
    RoundTextView tvOpenVip;
    @BindView(R.id.ll_need_open_vip)
    LinearLayout llNeedOpenVip;
    /**
     * Backing list handed to the adapter; onSuccessUserType clears or extends it in place and then
     * calls notifyDataSetChanged.
     */
    private List<BaseBean> mlist;
    private LoginBean userInfo;
    /**
     * 1-based page index sent with each request; 1 means a fresh load and larger values mean
     * load-more.
     */
    private int pageNum = 1;
    /**
     * 1 selects getRecordData and any other value selects getSeeRecordData; it stays 1 until
     * initView reads the argument.
     */
    private int pageType=1;

    /**
     * Stores the type in the arguments so it survives fragment re-creation; initView reads it back
     * and expects it to be present.
     */
    public static FgVisterData newInstance( int type) {
        Bundle args = new Bundle();
        args.putInt("pageType",type);
        FgVisterData fragment = new FgVisterData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_listdata_refresh_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        pageType=getArguments().getInt("pageType");
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mlist = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Login info may be null, and the request builders then send no sign, token or user id.
        userInfo = SPutils.getLoginInfo();
        adapter = new VisterUserListAdapter(mlist);
        adapter.setData(mlist);
        adapter.setType(pageType);
        recyclerView.setAdapter(adapter);
        getPageTypeData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a pull-up requests page 2, and onError puts pageNum back
                // to 1 if that call fails.
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum =1;
                getPageTypeData();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {
        // tvNodataTxt becomes null once the view binding is cleared, so a response arriving after
        // the view is gone is dropped here.
        if (tvNodataTxt==null){
            return;
        }
        if (bean != null && bean.getStatus() == 200) {
            if (bean.getData()!=null&&bean.getData().size()>0){
                llNodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Page 1 replaces the list contents, while later pages append to them.
                if (pageNum==1){
                    if (mlist!=null){
                        mlist.clear();
                    }
                    mlist.addAll(bean.getData());
                    // The first record carries the total and today counts for the host; the cast
                    // requires the host to be LookMeActivity, and a zero count skips the update.
                    if (getActivity()!=null&&bean.getData().get(0).getCount()!=0){
                        ((LookMeActivity)getActivity()).setTextValue(bean.getData().get(0).getCount(),bean.getData().get(0).getTodayCount());
                    }
                }else{

                    mlist.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();

            }else{
                // An empty later page changes nothing and keeps the rows already shown.
                if (pageNum==1){
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText(bean.getMsg());
                    refreshLayout.setVisibility(View.GONE);

                }
            }
        }else {
            // A missing or non-200 response on page 1 shows the empty view with the server
            // message; on a later page it only toasts that there is nothing more to load.
            if (pageNum==1){
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText(bean != null ? bean.getMsg() : "");
                refreshLayout.setVisibility(View.GONE);
            }else{
                ToastUtils.s(getActivity(), "别拉了，我也是有底线的哦！");
            }

        }
    }

    @Override
    public void hideLoading() {
        // Null after unbind; both finish calls are made because this callback does not know which
        // gesture started the request.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        }
    }

    @Override
    public void onError(String error) {
        if (llNodata==null){
            return;
        }
        // Roll the page back so the next load-more retries the page that failed; for example, a
        // failed page 3 leaves pageNum at 2.
        if (pageNum>1){
            pageNum--;
            ToastUtils.s(getActivity(), "获取失败："+error);
            return;
        }
        llNodata.setVisibility(View.VISIBLE);
        tvNodataTxt.setText("获取失败："+error);
    }


    /**
     * 下拉刷新data 和 上拉加载更多
     */
    private void getPageTypeData(){
      // Both request paths read the current pageNum, so callers set it before calling here.
      if(pageType ==1){
          getData();
      }else {
         getData2();
      }
    }

    private void getData() {
        if (mPresenter==null){
            return;
        }
        BaseModel baseModel = new BaseModel();
        if (userInfo != null) {
            String id = userInfo.getAppUser().getId();
            // The sign is the MD5 of the user id.
            String sing = MD5Util.getMD5Code(id);
            baseModel.setSign(sing);
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setUserId(userInfo.getAppUser().getId());
        }
        baseModel.setPage(pageNum);
        // This request fixes type to "2" and the page size to 10.
        baseModel.setType(2+"");
        baseModel.setRows(10);
        mPresenter.getRecordData(baseModel);
    }

    private void getData2() {
        if (mPresenter==null){
            return;
        }
        BaseModel baseModel = new BaseModel();
        if (userInfo != null) {
            String id = userInfo.getAppUser().getId();
            String sing = MD5Util.getMD5Code(id);
            baseModel.setSign(sing);
            baseModel.setToken(userInfo.getAppUser().getToken());
            baseModel.setUserId(userInfo.getAppUser().getId());
        }
        baseModel.setPage(pageNum);
        // Same request shape as getData but with no type field, sent through getSeeRecordData.
        baseModel.setRows(10);
        mPresenter.getSeeRecordData(baseModel);
    }

    @OnClick({R.id.btn_refresh, R.id.tv_open_vip, R.id.ll_need_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                // Retrying from the empty view restarts at page 1.
                pageNum=1;
                getPageTypeData();
                break;
            case R.id.tv_open_vip:
                // Opens the VIP screen by its route path.
                ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();


                break;
            case R.id.ll_need_open_vip:

                break;
        }
    }
}
