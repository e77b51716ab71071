package com.sydatra.tzxs.bean;

import io.rong.imlib.model.Message;

/**
 * Event payload for a newly received IM message.
 */
public class MessageRefreshMsg {

    private Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
