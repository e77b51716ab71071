/*
 * Turns view requests into network calls and sends each result back to the attached view with a
 * numeric tag that says which request produced it. Every public method follows the same steps. It
 * returns early when no view is attached, otherwise it takes an observable from the model and
 * applies RxScheduler.Obs_io_main(). It then binds the subscription through the view's
 * bindAutoDispose() and pairs showLoading with hideLoading around the call. Calls that return a
 * list report through onSuccess, and calls that return one DynamicBean report through
 * onSuccessInfo, so the view tells results apart by callback plus tag.
 */
package com.sydatra.tzxs.presenter;

import com.sydatra.tzxs.base.BasePresenter;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.model.DynamicModel;
import com.sydatra.tzxs.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the dynamic screens. The view reference mView and isViewAttached() come from
 * BasePresenter and are used by every method before touching the view. The class keeps no request
 * state of its own, so calls may overlap, and each one gets its own anonymous Observer.
 */
public class DynamicPresenter extends BasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    /**
     * Typed as the contract interface, so every method here depends only on the
     * DynamicContract.Model signatures. The concrete DynamicModel is chosen once in the
     * constructor and never replaced.
     */
    private DynamicContract.Model model;

    /**
     * super() runs first so the base presenter is set up before the model exists. No view is
     * attached at this point, so attaching one is required before any request method does work.
     */
    public DynamicPresenter() {
        super();
        this.model = new DynamicModel();
    }

    /**
     * Loads a list of DynamicBean and reports it through onSuccess with tag 20. The same number is
     * also used by getDynamicDefoult, but that result goes to onSuccessInfo instead.
     */
    @Override
    public void getDynamicData(BaseModel userRequestBean) {
        // Without an attached view, mView would have nothing to report to. The method returns
        // before the model is asked for anything, so no request is sent and no loading indicator
        // is shown.
        if (!isViewAttached()) {
            return;
        }
        // The order of steps matters. compose applies the scheduler transformer before to() wraps
        // the stream in the view's auto-dispose binding, and subscribe is the call that actually
        // starts the request.
        model.getDynamicData(userRequestBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    // The loading indicator is shown as soon as the subscription is made, before
                    // any data arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // The tag is written onto the response object itself before it is handed
                        // over. The view's onSuccess can then branch on 20 to know this list came
                        // from getDynamicData.
                        o.setTag(20);
                        mView.onSuccess(o);
                    }

                    // RxJava does not call onComplete after onError, so the indicator has to be
                    // hidden here as well. Throwable.getMessage() can be null, and that value is
                    // passed to the view unchanged.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    // This is the normal end of the stream after onNext. It is the only other
                    // place the indicator is hidden.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a single DynamicBean for the given request and reports it through onSuccessInfo.
     */
    @Override
    public void getDynamicInfo(BaseModel userRequestBean) {
        if (!isViewAttached()) {
            return;
        }
        model.getDynamicInfo(userRequestBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 1 marks this object result within onSuccessInfo. List results use
                        // onSuccess and are separated from these by callback, not by tag.
                        o.setTag(1);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads banner entries and calls the public method getBannerDateDynamic on the model, whose
     * name differs by one letter from this one.
     */
    @Override
    public void getBannerDataDynamic(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getBannerDateDynamic(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<BaseArrayBean.BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<BaseArrayBean.BannerBean>> bannerBeanList) {
                        // No tag is set here, because banners have their own dedicated callback,
                        // onSuccess_bannerdy, and need no marker to be told apart.
                        mView.onSuccess_bannerdy(bannerBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a comment list for a dynamic and reports it through onSuccess.
     */
    @Override
    public void getDynamicCommentData(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getDynamicCommentData(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 2 separates this list from the other onSuccess results, for example
                        // 20 from getDynamicData and 6 from getCommentData.
                        o.setTag(2);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends a new comment and reports the single returned bean through onSuccessInfo.
     */
    @Override
    public void addCommtent(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.addCommtent(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 3 identifies the comment-submission result within onSuccessInfo.
                        o.setTag(3);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the request through model.dianzan and reports the returned bean.
     */
    @Override
    public void dianzan(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.dianzan(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 4 marks results of dianzan. The cancelling counterpart below uses 5,
                        // so the view can tell the two apart even though both use onSuccessInfo.
                        o.setTag(4);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Counterpart of dianzan, calling model.dianzan_cance with the same observer pattern.
     */
    @Override
    public void dianzan_cance(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.dianzan_cance(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 5 keeps this result distinct from dianzan's tag 4.
                        o.setTag(5);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a comment list, reported through onSuccess with its own tag.
     */
    @Override
    public void getCommentData(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getCommentData(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 6 separates this list from getDynamicCommentData's tag 2, even
                        // though both call onSuccess with the same type.
                        o.setTag(6);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the baoming request and reports the single returned bean.
     */
    @Override
    public void baoming(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.baoming(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 7 identifies the baoming result inside onSuccessInfo.
                        o.setTag(7);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches one bean through model.getDiainfoData and hands it to onSuccessInfo.
     */
    @Override
    public void getDiainfoData(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getDiainfoData(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 8 marks this result for the view.
                        o.setTag(8);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the openege request. The observer steps are the same as in the other single-bean
     * calls.
     */
    @Override
    public void openege(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.openege(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 9 identifies the openege result.
                        o.setTag(9);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The parameter is written with its full name because the simple name DynamicModel already
     * refers to the imported model class com.sydatra.tzxs.model.DynamicModel. Using the short name
     * here would resolve to the wrong type.
     */
    @Override
    public void addDynamic(com.sydatra.tzxs.bean.DynamicModel dynamicModel) {
        if (!isViewAttached()) {
            return;
        }
        model.addDynamic(dynamicModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 10 is what separates this call's result from addDynamic2's. Both
                        // send the same model.addDynamic request.
                        o.setTag(10);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Makes exactly the same model.addDynamic call as addDynamic. The only difference is the tag,
     * so the view can run a different reaction to the same kind of request.
     */
    @Override
    public void addDynamic2(com.sydatra.tzxs.bean.DynamicModel dynamicModel) {
        if (!isViewAttached()) {
            return;
        }
        model.addDynamic(dynamicModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 121 is the sole marker that this result came from addDynamic2 rather
                        // than addDynamic (tag 10).
                        o.setTag(121);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a list through model.getCoinlist and reports it through onSuccess.
     */
    @Override
    public void getCoinlist(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getCoinlist(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 11 marks this list within onSuccess.
                        o.setTag(11);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the addCoin request and reports the single returned bean.
     */
    @Override
    public void addCoin(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.addCoin(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 12 identifies the addCoin result within onSuccessInfo.
                        o.setTag(12);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a list through model.xingGetTaTrends, reported through onSuccess.
     */
    @Override
    public void xingGetTaTrends(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.xingGetTaTrends(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 13 separates this list from the other onSuccess results.
                        o.setTag(13);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The presenter method is spelled deleteDyanmic, but it calls model.deleteDynamic. Anyone
     * searching for either name needs to know both spellings.
     */
    @Override
    public void deleteDyanmic(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.deleteDynamic(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 14 identifies the deletion result for the view.
                        o.setTag(14);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a message list through model.getCommentMsg and reports it through onSuccess.
     */
    @Override
    public void getCommentMsg(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getCommentMsg(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 15 marks this list within onSuccess.
                        o.setTag(15);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches one bean through model.getDynamicInfoLook. It is reported like getDynamicInfo but
     * carries its own tag.
     */
    @Override
    public void getDynamicInfoLook(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getDynamicInfoLook(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 16 lets the view treat this differently from getDynamicInfo (tag 1),
                        // even though the result type is the same.
                        o.setTag(16);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches one bean through model.getDynamicInfoEnter, reported through onSuccessInfo.
     */
    @Override
    public void getDynamicInfoEnter(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getDynamicInfoEnter(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 17 separates this from the other detail fetches, which use tags 1
                        // and 16.
                        o.setTag(17);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the getDiamondToSpeak request and reports the single returned bean.
     */
    @Override
    public void getDiamondToSpeak(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getDiamondToSpeak(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 18 identifies this result within onSuccessInfo.
                        o.setTag(18);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches a list through model.getUserTalk and reports it through onSuccess.
     */
    @Override
    public void getUserTalk(BaseModel baseModel) {
        if (!isViewAttached()) {
            return;
        }
        model.getUserTalk(baseModel)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<DynamicBean>> o) {
                        // Tag 19 marks this list. Together with 2, 6, 11, 13, 15 and 20, these are
                        // the tags onSuccess can receive from this class.
                        o.setTag(19);
                        mView.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * This is the only request method that takes no argument. The model builds the request itself,
     * and the guard and observer steps are otherwise unchanged.
     */
    @Override
    public void getDynamicDefoult() {
        if (!isViewAttached()) {
            return;
        }
        model.getDynamicDefoult()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<DynamicBean> o) {
                        // Tag 20 is also set by getDynamicData. There is no clash, because that
                        // result arrives through onSuccess while this one arrives through
                        // onSuccessInfo, so each callback sees 20 from only one source.
                        o.setTag(20);
                        mView.onSuccessInfo(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
