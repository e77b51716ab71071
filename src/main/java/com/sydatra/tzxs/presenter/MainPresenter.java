/*
 * Runs the start and home screen requests, all in the same steps. Each public method checks that a
 * view is attached, shows loading, asks MainModel for an observable, moves the work to the io
 * scheduler with results on the main thread, and binds the subscription to the view. On success it
 * stamps the response with a fixed int tag. It hands the response to onSuccessList for the banner,
 * recommend and same-city lists, and to onSuccess otherwise, so the view tells replies apart by
 * tag. On failure it hides loading and passes the throwable's message, which may be null, to
 * onError.
 */
package com.sydatra.tzxs.presenter;

import com.sydatra.tzxs.base.BasePresenter;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.model.MainModel;
import com.sydatra.tzxs.net.RxScheduler;

/**
 * Presenter for the start and home screens; same request steps and tagging as UserPresenter.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Set once in the constructor; every request goes through this single MainModel instance.
     */
    private MainContract.Model model;

    public MainPresenter() {
        super();
        this.model = new MainModel();
    }

    @Override
    public void getHomeBanner(BaseModel baseModel) {
        // With no view attached the call returns at once: no loading is shown, no request is made,
        // and nothing is queued for later.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request and hidden in both callbacks, so each call pairs one
        // show with one hide; two overlapping calls give two shows before either hide.
        mView.showLoading();
        // The converter from bindAutoDispose ends the subscription when the view's lifecycle says
        // so, and after that neither callback runs, hideLoading included.
        model.getHomeBannerList(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 1 marks the banner list; the tag is written onto the response before the
                    // view sees it, so the view must switch on getTag().
                    bean.setTag(1);
                    // hideLoading comes before delivery, so the view's handler runs with loading
                    // already gone.
                    mView.hideLoading();
                    mView.onSuccessList(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getSameCityList(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSameCityList(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 15 marks the same-city list, which goes through the list callback.
                    bean.setTag(15);
                    mView.hideLoading();
                    mView.onSuccessList(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getHomeRecommentList(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getHomeRecommentList(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 2 marks the recommend list, which also goes through onSuccessList.
                    bean.setTag(2);
                    mView.hideLoading();
                    mView.onSuccessList(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getVersion(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getVersion(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 14 marks this reply; it goes through onSuccess rather than the list
                    // callback.
                    bean.setTag(14);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getdialogData(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getdialogData(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 13, delivered through onSuccess.
                    bean.setTag(13);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void refreshOnlineTime(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.refreshOnlineTime(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 16; the same show and hide of loading runs here too, so the view's
                    // loading state changes for this request as well.
                    bean.setTag(16);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getGlobal(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGlobal(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 11, delivered through onSuccess.
                    bean.setTag(11);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getPrice(String sign, String userId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Unlike the other methods, this one takes sign and userId as plain strings rather than a
        // BaseModel; its reply is stamped with tag 12.
        model.getPrice(sign, userId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    bean.setTag(12);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void getSayHellState(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSayHellState(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 3, delivered through onSuccess.
                    bean.setTag(3);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }

    @Override
    public void sayHelloone(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.sayHelloone(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Tag 4. The tags used in this class are 1 to 4 and 11 to 16, so a new request
                    // needs a number that no view already switches on.
                    bean.setTag(4);
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable.getMessage());
                });
    }
}
