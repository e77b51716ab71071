/*
 * Implements the main contract's model layer as thin pass-throughs to the shared Retrofit API,
 * returning each Observable for the caller to subscribe to. Most methods send the whole BaseModel;
 * getPrice and refreshOnlineTime instead pass individual strings.
 */
package com.sydatra.tzxs.model;

import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<BaseObjectBean<BaseBean>> getGlobal(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getGlobal(model);
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> getPrice(String sign, String userId) {
        // Takes sign and userId directly rather than a BaseModel and forwards them in that order.
        return RetrofitClient.getInstance().getApi().getPrice(sign,userId);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getHomeRecommentList(BaseModel model) {
        // The recommended home list is served by getRcommentData.
        return RetrofitClient.getInstance().getApi().getRcommentData(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getHomeBannerList(BaseModel model) {
        // The banner list is fetched through getBannerData.
        return RetrofitClient.getInstance().getApi().getBannerData(model);
    }

    @Override
    public Observable<BaseObjectBean<List<BaseBean>>> getSameCityList(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getSameCityList(model);
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> sayHelloone(BaseModel model) {
        return RetrofitClient.getInstance().getApi().sayHelloone( model);
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> getSayHellState(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getSayHellState( model);
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> refreshOnlineTime(BaseModel model) {
        // Reads sign, token and userId from the model and passes them as three separate arguments,
        // in that order.
        return RetrofitClient.getInstance().getApi().refreshOnlineTime(model.getSign(), model.getToken(),model.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> getdialogData(BaseModel model) {
        // The dialog data comes from the getAuthPower endpoint.
        return RetrofitClient.getInstance().getApi().getAuthPower(model);
    }

    @Override
    public Observable<BaseObjectBean<BaseBean>> getVersion(BaseModel model) {
        return RetrofitClient.getInstance().getApi().getVersion(model);
    }
}
