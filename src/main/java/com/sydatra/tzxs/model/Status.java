package com.sydatra.tzxs.model;

/**
 * 状态
 * <p>
 * SUCCESS 成功
 * ERROR 错误
 * LOADING 加载中
 */
public enum Status {
    /**
     * Network state: SUCCESS means done, ERROR means failed, LOADING means in progress.
     */
    SUCCESS,
    ERROR,
    LOADING
}
