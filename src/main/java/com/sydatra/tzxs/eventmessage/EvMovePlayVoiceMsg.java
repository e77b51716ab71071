/*
 * Serializable carrier of voice playback data: a URL, two further strings, an integer tag and a
 * float y value, each exposed by a plain getter and setter with no checks.
 */
package com.sydatra.tzxs.eventmessage;

import java.io.Serializable;

public class EvMovePlayVoiceMsg implements Serializable {
    private String voiceUrl;
    private String VoiceKey;
    private String VoiceBulke;
    private int    tag;
    /**
     * Primitive fields default to 0 and 0.0f when never set, so a consumer cannot tell an unset
     * tag or yValue from a real zero.
     */
    private float yValue ;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceKey() {
        return VoiceKey;
    }

    public void setVoiceKey(String voiceKey) {
        VoiceKey = voiceKey;
    }

    public String getVoiceBulke() {
        return VoiceBulke;
    }

    public void setVoiceBulke(String voiceBulke) {
        VoiceBulke = voiceBulke;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public float getyValue() {
        return yValue;
    }

    public void setyValue(float yValue) {
        this.yValue = yValue;
    }
}
