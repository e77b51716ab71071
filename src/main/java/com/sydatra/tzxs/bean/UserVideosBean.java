/*
 * A read-only record of one video: its id, video text, creation time and an int state. It has no
 * setters or constructor, so values come in only by reflection, as a JSON parser fills them.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * One video of a user.
 */
public class UserVideosBean implements Serializable {

    private String createTime;
    private String id;
    private String video;
    private int videoState;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }

    public int getVideoState() {
        return videoState;
    }
}
