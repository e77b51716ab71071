/*
 * Generic envelope pairing a payload of type T with an integer tag and an optional text tag;
 * EvBusUtils.postMsg fills only the payload and tagid, leaving tagContent null.
 */
package com.sydatra.tzxs.eventmessage;

public class MessageEvent<T> {
    private  T eventMsg ;
    private int tagid;
    private String tagContent;
    public int getTagid() {
        return tagid;
    }

    public void setTagid(int tagid) {
        this.tagid = tagid;
    }

    public String getTagContent() {
        return tagContent;
    }
    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public T getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(T eventMsg) {
        this.eventMsg = eventMsg;
    }



}
