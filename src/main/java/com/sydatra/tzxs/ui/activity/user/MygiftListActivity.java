/*
 * Loads the user's gift list in a two-column grid, ten rows per page through UserPresenter, and
 * lets the user exchange a checked gift. Pull-to-refresh, load-more and the refresh button all go
 * through getData, whose list reply arrives in onSuccessUserType and whose failure arrives in
 * onError, where a failed load-more's page step is undone. The exchange button finds the checked
 * row, fetches its price over Retrofit unless getSex() returns 1, shows a confirm dialog, and then
 * duihuanGift asks the presenter to exchange it; onSuccess removes that row under tag 16. pageNum,
 * isLoadMore, giftIdIndex and isDuihuan are state shared by these callbacks, and isDuihuan is
 * returned to the caller on exit.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.MyGiftListAdapter;
import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.net.RxScheduler;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

//我的礼物列表
public class MygiftListActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_duihuan)
    Button btnDuihuan;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Login data read once in initView; every request takes its user id, token and sign input from
     * getAppUser(), so it must be set before getData runs.
     */
    private LoginBean userInfoBean;
    /**
     * Page sent with each list request, starting at 1; refresh and the refresh button reset it to
     * 1, load-more increments it, and onError steps it back after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * True only between a load-more request and its reply, so onError knows whether to undo the
     * pageNum increment.
     */
    private boolean isLoadMore = false;
    private int dataNum = 10;
    private List<BaseBean> mList;
    private MyGiftListAdapter adapter;
    private Intent intent;
    /**
     * Adapter index of the checked gift, set in the exchange click handler; the tag 16 success
     * branch removes the row at this index.
     */
    private int giftIdIndex = 0;
    //1表示兑换礼物成功
    private int isDuihuan = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygifts;
    }

    @Override
    public void initView() {
        ivTopBack.setVisibility(View.VISIBLE);
        ivTopBack.setImageResource(R.mipmap.return_icon);

        tvTopTitle.setText("我的礼物");
        mPresenter = new UserPresenter();
        mPresenter.attachView(this);
        mList = new ArrayList<>();
        intent = getIntent();
        userInfoBean = SPutils.getLoginInfo();

        // mList is handed to the adapter both in its constructor and through setData; the list
        // callback changes mList and then calls notifyDataSetChanged.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //创建适配器并加载数据
        adapter = new MyGiftListAdapter(mList, recyclerview);
        adapter.setData(mList);     //加载初始数据
        //为RecyclerView设置适配器
        recyclerview.setAdapter(adapter);


        // Load-more raises pageNum before getData, so with page 2 shown it asks for page 3;
        // refresh goes back to page 1, which makes onSuccessUserType replace the list instead of
        // appending.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });

        tvNodataTxt.setText("我的礼物空空如也...");
        getData();
    }

    @Override
    public void onBackPressed() {
        // Reports isDuihuan, 0 or 1 after a successful exchange, under result code 10, the same as
        // the top back icon does.
        intent.putExtra("isDuihuan", isDuihuan);
        setResult(10, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the paged list request; its sign is MD5Util's hash of the user id alone, while the
     * price and exchange requests hash the gift id together with the user id.
     */
    private void getData() {
        BaseModel model = new BaseModel();
        model.setPage(pageNum);
        model.setRows(dataNum);
        model.setSign(MD5Util.getMD5Code(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getMyGiftList(model);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) {
        // View fields become null once the binding's unbind runs, so replies that arrive after
        // that are dropped.
        if (tvTopTitle == null) return;
        if (result != null) {
            switch (result.getTag()) {
                //兑换礼物
                case 16:
                    if (result.getStatus() == 200) {
                        // After the row is removed, an empty adapter switches to the no-data view
                        // and hides the exchange button.
                        adapter.removeData(giftIdIndex);
                        isDuihuan = 1;
                        if (adapter.getData() == null || adapter.getData().size() < 1) {
                            llNodata.setVisibility(View.VISIBLE);
                            btnDuihuan.setVisibility(View.GONE);
                        }
                        showToast("兑换成功");
                    } else {
                        showToast(result.getMsg());
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String result) {
        // Example: a load-more from page 2 raises pageNum to 3; if it fails, pageNum goes back to
        // 2, so the next load-more asks for page 3 again. A failed refresh leaves pageNum at 1.
        if (isLoadMore) {
            isLoadMore = false;
            pageNum--;
        }
        showToast(result);
    }

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> data) {
        if (data == null) return;
        if (tvTopTitle == null) return;
        //我的礼物列表
        if (data.getTag() == 14) {
            isLoadMore = false;
            // A non-empty page hides the no-data view; page 1 replaces mList and later pages
            // append. An empty reply shows the no-data view only on page 1, so an empty later page
            // leaves the shown list as it is.
            if (data.getData() != null && data.getData().size() > 0) {
                llNodata.setVisibility(View.GONE);
                btnDuihuan.setVisibility(View.VISIBLE);
                if (pageNum == 1) {
                    mList.clear();
                    mList.addAll(data.getData());
                } else {
                    mList.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
                btnDuihuan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, whichever is running, and dismisses
        // the progress dialog opened by duihuanGift; the null check covers calls after the views
        // are unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ViewsUtils.dismissdialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * iv_top_back is also bound to the empty no-argument onViewClicked; its click listener calls
     * that one first and then this method.
     */
    @OnClick({R.id.iv_top_back, R.id.btn_duihuan, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                intent.putExtra("isDuihuan", isDuihuan);
                setResult(10, intent);
                finish();
                break;
            case R.id.btn_duihuan:
                // A null adapter or data list counts as having no gifts; an empty list just runs
                // the loop zero times.
                if (adapter == null || adapter.getData() == null) {
                    showToast("你暂时还没有收到礼物哦");
                    return;
                }
                // Each checked item gets a confirm dialog: when getSex() returns 1 the dialog
                // opens at once with the item's own price, otherwise getGiftPrice fetches a price
                // string first.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        giftIdIndex = i;
                        if (userInfoBean.getAppUser().getSex() == 1) {
                            setGiftPricce("", adapter.getData().get(i));

                        } else {
                            getGiftPrice(adapter.getData().get(i));
                        }
                    }
                }
                break;
            case R.id.btn_refresh:
                pageNum = 1;
                getData();
                break;

        }
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
    }

    /**
     * The price and hint lines depend on the same getSex() test; when it returns 1 the price
     * argument is ignored and dataBean.getPrice() is shown. The confirm button starts duihuanGift
     * and then dismisses the dialog.
     */
    private void setGiftPricce(String price, BaseBean dataBean) {
        String priceStr;
        String txt;
        if (userInfoBean.getAppUser().getSex() == 1) {
            priceStr = "价值：" + dataBean.getPrice() + "钻石";
            txt = "兑换后将自动转入你的钻石余额";
        } else {
            priceStr = "价值：" + price + "元";
            txt = "兑换后将自动转入你的余额";
        }
        DialogUtils.getInstance().showGiftPriceDialog(getActivity(), dataBean, priceStr, txt, "确定", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_dialog_sure:
                        duihuanGift(dataBean);
                        tDialog.dismiss();
                        break;

                    case R.id.iv_dialog_close:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    //获取礼物价值
    private void getGiftPrice(BaseBean dataBean) {
        // Uses the same sign expression as duihuanGift; the observer opens the confirm dialog only
        // on status 200 and shows the server message for any other reply.
        RetrofitClient.getInstance().getApi().getMyGiftprice(dataBean.getId(),
                MD5Util.getMD5Code(dataBean.getId() + userInfoBean.getAppUser().getId()),
                userInfoBean.getAppUser().getToken(),
                userInfoBean.getAppUser().getId()).compose(RxScheduler.Obs_io_main()).to(this.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // showLoading is empty in this class, so nothing is shown while the price loads.
                showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> result) {
                if (result != null && result.getStatus() == 200) {
                    setGiftPricce(result.getData(), dataBean);
                } else {
                    ViewsUtils.showToast("" + result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both end paths call hideLoading, which also stops any refresh animation and the
                // progress dialog.
                hideLoading();
                ViewsUtils.showToast("" + e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Opens a progress dialog, which hideLoading dismisses, then asks the presenter to exchange
     * the gift with the gift id, the user id and token, and an MD5 sign.
     */
    private void duihuanGift(BaseBean adapterBean) {
        ViewsUtils.showprogress(getActivity());
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setGiftId(adapterBean.getId());
        model.setSign(MD5Util.getMD5Code(adapterBean.getId() + userInfoBean.getAppUser().getId()));
        mPresenter.changeGift(model);
    }

    /**
     * Returns this activity typed as BaseActivity, for the grid layout manager and the dialog
     * helpers.
     */
    private BaseActivity getActivity() {
        return this;
    }
}
