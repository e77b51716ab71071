/*
 * Mutable holder for registration data: personal details, three phone-style fields, profile text,
 * and bucket and key strings for the ID card image, head image, photo and voice. Each field has a
 * plain getter and setter with no checks, and callers fill an instance field by field. Every field
 * starts null except age, comeFrom and sex, which start at 0, and sysNum, which is preset.
 */
package com.sydatra.tzxs.bean;

import com.sydatra.tzxs.constant.BuildConfigs;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so every value below is written when an instance is
 * serialized.
 */
public class RegisterBean implements Serializable {

    /**
     * name : string
     * cardNum : string
     * idCardImg : string
     * idCardImgBucket : string
     * idCardImgKey : string
     * otherInfo : string
     * activityTime : string
     * qq : string
     * cardImg : string
     * phone : string
     * age : 0
     * checkCode : string
     * city : string
     * comeFrom : 0
     * sysNum : string
     * equipmentId : string
     * headBucket : string
     * headKey : string
     * nick : string
     * password : string
     * phoneNum : string
     * photoBucket : string
     * photoKey : string
     * province : string
     * realPhoto : string
     * sex : 0
     * sign : string
     * userHeads : string
     * mobile : string
     * wechatNum : string
     * wechatState : string
     * bodyHeight : string
     * hobby : string
     * likeType : string
     * makeFiendSkill : string
     * myType : string
     * signature : string
     * voice : string
     * voiceBucket : string
     * voiceKey : string
     * voiceTime : string
     * xiaoImg : string
     */

    private String name;
    private String cardNum;
    private String idCardImg;
    private String idCardImgBucket;
    private String idCardImgKey;
    private String otherInfo;
    private String activityTime;
    private String qq;
    private String cardImg;
    /**
     * phone, phoneNum and mobile are three independent fields; setting one leaves the others
     * untouched, so a reader must know which one the sender filled.
     */
    private String phone;
    /**
     * A plain int, so an unset age reads 0, the same value the listing above shows.
     */
    private int age;
    private String checkCode;
    private String city;
    /**
     * An int with no codes documented here; when left unset it reads 0.
     */
    private int comeFrom;
    /**
     * Preset to BuildConfigs.SYSNUM so a registration carries this value unless a caller overrides
     * it.
     */
    private String sysNum = BuildConfigs.SYSNUM;
    private String equipmentId;
    /**
     * Each bucket string is stored apart from its key string (headKey here, and likewise the
     * photo, voice and idCardImg pairs); nothing in this class keeps a pair in step.
     */
    private String headBucket;
    private String headKey;
    private String nick;
    private String password;
    private String phoneNum;
    private String photoBucket;
    private String photoKey;
    private String province;
    private String realPhoto;
    /**
     * An int like age, so an unset value is 0, and no set of allowed codes is defined in this
     * class.
     */
    private int sex;
    private String sign;
    private String userHeads;
    private String mobile;
    private String wechatNum;
    private String wechatState;
    /**
     * Held as text here, while UserDescBean stores bodyHeight as an int, so moving a value between
     * the two needs a conversion.
     */
    private String bodyHeight;
    private String hobby;
    private String likeType;
    private String makeFiendSkill;
    private String myType;
    private String signature;
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * Text as well, so no unit or numeric form is enforced.
     */
    private String voiceTime;
    private String xiaoImg;

    /**
     * The accessors below return and store each value exactly as given, with no trimming,
     * defaulting or validation.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public String getIdCardImgBucket() {
        return idCardImgBucket;
    }

    public void setIdCardImgBucket(String idCardImgBucket) {
        this.idCardImgBucket = idCardImgBucket;
    }

    public String getIdCardImgKey() {
        return idCardImgKey;
    }

    public void setIdCardImgKey(String idCardImgKey) {
        this.idCardImgKey = idCardImgKey;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAge() {
        return age;
    }

    /**
     * Accepts any int, negative ones included, because no range is enforced.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public String getSysNum() {
        return sysNum;
    }

    /**
     * Replaces the preset value unconditionally, null included.
     */
    public void setSysNum(String sysNum) {
        this.sysNum = sysNum;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getHeadBucket() {
        return headBucket;
    }

    public void setHeadBucket(String headBucket) {
        this.headBucket = headBucket;
    }

    public String getHeadKey() {
        return headKey;
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhotoBucket() {
        return photoBucket;
    }

    public void setPhotoBucket(String photoBucket) {
        this.photoBucket = photoBucket;
    }

    public String getPhotoKey() {
        return photoKey;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRealPhoto() {
        return realPhoto;
    }

    public void setRealPhoto(String realPhoto) {
        this.realPhoto = realPhoto;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Any int is stored; the class holds no list of valid values.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(String userHeads) {
        this.userHeads = userHeads;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getWechatState() {
        return wechatState;
    }

    public void setWechatState(String wechatState) {
        this.wechatState = wechatState;
    }

    public String getBodyHeight() {
        return bodyHeight;
    }

    /**
     * Takes text, so a value from UserDescBean.getBodyHeight() must first be turned into a String.
     */
    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getMakeFiendSkill() {
        return makeFiendSkill;
    }

    public void setMakeFiendSkill(String makeFiendSkill) {
        this.makeFiendSkill = makeFiendSkill;
    }

    public String getMyType() {
        return myType;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoiceBucket() {
        return voiceBucket;
    }

    public void setVoiceBucket(String voiceBucket) {
        this.voiceBucket = voiceBucket;
    }

    public String getVoiceKey() {
        return voiceKey;
    }

    public void setVoiceKey(String voiceKey) {
        this.voiceKey = voiceKey;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    /**
     * Stored as given; a caller wanting a duration must parse it.
     */
    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getXiaoImg() {
        return xiaoImg;
    }

    public void setXiaoImg(String xiaoImg) {
        this.xiaoImg = xiaoImg;
    }
}
