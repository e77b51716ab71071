package com.sydatra.tzxs.presenter;

/**
 * Presenter of the first-diary screen: the same requests and tags as DynamicPresenter.
 */
public class Dynamic2Presenter extends DynamicPresenter {
}
