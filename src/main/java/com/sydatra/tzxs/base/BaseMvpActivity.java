/*
 * Adds a presenter to the base screen, detaching it before the activity's own teardown, and hands
 * presenters an AutoDispose converter tied to ON_DESTROY so subscriptions end with the screen.
 */
package com.sydatra.tzxs.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base screen with a presenter; requests end with the screen.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    /**
     * Created and attached by subclasses; a null presenter is skipped on destroy.
     */
    protected T mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    @Override
    public void onError(String errMessage) {
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
