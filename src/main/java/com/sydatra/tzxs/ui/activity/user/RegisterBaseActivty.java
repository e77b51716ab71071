/*
 * Serves as the base for the registration screens. It holds the presenter and detaches it in
 * onDestroy. It also keeps one static RegisterBean that all register activities share, so fields
 * set on one screen can be read on the next. Streams bound through bindAutoDispose are disposed
 * when the activity reaches ON_DESTROY.
 */
package com.sydatra.tzxs.ui.activity.user;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.sydatra.tzxs.base.BaseActivity;
import com.sydatra.tzxs.base.BasePresenter;
import com.sydatra.tzxs.base.BaseView;
import com.sydatra.tzxs.bean.RegisterBean;

import utils.ViewsUtils;

public abstract class RegisterBaseActivty<T extends BasePresenter> extends BaseActivity implements BaseView {

    protected T mPresenter;


    //缓存注册的基础信息
    public static RegisterBean registerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (registerBean == null) {
            ViewsUtils.showLog("---------------------------new registerbean------------------------");
            registerBean = new RegisterBean();
        }

    }

    @Override
    protected void onDestroy() {
        // The null check covers subclasses that never assign mPresenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


}
