/*
 * Shows a paged two-column grid of gifts and lets the user send one to the chat partner stored in
 * shared preferences. The pageType argument picks which presenter call fetches rows. Results come
 * back through onSuccess, which posts the data as a what=100 message to GiftDataHandler. That
 * handler fills or extends the adapter according to the current pageNum. Tapping a gift goes
 * through GiftDialogListener, which calls getModel and then sendGift here. The tvNodataTxt field
 * doubles as a liveness flag: the view binding's unbind sets it to null, and callbacks return
 * early once it is.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.adapter.GiftListDataAdapter;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.constant.BuildConfigs;
import com.sydatra.tzxs.contract.UserContract;
import com.sydatra.tzxs.net.RetrofitClient;
import com.sydatra.tzxs.presenter.UserPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * 礼物列表
 */
public class FgGiftData extends BaseMvpFragment<UserPresenter> implements UserContract.View{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created lazily by GiftDataHandler on the first non-empty page, then reused for later
     * refreshes and appends.
     */
    GiftListDataAdapter adapter;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * 1 requests getGiftList and 3 requests getVipGiftList; any other value makes getPageTypeData
     * do nothing.
     */
    int pageType = 1;
    /*页码*/
    int pageNum = 1;
    /*每页数据*/
    private int dataNum = 10;
    /**
     * Login info cached in initView and reloaded on resume. It supplies the token, the user id and
     * the diamond balance that sendGift decrements.
     */
    private LoginBean userInfoBean;
    private int sexType = 0;
    /**
     * Price of the last gift sent successfully; it is the amount subtracted from the cached
     * diamond count.
     */
    private int payNum = 0;

