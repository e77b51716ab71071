package com.sydatra.tzxs.bean;

import io.rong.imkit.model.UiMessage;

/**
 * Event payload for a tap on a diary message in a chat.
 */
public class RxDynamic {

    private UiMessage message;
    private String tid;

    public void setMessage(UiMessage message) {
        this.message = message;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
