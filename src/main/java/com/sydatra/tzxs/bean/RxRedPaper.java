/*
 * Carries the tapped UI message with its rid, user id and user name; each field starts null and is
 * filled through its setter, and none can be read back here.
 */
package com.sydatra.tzxs.bean;

import io.rong.imkit.model.UiMessage;

/**
 * Event payload for a tap on a red-packet message.
 */
public class RxRedPaper {

    private UiMessage message;
    private String rid;
    private String userid;
    private String username;

    public void setMessage(UiMessage message) {
        this.message = message;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
