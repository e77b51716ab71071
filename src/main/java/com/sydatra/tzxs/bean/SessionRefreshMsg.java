package com.sydatra.tzxs.bean;

import java.io.Serializable;

public class SessionRefreshMsg implements Serializable {

    /**
     * Starts as an empty string, not null, so readers can compare it without a null check.
     */
    private String targeId = "";


    public String getTargeId() {
        return targeId;
    }

    public void setTargeId(String targeId) {
        this.targeId = targeId;
    }
}
