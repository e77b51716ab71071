/*
 * Wraps a payload and an integer tag in a MessageEvent and posts it to the default EventBus for
 * subscribers.
 */
package com.sydatra.tzxs.eventmessage;

import org.greenrobot.eventbus.EventBus;

public class EvBusUtils {

    public static void postMsg(Object eventMsg, int tagid) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setEventMsg(eventMsg);
        messageEvent.setTagid(tagid);
        EventBus.getDefault().post(messageEvent);
    }
}
