/*
 * Forwards VIP requests to the API from RetrofitClient.getInstance().getApi() and returns each
 * Observable unchanged; getMyinfo makes the same getMyInfo call as UserModel does.
 */
package com.sydatra.tzxs.model;

import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;
import com.sydatra.tzxs.contract.VipContract;
import com.sydatra.tzxs.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class VipModel implements VipContract.Model {
    @Override
    public Observable<BaseObjectBean<BaseBean>> getPrice(String sign, String userId) {
        return RetrofitClient.getInstance().getApi().getPrice(sign, userId);
    }

    /**
     * Only sign, token and user id are read from the model, whereas getPrice takes sign and user
     * id directly and sends no token.
     */
    @Override
    public Observable<BaseObjectBean> getViptime(BaseModel baseModel) {
        return RetrofitClient.getInstance().getApi().getVipTime(baseModel.getSign(), baseModel.getToken(), baseModel.getUserId());
    }

    @Override
    public Observable<BaseObjectBean<LoginBean>> getMyinfo(BaseModel model) {
        return RetrofitClient.getInstance()
                .getApi()
                .getMyInfo(model);
    }
}
