/*
 * Provides the notification page: it inflates fg_notifycation and implements the main contract's
 * view callbacks, none of which take any action, and it creates no presenter.
 */
package com.sydatra.tzxs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.sydatra.tzxs.R;
import com.sydatra.tzxs.base.BaseMvpFragment;
import com.sydatra.tzxs.bean.BaseBean;
import com.sydatra.tzxs.bean.BaseObjectBean;
import com.sydatra.tzxs.contract.MainContract;
import com.sydatra.tzxs.presenter.MainPresenter;

import java.util.List;

public class FgNotifycation extends BaseMvpFragment<MainPresenter> implements MainContract.View {


    /**
     * The position is stored under the "pageType" key; nothing in this class reads it back.
     */
    public static FgNotifycation newInstance(int curPosition) {
        Bundle args = new Bundle();
        args.putInt("pageType", curPosition);
        FgNotifycation fragment = new FgNotifycation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onSuccess(BaseObjectBean<BaseBean> data) {
    }

    @Override
    public void onSuccessList(BaseObjectBean<List<BaseBean>> data) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_notifycation;
    }

}
