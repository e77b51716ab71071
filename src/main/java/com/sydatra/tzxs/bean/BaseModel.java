/*
 * A flat, serializable bag of request parameters: a caller creates one, sets just the fields a
 * given call needs and hands it on, leaving the rest at their defaults, null for strings and lists
 * and 0 for ints. Nothing is validated or derived; each setter stores its argument as given and
 * each getter returns it unchanged. Several names differ by a letter or two yet are separate
 * fields, so setting one never fills the other.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request parameters for the API calls; the field names are the keys sent.
 */
public class BaseModel implements Serializable {

    /**
     * A string here, while BaseBean exposes an int action compared with 6 in the province list;
     * the two are unrelated fields.
     */
    private String action;
    private String activityTime;
    private String age;
    private String albumId;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show in this model;
     * for Java serialization the list must be serializable too, and Albums is.
     */
    private List<Albums> albums;
    /**
     * int, so an unset version reads 0 and cannot be told apart from a real 0.
     */
    private int appVersion;
    private String attentionId;
    private String bodyHeight;
    private String bodyWeight;
    private String cardId;
    /**
     * cardImg, cardImgBucket and cardImgKey are three independent fields; setting one leaves the
     * others null.
     */
    private String cardImg;
    private String cardImgBucket;
    private String cardImgKey;
    private String cardNum;
    private String careId;
    private String city;
    private String code;
    private String comefrom;
    /**
     * commentId and commontId are separate fields: a value set through one setter is not visible
     * through the other getter or field.
     */
    private String commentId;
    private String commontId;
    private String complainedId;
    private String complainedName;
    private String condi;
    private String constellation;
    private String content;
    private String contentNum;
    private String depict;
    private String detail;
    /**
     * int, default 0 when not set.
     */
    private int device;
    private String dia;
    private String education;
    private String equipmentId;
    /**
     * The field is named getType, so its setter is setGetType; it is an int and distinct from the
     * string type.
     */
    private int getType;
    private String giftId;
    private String hobby;
    private String id;
    /**
     * image and image1 to image3 are four independent fields with their own getters and setters.
     */
    private String image;
    private String image1;
    private String image2;
    private String image3;
    /**
     * imageAddr, imageBucket and imageKey are set one by one; nothing keeps them consistent with
     * image.
     */
    private String imageAddr;
    private String imageBucket;
    private String imageKey;
    /**
     * img and imgURl are two more fields, distinct from image and from each other.
     */
    private String img;
    private String imgURl;
    private String initiatorId;
    private String initiatorName;
    private String kind;
    private String label;
    private String likeType;
    private String makeFiendSkill;
    /**
     * mobile is an int while phone is a string; they are separate fields and neither is derived
     * from the other.
     */
    private int mobile;
    /**
     * money is kept as a string, while price is an int; no conversion links them.
     */
    private String money;
    private String myType;
    private String name;
    private String nick;
    private String noticeClass;
    private String operator;
    private String opToken;
    private String otherId;
    private String otherInfo;
    /**
     * packetId and packetsId are separate fields.
     */
    private String packetId;
    private String packetsId;
    /**
     * page, pageSize and rows all default to 0 when not set, and nothing here checks that they are
     * positive.
     */
    private int page;
    private int pageSize;
    private String parentId;
    /**
     * Like albums, the setter keeps the caller's list itself rather than a copy.
     */
    private List<String> passiveId;
    /**
     * password and pwd are two fields; setting one leaves the other null.
     */
    private String password;
    private String phone;
    private int price;
    private String province;
    private String pwd;
    private String reason;
    private int rows;
    private String sayHelloContent;
    /**
     * int, so an unset sex reads 0.
     */
    private int sex;
    /**
     * sign and signature are separate fields with their own getters and setters.
     */
    private String sign;
    private String signature;
    /**
     * int, default 0 when not set.
     */
    private int sortType;
    private String superId;
    private String sysNum;
    private String targetId;
    private String token;
    private String transactionType;
    /**
     * trendId and trendsId are separate fields; only trendsId has a getter.
     */
    private String trendId;
    private String trendsId;
    /**
     * int, default 0 when not set.
     */
    private int trendsOrCard;
    /**
     * The string type; setType and getType below read and write this field, not getType.
     */
    private String type;
    private String userId;
    private String video;
    /**
     * video, videoBucket, videoKey, videoId and videoUserId are independent fields, each set on
     * its own.
     */
    private String videoBucket;
    private String videoId;
    private String videoKey;
    private String videoUserId;
    /**
     * voice, voiceBucket and voiceKey are set one by one; voiceTime is kept as a string, not a
     * number.
     */
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    private String voiceTime;
    private String wechatUserId;
    private String xiaoImg;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbums(List<Albums> albums) {
        this.albums = albums;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public void setBodyWeight(String bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public void setCardImgBucket(String cardImgBucket) {
        this.cardImgBucket = cardImgBucket;
    }

    public void setCardImgKey(String cardImgKey) {
        this.cardImgKey = cardImgKey;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCareId(String careId) {
        this.careId = careId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComefrom(String comefrom) {
        this.comefrom = comefrom;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommontId(String commontId) {
        this.commontId = commontId;
    }

    public void setComplainedId(String complainedId) {
        this.complainedId = complainedId;
    }

    public void setComplainedName(String complainedName) {
        this.complainedName = complainedName;
    }

    public void setCondi(String condi) {
        this.condi = condi;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * Writes the int field getType, not the string type.
     */
    public void setGetType(int getType) {
        this.getType = getType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getImageBucket() {
        return imageBucket;
    }

    public void setImageBucket(String imageBucket) {
        this.imageBucket = imageBucket;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgURl(String imgURl) {
        this.imgURl = imgURl;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNoticeClass(String noticeClass) {
        this.noticeClass = noticeClass;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setPacketsId(String packetsId) {
        this.packetsId = packetsId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setPassiveId(List<String> passiveId) {
        this.passiveId = passiveId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Stores the int as given; no unit conversion happens here.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSuperId(String superId) {
        this.superId = superId;
    }

    public String getSysNum() {
        return sysNum;
    }

    public void setSysNum(String sysNum) {
        this.sysNum = sysNum;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public String getTrendsId() {
        return trendsId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    public void setTrendsOrCard(int trendsOrCard) {
        this.trendsOrCard = trendsOrCard;
    }

    public String getType() {
        return type;
    }

    /**
     * Writes the string type; the int getType field is set only through setGetType.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoBucket(String videoBucket) {
        this.videoBucket = videoBucket;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoUserId(String videoUserId) {
        this.videoUserId = videoUserId;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceBucket(String voiceBucket) {
        this.voiceBucket = voiceBucket;
    }

    public void setVoiceKey(String voiceKey) {
        this.voiceKey = voiceKey;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setWechatUserId(String wechatUserId) {
        this.wechatUserId = wechatUserId;
    }

    public void setXiaoImg(String xiaoImg) {
        this.xiaoImg = xiaoImg;
    }
}
