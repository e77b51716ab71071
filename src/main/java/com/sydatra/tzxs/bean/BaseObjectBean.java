package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * Response envelope {status, msg, data}; tag is set by the presenter to name the request.
 */
public class BaseObjectBean<T> implements Serializable {

    private int status;
    private String msg;
    private T data;
    private int tag;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
