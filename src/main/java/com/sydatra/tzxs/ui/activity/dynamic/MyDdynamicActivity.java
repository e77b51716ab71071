/*
 * Dynamic-feed screen whose DynamicContract.View callbacks all have empty bodies, so nothing the
 * presenter reports is shown. It returns 0 from getLayoutId and sets up no views or presenter in
 * initView.
 */
package com.sydatra.tzxs.ui.activity.dynamic;

import com.sydatra.tzxs.base.BaseMvpActivity;
import com.sydatra.tzxs.bean.BaseArrayBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.bean.DynamicBean;
import com.sydatra.tzxs.contract.DynamicContract;
import com.sydatra.tzxs.presenter.DynamicPresenter;

import java.util.List;

public class MyDdynamicActivity extends BaseMvpActivity<DynamicPresenter> implements DynamicContract.View{
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<List<DynamicBean>> baseObjectBean) {

    }

    @Override
    public void onSuccessInfo(BaseObjectBean<DynamicBean> baseObjectBean) {

    }

    @Override
    public void onSuccess_bannerdy(BaseObjectBean<List<BaseArrayBean.BannerBean>> baseObjectBean) {

    }

    /**
     * Errors are neither logged nor displayed.
     */
    @Override
    public void onError(String message) {

    }
}
