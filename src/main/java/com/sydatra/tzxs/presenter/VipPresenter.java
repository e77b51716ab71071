/*
 * Runs three VIP requests through VipModel and reports each result to the attached view. Every
 * public method follows the same steps: return early if no view is attached, show loading, and
 * subscribe to the model's observable through the RxScheduler transformer and the view's
 * bindAutoDispose converter. On either outcome it hides loading before calling exactly one success
 * or error callback. Each request stamps its result with its own tag number (9, 1 or 2) before
 * delivery.
 */
package com.sydatra.tzxs.presenter;

import com.sydatra.tzxs.base.BasePresenter;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.contract.VipContract;
import com.sydatra.tzxs.model.VipModel;
import com.sydatra.tzxs.net.RxScheduler;

/**
 * Presenter for the VIP screens; same request steps and tagging as UserPresenter.
 */
public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {

    /**
     * Created once in the constructor and shared by all three requests; the presenter adds no
     * other state of its own.
     */
    private VipContract.Model model;

    public VipPresenter() {
        super();
        this.model = new VipModel();
    }

    @Override
    public void getMyinfo(BaseModel loginBean) {
        // With no view attached nothing is sent, so loading is only shown when a request actually
        // goes out.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyinfo(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(9);
                    mView.hideLoading();
                    mView.onSuccessuser(bean);
                }, throwable -> {
                    mView.hideLoading();
                    // getMessage may return null, in which case onError receives null.
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getPrice(String sign, String userId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getPrice(sign, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(1);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getViptime(BaseModel loginBean) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getViptime(loginBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(2);
                    mView.hideLoading();
                    mView.onSuccessb(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }
}
