/*
 * Models one JSON user record as Gson reads it: each field takes the key of its own name, except
 * packageX, which reads the key package. Many different replies share this class, so any one reply
 * fills only some fields; absent keys leave objects and lists null and ints 0, and a missing int
 * reads the same as a real 0. AppUserBean and UserQrCodeBean hold nested sub-objects, and
 * enrollUserCode and redPackets reuse this class for nested records. Getters return the stored
 * references, and a few setters let callers change fields after parsing.
 */
package com.sydatra.tzxs.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * User data as the server returns it (login, my page, other pages, cards, balances, orders).
 */
public class LoginBean implements Serializable {

    /**
     * These two are public and are read or written directly; indentId also has a getter, but
     * orderString has none, so code reads it only as a field.
     */
    public String indentId;
    public String orderString;
    private String activityTime;
    private String addr;
    /**
     * An int field: Gson accepts a JSON number or a numeric string such as "25", but a non-numeric
     * string or a fraction makes the whole parse fail, not just this field.
     */
    private int age;
    /**
     * Null when the reply has no albums key, but an empty list when the JSON array is empty, so
     * callers must handle both cases.
     */
    private List<Albums> albums;
    private String appid;
    /**
     * appUser must stay Serializable, as AppUserBean is; otherwise Java serialization of the outer
     * object fails with NotSerializableException whenever this field is non-null.
     */
    private AppUserBean appUser;
    private String authVideoUrl;
    private String bodyHeight;
    private String bodyWeight;
    private String carBrandImg;
    private String cardId;
    private String city;
    private String codeImg;
    /**
     * Kept as text, so Gson stores a JSON number here as its string form, and no date parsing
     * happens.
     */
    private String createTime;
    private int dia;
    /**
     * Whole numbers only; a value such as 1.5 in the reply makes Gson throw, and the whole object
     * is lost.
     */
    private int distance;
    /**
     * The same class nested, so the inner record can hold further nested records; Gson builds them
     * as deep as the JSON goes.
     */
    private LoginBean enrollUserCode;
    /**
     * Of these three counters, only freeWatchVideo has a setter; the other two are filled only by
     * parsing.
     */
    private int freeWatchAlbum;
    private int freeWatchVideo;
    private int freeWatchWechat;
    private int hasAttention;
    private String hobby;
    private String id;
    private String img;
    private int isAuth2;
    private int isEnroll;
    private int isOnline;
    private int isPay;
    private String latitude;
    private String likeType;
    /**
     * Gson builds each array item as a BaseBean, and keys without a matching field in BaseBean are
     * dropped.
     */
    private List<BaseBean> list;
    private String longitude;
    private String makeFiendSkill;
    private String money;
    private String myType;
    private String name;
    private String nick;
    private String noncestr;
    private int onlineTime;
    private String otherInfo;
    /**
     * package is a Java keyword, so the field is named packageX and this annotation keeps the JSON
     * key; the field can be renamed, but changing the annotation changes which key is read.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String phone;
    private String position;
    private String prepayid;
    private String province;
    private LoginBean redPackets;
    private int sex;
    private String sign;
    private String signature;
    private String site;
    /**
     * A String, so a numeric timestamp arrives as its decimal text and is passed on unchanged.
     */
    private String timestamp;
    private List<DynamicBean> trends;
    private String trendsNum;
    private UserDescBean userDesc;
    private String userheads;
    private String userId;
    private UserQrCodeBean userQrCode;
    /**
     * Gson fills List fields with an ArrayList, which is Serializable, so this list travels with
     * the outer object because its UserVideosBean elements are Serializable too.
     */
    private List<UserVideosBean> userVideos;
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * An int here, while UserQrCodeBean keeps voiceTime as a String, so the two values are read
     * and compared differently.
     */
    private int voiceTime;
    private String xiaoImg;
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing fields changes it, and copies serialized earlier no longer read back.
     */
    private DynamicBean xingGetTrendsVO;

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getAddr() {
        return addr;
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show in this object.
     */
    public List<Albums> getAlbums() {
        return albums;
    }

    public String getAppid() {
        return appid;
    }

    public AppUserBean getAppUser() {
        return appUser;
    }

    public String getAuthVideoUrl() {
        return authVideoUrl;
    }

    public String getBodyHeight() {
        return bodyHeight;
    }

    public String getBodyWeight() {
        return bodyWeight;
    }

    public String getCarBrandImg() {
        return carBrandImg;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDia() {
        return dia;
    }

    public int getDistance() {
        return distance;
    }

    public LoginBean getEnrollUserCode() {
        return enrollUserCode;
    }

    public int getFreeWatchAlbum() {
        return freeWatchAlbum;
    }

    public int getFreeWatchVideo() {
        return freeWatchVideo;
    }

    public void setFreeWatchVideo(int freeWatchVideo) {
        this.freeWatchVideo = freeWatchVideo;
    }

    public int getFreeWatchWechat() {
        return freeWatchWechat;
    }

    public int getHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(int hasAttention) {
        this.hasAttention = hasAttention;
    }

    public String getHobby() {
        return hobby;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public List<BaseBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying; later changes to that list show here.
     */
    public void setList(List<BaseBean> list) {
        this.list = list;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMakeFiendSkill() {
        return makeFiendSkill;
    }

    public void setMakeFiendSkill(String makeFiendSkill) {
        this.makeFiendSkill = makeFiendSkill;
    }

    public String getMoney() {
        return money;
    }

    public String getMyType() {
        return myType;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Returns the value of the JSON key package.
     */
    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returns a nested LoginBean, which is null when the key is absent, so chained getters need a
     * null check first.
     */
    public LoginBean getRedPackets() {
        return redPackets;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getSignature() {
        return signature;
    }

    public String getSite() {
        return site;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<DynamicBean> getTrends() {
        return trends;
    }

    public String getTrendsNum() {
        return trendsNum;
    }

    public UserDescBean getUserDesc() {
        return userDesc;
    }

    public String getUserheads() {
        return userheads;
    }

    public String getUserId() {
        return userId;
    }

    public UserQrCodeBean getUserQrCode() {
        return userQrCode;
    }

    public List<UserVideosBean> getUserVideos() {
        return userVideos;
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

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getXiaoImg() {
        return xiaoImg;
    }

    public DynamicBean getXingGetTrendsVO() {
        return xingGetTrendsVO;
    }

    /**
     * Returns the same value as the public indentId field.
     */
    public String getIndentId() {
        return indentId;
    }

    /**
     * Nested user record under the appUser key; its age is a String, unlike the int age of the
     * outer record, so the same number may arrive in either form.
     */
    public static class AppUserBean implements Serializable {

        private String age;
        private String bgImg;
        private String city;
        private String cityCode;
        private String constellation;
        /**
         * A whole count; setDiamondNum lets callers store a changed count on the parsed object.
         */
        private int diamondNum;
        private int experience;
        private String id;
        private int isCarPay;
        private String nick;
        private String oneSend;
        private String personalized;
        private String phoneNum;
        private String province;
        private String qq;
        private int registerPay;
        private int scale;
        private int send;
        private int sex;
        /**
         * This token lives on the nested record, not the outer one, and setToken overwrites it in
         * place.
         */
        private String token;
        private String userheads;
        private int vipLv;
        private int vipState;
        private String wechatNum;
        private int wechatState;

        public String getAge() {
            return age;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getConstellation() {
            return constellation;
        }

        public int getDiamondNum() {
            return diamondNum;
        }

        public void setDiamondNum(int diamondNum) {
            this.diamondNum = diamondNum;
        }

        public int getExperience() {
            return experience;
        }

        public String getId() {
            return id;
        }

        public int getIsCarPay() {
            return isCarPay;
        }

        public void setIsCarPay(int isCarPay) {
            this.isCarPay = isCarPay;
        }

        public String getNick() {
            return nick;
        }

        public String getOneSend() {
            return oneSend;
        }

        public void setOneSend(String oneSend) {
            this.oneSend = oneSend;
        }

        public String getPersonalized() {
            return personalized;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getProvince() {
            return province;
        }

        public String getQq() {
            return qq;
        }

        public int getRegisterPay() {
            return registerPay;
        }

        public int getScale() {
            return scale;
        }

        public int getSend() {
            return send;
        }

        public void setSend(int send) {
            this.send = send;
        }

        public int getSex() {
            return sex;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserheads() {
            return userheads;
        }

        public int getVipLv() {
            return vipLv;
        }

        public int getVipState() {
            return vipState;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public String getWechatNum() {
            return wechatNum;
        }

        public int getWechatState() {
            return wechatState;
        }

        public void setWechatState(int wechatState) {
            this.wechatState = wechatState;
        }
    }

    /**
     * Nested record under userQrCode; every field is a String with a getter and no setter, so it
     * is read-only after parsing.
     */
    public static class UserQrCodeBean implements Serializable {

        private String cardId;
        private String hobby;
        private String img;
        private String likeType;
        private String makeFiendSkill;
        private String myType;
        private String signature;
        private String voice;
        private String voiceBucket;
        private String voiceKey;
        private String voiceTime;
        private String xiaoImg;

        public String getCardId() {
            return cardId;
        }

        public String getHobby() {
            return hobby;
        }

        public String getImg() {
            return img;
        }

        public String getLikeType() {
            return likeType;
        }

        public String getMakeFiendSkill() {
            return makeFiendSkill;
        }

        public String getMyType() {
            return myType;
        }

        public String getSignature() {
            return signature;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoiceBucket() {
            return voiceBucket;
        }

        public String getVoiceKey() {
            return voiceKey;
        }

        /**
         * Returns the text as received; callers that need a number must parse it and handle empty
         * or non-numeric text themselves.
         */
        public String getVoiceTime() {
            return voiceTime;
        }

        public String getXiaoImg() {
            return xiaoImg;
        }
    }
}
