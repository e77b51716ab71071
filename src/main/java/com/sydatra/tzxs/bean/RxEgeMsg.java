/*
 * Carries a DynamicBean together with an id and an isGet flag to whoever receives the event; isGet
 * can be written but has no getter here.
 */
package com.sydatra.tzxs.bean;

/**
 * Event payload for opening a treasure-box diary.
 */
public class RxEgeMsg {

    private DynamicBean dynamicBean;
    private String id;
    private int isGet;

    public DynamicBean getDynamicBean() {
        return dynamicBean;
    }

    public void setDynamicBean(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }
}
