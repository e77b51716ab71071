/*
 * Holds a user's profile and account state: score level, id, visibility and verification flags,
 * body figures, invitation data, two chat tokens, push settings and counters. Each field has a
 * plain getter and setter with no validation. A new instance has every int at 0, which the listing
 * reads as not hidden and not verified; pushOn also starts at 0, which is neither of its
 * documented values 1 and 2.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so both tokens are included whenever an instance is
 * serialized.
 */
public class UserDescBean implements Serializable {

    /**
     * scoreLv : int 积分等级
     * id : string @title 会员id
     * hide : int 是否隐身  0表示不隐身，1表示隐身
     * authRealPhoto : int 实名认证  0表示未认证，1表示已认证
     * authVideo : int  视频认证 0表示未认证，1表示已认证
     * authVoice : int  语音认证 0表示未认证，1表示已认证
     * authIdCard : int 身份认证 0表示未认证，1表示已认证
     * authWechat : int 微信认证 0表示未认证，1表示已认证
     * authCar : int 是否车辆认证 0表示没有车认证，1表示车认证
     * bodyWeight : int 体重
     * bodyHeight : int 身高
     * education : string 教育程度
     * salary : string 收入
     * invitationCode : string 邀请码
     * invitedUserId : string 被谁邀请
     * label : string 标签
     * isAuth2 : int 是否江苏机构认证  0未认证  1认证
     * ryToken : string 钥智融云token
     * xjRyToken : string 相交融云token
     */

    private int scoreLv;
    private String id;
    private int hide;
    private int authRealPhoto;
    private int authVideo;
    private int authVoice;
    private int authIdCard;
    private int authWechat;
    private int authCar;
    private int bodyWeight;
    /**
     * An int here but a String in RegisterBean, so copying between the two beans needs a
     * conversion.
     */
    private int bodyHeight;
    private String education;
    private String salary;
    private String invitationCode;
    private String invitedUserId;
    private String label;
    private int isAuth2;
    private String ryToken;  //钥智融云token
    private String xjRyToken;  //相交融云token
    /**
     * A String despite its count-like name, so callers must parse it before doing arithmetic; it
     * starts null.
     */
    private String newsCount;
    private int invitedNum;  //邀请了多少人
    private int pushOn;  //推送开关  1开  2关
    private int pushDetail;  //推送详情
    private String yanzhi; //钥值
    private int invitedUse; //是否使用了邀请码


    /**
     * Returns the stored code as is. The listing documents 0 and 1, but setAuthIdCard accepts any
     * int.
     */
    public int getAuthIdCard() {
        return authIdCard;
    }

    public int getAuthCar() {
        return authCar;
    }

    public void setAuthCar(int authCar) {
        this.authCar = authCar;
    }

    public void setAuthIdCard(int authIdCard) {
        this.authIdCard = authIdCard;
    }

    public int getAuthWechat() {
        return authWechat;
    }

    public void setAuthWechat(int authWechat) {
        this.authWechat = authWechat;
    }

    public String getYanzhi() {
        return yanzhi;
    }

    public void setYanzhi(String yanzhi) {
        this.yanzhi = yanzhi;
    }

    public int getScoreLv() {
        return scoreLv;
    }

    public void setScoreLv(int scoreLv) {
        this.scoreLv = scoreLv;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public void setIsAuth2(int isAuth2) {
        this.isAuth2 = isAuth2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHide() {
        return hide;
    }

    /**
     * Any int is stored, so a value other than 0 or 1 is passed back unchanged by getHide.
     */
    public void setHide(int hide) {
        this.hide = hide;
    }

    public int getAuthRealPhoto() {
        return authRealPhoto;
    }

    public void setAuthRealPhoto(int authRealPhoto) {
        this.authRealPhoto = authRealPhoto;
    }

    public int getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(int authVideo) {
        this.authVideo = authVideo;
    }

    public int getAuthVoice() {
        return authVoice;
    }

    public void setAuthVoice(int authVoice) {
        this.authVoice = authVoice;
    }

    public int getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(int bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRyToken() {
        return ryToken;
    }

    /**
     * The two tokens are independent; setting one never changes the other.
     */
    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public String getXjRyToken() {
        return xjRyToken;
    }

    public void setXjRyToken(String xjRyToken) {
        this.xjRyToken = xjRyToken;
    }

    public String getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
    }

    public int getInvitedNum() {
        return invitedNum;
    }

    /**
     * Accepts any int, negative ones included; nothing counts invitations here.
     */
    public void setInvitedNum(int invitedNum) {
        this.invitedNum = invitedNum;
    }

    public int getPushOn() {
        return pushOn;
    }

    /**
     * Nothing limits the value to 1 or 2; getPushOn returns whatever int was last passed.
     */
    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public int getPushDetail() {
        return pushDetail;
    }

    public void setPushDetail(int pushDetail) {
        this.pushDetail = pushDetail;
    }

    public int getInvitedUse() {
        return invitedUse;
    }

    public void setInvitedUse(int invitedUse) {
        this.invitedUse = invitedUse;
    }
}
