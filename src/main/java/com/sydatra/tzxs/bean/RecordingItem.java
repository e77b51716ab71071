/*
 * Holds one voice clip to play: a file path, a length, the speaker's header image and an id, each
 * filled through setters after construction. Fields left unset stay null or 0.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * A voice clip to play.
 */
public class RecordingItem implements Serializable {

    private String filePath;
    private int id;
    private int length;
    private String userHeader;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * id can be written here, but no getter for it exists in this class.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }
}
