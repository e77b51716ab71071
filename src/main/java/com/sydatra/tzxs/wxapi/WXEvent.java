/*
 * Event carrying a type code, posted after a failed payment.
 */
package com.sydatra.tzxs.wxapi;

public class WXEvent {
    public String tyep;

    public WXEvent(String tyep) {
        this.tyep = tyep;
    }
}
