package com.sydatra.tzxs.base;

import autodispose2.AutoDisposeConverter;

/**
 * View side of every MVP contract: loading state, errors and the lifecycle scope for requests.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(String errMessage);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