    /**
     * The page type goes into the arguments bundle and is read back in initView, so it survives
     * the fragment being re-created.
     */
    public static FgGiftData newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgGiftData fragment = new FgGiftData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_listdata_refresh_layout;
    }

    @Override
    protected void initView(final View rootView) {
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        /*创建并绑定*/
        mPresenter = new UserPresenter();
        // The presenter must be attached before the first request at the end of this method, since
        // results arrive through this view's callbacks.
        mPresenter.attachView(this);
          /*聊天对象id*/
        targetId = (String) SPutils.getData("chart_userId", "");
        // The chat partner id read just above and this nickname default to empty strings; getModel
        // later puts both into the gift request.
        targetName = (String) SPutils.getData("chart_usernick", "");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Load-more advances pageNum before requesting, and refresh resets it to 1.
        // GiftDataHandler uses pageNum==1 to choose between replacing and appending rows, and
        // onError rolls back a failed load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });
        // Initial load, for page 1.
        getPageTypeData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloaded so that later requests and the balance check use login info that may have been
        // saved while the fragment was paused.
        userInfoBean = UserUtil.getInstance().getUserLoginInfo();
    }
    /**
     * Only page types 1 and 3 send a request.
     */
    private void getPageTypeData() {
        switch (pageType) {
            case 1:
                getdata1();
                break;
            case 3:
                getdata3();/*vip礼物*/
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers callbacks that arrive after the binding is cleared. Both
        // indicators are ended because either a refresh or a load-more may be running.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        //销毁之后  直接停止
        if (tvNodataTxt == null) {
            return;
        }
        // Tag 15 results reach the handler after a 200 ms delay and tag 151 results immediately.
        // Both use message code 100, the only code GiftDataHandler acts on.
        if (bean.getTag() == 15) {
            if (bean != null && bean.getStatus() == 200) {
                Message message = new Message();
                message.obj = bean.getData();
                message.what = 100;
                handler.sendMessageDelayed(message, 200);
            } else {
                ViewsUtils.showLog("msg===>" + bean.getMsg() + "code==>" + bean.getStatus());
                ViewsUtils.showToast("" + bean.getMsg());
                // On a non-200 status, the server message is shown both as a toast and in the
                // empty-state layout.
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText("" + bean.getMsg());
            }

        }
        if (bean.getTag() == 151) {
            if (bean != null && bean.getStatus() == 200) {
                Message message = new Message();
                message.obj = bean.getData();
                message.what = 100;
                handler.sendMessage(message);
            } else {
                ViewsUtils.showLog("msg===>" + bean.getMsg() + "code==>" + bean.getStatus());
                ViewsUtils.showToast(bean.getMsg());
                llNodata.setVisibility(View.VISIBLE);
                tvNodataTxt.setText("" + bean.getMsg());
            }

        }

    }

    /**
     * Created during field initialization. Its no-argument Handler constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    GiftDataHandler handler = new GiftDataHandler(this);

    /**
     * The retry button on the empty layout restarts loading from the first page.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        pageNum = 1;
        getPageTypeData();
    }


    /**
     * Requests dataNum rows (10) of page pageNum with the cached user's token and id, so it relies
     * on initView having loaded userInfoBean.
     */
    private void getdata1() {
        BaseModel baseModel = new BaseModel();
        baseModel.setRows(dataNum);
        baseModel.setPage(pageNum);
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getGiftList(baseModel);
    }

    /**
     * Same request shape as getdata1, but sent to the VIP gift list call.
     */
    private void getdata3() {
        BaseModel baseModel = new BaseModel();
        baseModel.setRows(dataNum);
        baseModel.setPage(pageNum);
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        mPresenter.getVipGiftList(baseModel);
    }

    /**
     * Filled from preferences in initView and read by getModel.
     */
    String targetId = "";
    String targetName = "";

    @Override
    public void onSuccessUserType(BaseObjectBean<List<BaseBean>> bean) {

    }


    @Override
    public void onError(String msg) {
        // A failed load-more steps back one page so the next load-more asks for the same page
        // again. For example, if page 3 fails, pageNum returns to 2 and the next scroll requests
        // 3. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Sends the gift described by a model built in getModel. The progress dialog shown first is
     * dismissed in onError or onComplete.
     */
    final void sendGift(BaseModel giftId) {

        ViewsUtils.showprogress(getActivity(), "礼物发送中...");
        ViewsUtils.showLog("getPrice1===>" + giftId.getPrice());
        ViewsUtils.showLog("getName1===>" + giftId.getName() );
        RetrofitClient.getInstance().getApi().sendGift(giftId.getSign(), giftId.getToken(), giftId.getGiftId(), giftId.getTargetId(), giftId.getUserId(),giftId.getNick()).subscribe(new Observer<BaseObjectBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseObjectBean baseObjectBean) {
                //销毁之后  直接停止
                if (tvNodataTxt == null) {
                    return;
                }
                // Result handling is moved to the UI thread because it shows toasts, saves login
                // info and finishes the activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On status 200, the gift image and name are published through
                        // BuildConfigs and the price is subtracted from the cached diamond count.
                        // For example, 50 diamonds minus a price of 20 leaves 30. The new count is
                        // saved, then the hosting activity closes.
                        if (baseObjectBean != null && baseObjectBean.getStatus() == 200) {
                            ViewsUtils.showLog("getPrice===>" + giftId.getPrice());
                            ViewsUtils.showLog("getName===>" + giftId.getName() );
                            BuildConfigs.isSendgift = true;
                            BuildConfigs.GIFT_IMAGE = giftId.getImage();
                            BuildConfigs.GIFT_NAME =giftId.getName();
                            payNum = giftId.getPrice();
                            userInfoBean.getAppUser().setDiamondNum(userInfoBean.getAppUser().getDiamondNum() - payNum);
                            SPutils.saveLoginInfo(userInfoBean);
                            ViewsUtils.showToast("赠送成功");
                            getActivity().finish();
                        } else {
                            ViewsUtils.showToast("" + baseObjectBean.getMsg());
                        }
                    }
                });
            }
            @Override
            public void onError(Throwable e) {
                // The progress dialog is dismissed before the liveness check so it never stays up
                // after a failure.
                ViewsUtils.dismissdialog();
                //销毁之后  直接停止
                if (tvNodataTxt == null || getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewsUtils.showToast("礼物发送失败");
                    }
                });
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }
        });
    }


    /**
     * Builds the send request from one gift row. The token and user id come from the cached login;
     * gift id, name, price and image come from the row; the recipient comes from targetId and
     * targetName.
     */
    final BaseModel getModel(BaseBean baseBean) {
        BaseModel sendCardModel = new BaseModel();
        // The signature is the MD5 digest of the gift id, the user id and targetId, combined with
        // the + operator in that order.
        sendCardModel.setSign(MD5Util.getMD5Code(baseBean.getId() + userInfoBean.getAppUser().getId() + targetId));
        sendCardModel.setToken(userInfoBean.getAppUser().getToken());
        sendCardModel.setUserId(userInfoBean.getAppUser().getId());
        sendCardModel.setGiftId(baseBean.getId());
        sendCardModel.setName(baseBean.getName());
        sendCardModel.setPrice(baseBean.getPrice());
        sendCardModel.setImage(baseBean.getImage());
        sendCardModel.setTargetId(targetId);
        sendCardModel.setNick(targetName);
        return sendCardModel;
    }
}
