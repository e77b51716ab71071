package com.sydatra.tzxs.bean;

import io.rong.imkit.model.UiMessage;

/**
 * Event payload for a tap on a burn-after-reading message.
 */
public class RxDestroyMsg {

    private UiMessage message;
    private String rid;
    private String userid;

    public void setMessage(UiMessage message) {
        this.message = message;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
