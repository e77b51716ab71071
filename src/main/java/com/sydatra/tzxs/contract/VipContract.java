/*
 * A smaller Model–View–Presenter contract with three Model requests mirrored by three void
 * Presenter methods. Each result type lines up with one View callback: getMyinfo's LoginBean with
 * onSuccessuser, getPrice's BaseBean with onSuccess, and getViptime's raw BaseObjectBean with
 * onSuccessb.
 */
package com.sydatra.tzxs.contract;

import com.sydatra.tzxs.base.BaseView;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseModel;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * @Description: 会员Contract，遵循MVP模式
 */
public interface VipContract {

    /**
     * Model 层
     * model层：定义接口，获取后返回数据给P层.
     */
    interface Model {
          /**
           * getMyinfo and getPrice repeat the signatures of UserContract.Model.getMyinfo and
           * MainContract.Model.getPrice.
           */
          Observable<BaseObjectBean<LoginBean>> getMyinfo(BaseModel loginBean);
          Observable<BaseObjectBean<BaseBean>> getPrice (String sign,String userId);
          Observable<BaseObjectBean> getViptime (BaseModel loginBean);

    }


    /**
     * Base对应的接口
     * view层：定义一些对ui操作方法接口，
     */
    interface View extends BaseView {
        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);

        void onSuccess(BaseObjectBean<BaseBean> data);
        void onSuccessb(BaseObjectBean data);
        /**
         * No Model method in this contract returns a list, so nothing here produces a value of
         * this callback's type.
         */
        void onSuccessUserType(BaseObjectBean<List<BaseBean>> data);

        void onSuccessuser(BaseObjectBean<LoginBean> data);

        @Override
        void showLoading();
    }

    /**
     * Presenter层
     * 请求Model层方法
     * 回调View层
     */
    interface Presenter {
        void getMyinfo(BaseModel loginBean);
        void getPrice (String sign,String userId);
        void getViptime (BaseModel loginBean);
    }
}
