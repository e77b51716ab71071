/*
 * Serializable holder for one album photo: getters for the id, photo, state and type, and setters
 * for the photo, its location fields and the type. A list of these travels inside BaseModel's
 * albums field.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * One photo of a user's album.
 */
public class Albums implements Serializable {

    private String id;
    /**
     * isMe, photoState and type are ints, so a value that was never filled reads as 0.
     */
    private int isMe;
    private String photo;
    private String photoAddr;
    private String photoBucket;
    private String photoKey;
    private int photoState;
    private int type;

    public String getId() {
        return id;
    }

    public int getIsMe() {
        return isMe;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public void setPhotoBucket(String photoBucket) {
        this.photoBucket = photoBucket;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public int getPhotoState() {
        return photoState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
