/*
 * Shows the signed-in user's diamond balance and a paged list of diamond records, both fetched
 * through UserPresenter. initView sets up the list, reads a scale value and requests page 1;
 * pull-to-refresh resets to page 1 and load-more moves the page forward, with list replies
 * arriving in onSuccessUserType under tag 22 and the balance in onSuccess under tag 17. onResume
 * re-reads the balance and notification state, and an EvGiftMsg posted on EventBus reloads both.
 * pageNum and isLoadMore are shared between the refresh listener, the requests and the callbacks,
 * so a failed load-more can step the page back.
 */
package com.sydatra.tzxs.ui.activity.user;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.DiaIncomeAdapter;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.EvGiftMsg;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.eventmessage.MessageEvent;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.sydatra.tzxs.view.RecycleViewDivider;
import com.sydatra.tzxs.view.RunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.DialogUtils;
import utils.HelloUtil;
import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;

/**
 * 钻石收益
 */
public class DiamondBanneceActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_zuanshi)
    RunningTextView tvZuanshi;
    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
    @BindView(R.id.tv_tixian_bili)
    TextView tvTixianBili;
    @BindView(R.id.ll_zuanshi_guanli)
    LinearLayout llZuanshiGuanli;
    @BindView(R.id.ll_duihuan)
    LinearLayout llDuihuan;
    @BindView(R.id.cb_tongzhi)
    CheckBox cbTongzhi;
    @BindView(R.id.ll_isopenprimiss)
    LinearLayout llIsopenprimiss;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_is_nodata)
    LinearLayout llIsNodata;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * 1-based page that getData asks for; load-more raises it and a failed load lowers it again.
     */
    private int pageNum = 1;
    /**
     * Set only by load-more, so onError knows whether to undo the page increment; cleared by
     * onError and by the tag-22 reply.
     */
    private boolean isLoadMore = false;
    private DiaIncomeAdapter adapter;
    private List<BaseBean> mList;
    private LoginBean userInfoBean;
    /**
     * Balance from the last tag-17 reply, passed with bili to the exchange dialog; stays 0 until a
     * reply carries data.
     */
    private int dia_num;
    /**
     * Scale read once in initView from the cached xbapp_price entry; stays 0 when no entry is
     * cached.
     */
    private int bili;


    @Override
    public int getLayoutId() {
        return R.layout.activity_diabannerce_layout;
    }

    @Override
    public void initView() {
        tvTopTitle.setText("钻石管理");
        tvNodataTxt.setText("您还没有任何钻石操作，您可以在礼物盒界面充值来增加钻石哦！");
        btnRefresh.setText("去看看");
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);
        tvZuanshi.setFormat("0");
        tvZuanshi.setFrames(60);
        EventBus.getDefault().register(this);
        // The presenter is created and attached before getData below, and before onResume calls
        // it.
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        // The adapter and the activity share mList, so setListData changing mList and then calling
        // notifyDataSetChanged is how new rows appear.
        adapter = new DiaIncomeAdapter(mList);
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setData(mList);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new RecycleViewDivider(DiamondBanneceActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.lines_color)));
        // The entry is looked up twice; the null check protects the second call, and a missing
        // entry leaves bili at 0.
        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
            bili = SPutils.getBaseBeanBykey("xbapp_price").getGlobalScale();
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, e.g. from 2 to 3, and isLoadMore lets
                // onError move it back to 2 if the request fails.
                pageNum++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which makes setListData replace the rows
                // instead of appending them.
                pageNum = 1;
                getData();
            }
        });
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The checkbox mirrors whether notifications are enabled for the app and is re-checked on
        // every resume.
        if (!HelloUtil.checkNotifySetting(DiamondBanneceActivity.this)) {
            cbTongzhi.setChecked(false);
        } else {
            cbTongzhi.setChecked(true);
        }
        // The reply to this balance request arrives in onSuccess; the sign is the MD5 of the user
        // id, the same as in getData.
        mPresenter.getBanlance(userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (tvTopTitle == null) return;
        if (event.getEventMsg() == null) return;
        // Only gift messages trigger a reload: the page goes back to 1, the list is fetched again
        // and the balance is re-requested.
        if (event.getEventMsg() instanceof EvGiftMsg) {
            //刷新余额和列表
            pageNum = 1;
            getData();
            mPresenter.getBanlance(userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        }
    }


    private void getData() {
        // Every list request asks for 10 rows of pageNum, carrying the token, the user id and the
        // MD5 of the id; the reply comes to onSuccessUserType.
        BaseModel baseModel = new BaseModel();
        baseModel.setPage(this.pageNum);
        baseModel.setPageSize(10);
        baseModel.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getDiaIncom(baseModel);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both the refresh and the load-more indicators are ended, whichever gesture started the
        // request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(String error) {
        // Undoes a failed load-more: page 3 goes back to 2, so the next pull asks for page 3
        // again. A failed refresh leaves pageNum at 1.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> o) {
        if (o == null) return;
        if (tvTopTitle == null) return;
        if (o.getTag() == 17) {
            if (o.getStatus() == 200) {
                LoginBean data = o.getData();
                // The balance is shown only when the data and its money field are present; the
                // counter animates to the dia count, which dia_num keeps. Otherwise 0 is shown and
                // dia_num keeps its last value.
                if (data!=null&&data.getMoney() != null) {
                    tvZuanshi.playNumber(data.getDia());
                    dia_num = data.getDia();
                } else {
                    tvZuanshi.setText("0");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> baseObjectBean) {
        if (baseObjectBean.getTag() == 22) {
            isLoadMore = false;
            if (baseObjectBean == null || baseObjectBean.getStatus() != 200) {
                // On a failed reply, a page past the first is stepped back, e.g. 2 to 1, so the
                // next load-more asks for page 2 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                showToast("" + baseObjectBean.getMsg());
                llNodata.setVisibility(View.VISIBLE);
            } else {
                llNodata.setVisibility(View.GONE);
                List<BaseBean> datas = baseObjectBean.getData();
                setListData(datas);
            }
        }
    }

    private void setListData(List<BaseBean> datas) {
        // Page 1 replaces the rows and later pages append to them; e.g. 10 rows on page 1 and then
        // 4 on page 2 give 14 rows.
        if (datas != null && datas.size() > 0) {
            llNodata.setVisibility(View.GONE);
            llIsNodata.setVisibility(View.GONE);
            if (pageNum == 1) {
                mList.clear();
                mList.addAll(datas);
            } else {
                mList.addAll(datas);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the empty state; an empty later page leaves the list as it is
            // and keeps the raised pageNum.
            if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
                llIsNodata.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.iv_top_back, 2131297159, R.id.btn_refresh, R.id.ll_duihuan})
    public void onViewClicked(View view) {
        // Ids without a case here do nothing.
        switch (view.getId()) {
            case R.id.btn_refresh:
                // The empty-state button opens the gift list screen through its route path.
                ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                break;
            case R.id.iv_top_back:
                finish();
                break;

            case R.id.ll_duihuan:
                // Opens the exchange dialog with the last known balance and the scale; each is 0
                // if no balance reply or cached entry has supplied it.
                DialogUtils.getInstance().showDiaduihuanDialog(DiamondBanneceActivity.this, dia_num, bili);
                break;
        }
    }

}
