/*
 * Pairs each Model request with a void Presenter method taking the same arguments. Each request
 * returns an RxJava 3 Observable of a BaseObjectBean wrapping either one BaseBean or a list of
 * them. The View gets list results through onSuccessList and single results through onSuccess,
 * plus BaseView's loading and error methods.
 */
package com.sydatra.tzxs.contract;

import com.sydatra.tzxs.base.BaseView;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * @Description: 首页Contract，遵循MVP模式
 */
public interface MainContract {

    /**
     * Model 层
     * model层：定义接口，获取后返回数据给P层.
     */
    interface Model {
        /**
         * 获取列表数据
         */
        Observable<BaseObjectBean<List<BaseBean>>> getHomeBannerList (BaseModel baseModel);

        /**
         * getSameCityList and getHomeRecommentList return lists, so their results match
         * onSuccessList, just as getHomeBannerList's do.
         */
        Observable<BaseObjectBean<List<BaseBean>>> getSameCityList (BaseModel baseModel);

        Observable<BaseObjectBean<List<BaseBean>>> getHomeRecommentList (BaseModel baseModel);

        /**
         * getVersion through sayHelloone each yield one BaseBean, so all of them match the single
         * onSuccess callback and the View has to tell them apart by which request it made.
         */
        Observable<BaseObjectBean<BaseBean>> getVersion (BaseModel baseModel);
        Observable<BaseObjectBean<BaseBean>> getdialogData (BaseModel baseModel);
        Observable<BaseObjectBean<BaseBean>> refreshOnlineTime (BaseModel baseModel);
        Observable<BaseObjectBean<BaseBean>> getGlobal (BaseModel baseModel);
        /**
         * Unlike the others, this takes a sign and a userId instead of a BaseModel.
         */
        Observable<BaseObjectBean<BaseBean>> getPrice (String sign,String userId);
        Observable<BaseObjectBean<BaseBean>> getSayHellState (BaseModel baseModel);
        Observable<BaseObjectBean<BaseBean>> sayHelloone (BaseModel baseModel);

    }


    /**
     * Base对应的接口
     * View层：定义一系列对界面的操作方法。继承BaseView类，
     * 还有showLoading,hideLoading,onError方法。
     */
    interface View extends BaseView {
        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);

        void onSuccess(BaseObjectBean<BaseBean> data);
        void onSuccessList(BaseObjectBean<List<BaseBean>> data);

        @Override
        void showLoading();
    }

    /**
     * Presenter层
     * 请求Model层方法
     * 回调View层
     */
    interface Presenter {

        /**
         * The Presenter calls this getHomeBanner while the Model calls it getHomeBannerList; the
         * parameters are the same.
         */
        void getHomeBanner (BaseModel baseModel);

        void getSameCityList (BaseModel baseModel);

        void getHomeRecommentList (BaseModel baseModel);
        void getVersion (BaseModel baseModel);
        void getdialogData (BaseModel baseModel);
        void refreshOnlineTime (BaseModel baseModel);
        void getGlobal (BaseModel baseModel);
        /**
         * Same (sign, userId) signature as getPrice in VipContract, on both its Model and its
         * Presenter.
         */
        void getPrice (String sign,String userId);
        void getSayHellState (BaseModel baseModel);
        void sayHelloone (BaseModel baseModel);
    }
}
