package com.sydatra.tzxs.bean;

/**
 * Event payload after a gift was sent.
 */
public class EvGiftMsg {

    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
