/*
 * Carries one payment result as a Serializable value. The constructor fixes the success flag
 * together with type, payType and albumId, and later setters may change those strings or add
 * indentId and kind. isSuccess has no setter, so the outcome cannot change after construction.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * 微信支付，支付宝支付的结果
 */

public class PayMsg implements Serializable {
    /**
     * indentId and kind are not constructor arguments, so they stay null until their setters run.
     */
    public PayMsg(String type, String payType, String albumId, boolean isSuccess) {
        this.type = type;
        this.payType = payType;
        this.albumId = albumId;
        this.isSuccess = isSuccess;
    }

    private String type;

    public String getIndentId() {
        return indentId;
    }

    public void setIndentId(String indentId) {
        this.indentId = indentId;
    }

    private String indentId;

    public boolean isSuccess() {
        return isSuccess;
    }

    private boolean isSuccess;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    private String payType;

    private String albumId;
    private String kind;
}
