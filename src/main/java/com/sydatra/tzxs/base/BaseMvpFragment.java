/*
 * Same presenter handling as the MVP activity base, run in the fragment's onDestroy; the
 * AutoDispose scope ends at the fragment's ON_DESTROY rather than its view's.
 */
package com.sydatra.tzxs.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base fragment with a presenter; requests end with the fragment.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    protected T mPresenter;

    /**
     * Runs after onDestroyView, so the presenter stays attached for a while after the view is
     * gone.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
