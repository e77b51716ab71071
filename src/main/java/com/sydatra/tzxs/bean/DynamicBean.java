/*
 * Keeps one record as a flat, mutable set of fields with a plain getter and setter for every
 * field. No accessor reads, changes or converts any field but its own, and nothing is checked on
 * the way in. Fields sit in mixed order between the accessors, which Java allows because a field
 * is visible across its whole class. Unset fields keep Java defaults: null for strings, 0 for int
 * and long, and false for attention. Serializing a bean succeeds only if the list in
 * redPacketsDetails and the nested DynamicBean entries in it are serializable too.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 首页动态
 */
public class DynamicBean implements Serializable {

    /**
     * The record carries three separate identifier strings, id, trendId and trendsId, each with
     * its own accessors. None falls back to another, so a value set through setTrendId is not seen
     * by getTrendsId or getId.
     */
    private String id;

    /**
     * headImage, headImage1 and headImage2 are three independent strings, and nothing copies one
     * into another when it is null.
     */
    private String headImage;

    private String name;

    private String image;

    private String nick;

    /**
     * parentId is stored exactly as given; nothing here checks that it names another record or
     * stops a record from naming itself.
     */
    private String parentId;

    /**
     * A count kept as a String, distinct from the int commentNum declared further down. The two
     * are never synced, so after only setCommontNum("5") a call to getCommentNum still returns 0.
     */
    private String commontNum;

    private String site;

    private String userId;

    /**
     * An int, while otherAge is a String, so comparing the two needs parsing first.
     */
    private int age;

    private int sex;

    /**
     * vipState and vipLv are set separately and both default to 0; no rule links a level to a
     * state.
     */
    private int vipState;

    private int vipLv;

    private String activityTime;

    /**
     * action, msgType, trendsType and multimediaType are bare ints with no constants or range
     * checks, so any int is accepted, including the default 0.
     */
    private int action;

    private String content;

    private int msgType;

    /**
     * Holds nested records of this same class, so one bean can hold a tree of beans. The getter
     * returns the stored List itself, so adding to or clearing that list changes this bean. The
     * field is null until setRedPacketsDetails is called.
     */
    private List<DynamicBean> redPacketsDetails;


    /**
     * Counters such as browseCount and laudCount are ints that start at 0, so a count that was
     * never set looks the same as a real zero.
     */
    private int browseCount;

    private int laudCount;

    private int replyNum;

    private int trendsType;

    private String carBrandImg;

    /**
     * groupId and groupName are set separately, and nothing keeps the name in step with the id.
     */
    private String groupId;

    private String groupName;

    private String userheads;

    private String trendsId;

    private int multimediaType;

    /**
     * An int here, while DynamicModel.TrendsBean keeps multimediaTime as a String. Copying between
     * the two needs a conversion, and non-numeric text has no int form.
     */
    private int multimediaTime;

    private String video;

    private String voice;

    /**
     * Among this class's media fields only voice has a matching bucket field. Video and the images
     * have none here, unlike TrendsBean, where each has its own bucket and key.
     */
    private String voiceBucket;

    private String headImage1;

    private String headImage2;

    private String city;

    private String province;

    /**
     * Kept as text, so any sorting or arithmetic on distance has to parse it first.
     */
    private String distance;

    /**
     * Each of image1 to image4 pairs by number with an int flag, image1IsMe to image4IsMe. The
     * setters never touch each other, so changing an image leaves its flag as it was.
     */
    private String image1;

    private String image2;

    private String image3;

    private String image4;

    private String trendId;

    private String myType;

    private String likeType;

    private String makeFiendSkill;

    private String cardImg;

    /**
     * count, num, coinNum and coinCount are four unrelated fields; only coinCount is a String, and
     * none is computed from the others.
     */
    private int count;

    private int isEnroll;

    private String msgContent;

    public String getCarBrandImg() {
        return carBrandImg;
    }

    public void setCarBrandImg(String carBrandImg) {
        this.carBrandImg = carBrandImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * Declared after the accessors that use it. An instance never given a value reads 0 here,
     * which is neither of the two listed values.
     */
    private int isOnline;//1在线2离线
    private int redState;

    public String getHeadImage1() {
        return headImage1;
    }

    public void setHeadImage1(String headImage1) {
        this.headImage1 = headImage1;
    }

    public String getHeadImage2() {
        return headImage2;
    }

    public void setHeadImage2(String headImage2) {
        this.headImage2 = headImage2;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVoiceBucket() {
        return voiceBucket;
    }

    public void setVoiceBucket(String voiceBucket) {
        this.voiceBucket = voiceBucket;
    }

    public int getScoreLv() {
        return scoreLv;
    }

    public void setScoreLv(int scoreLv) {
        this.scoreLv = scoreLv;
    }

    private int scoreLv;

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * The other-prefixed fields are set one by one with no link between them. otherAge is a String
     * while otherSex is an int, and otherNick is declared further down.
     */
    private String otherId;
    private String otherHead;
    private String otherAge;
    private int otherSex;

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherHead() {
        return otherHead;
    }

    public void setOtherHead(String otherHead) {
        this.otherHead = otherHead;
    }

    public String getOtherAge() {
        return otherAge;
    }

    public void setOtherAge(String otherAge) {
        this.otherAge = otherAge;
    }

    public int getOtherSex() {
        return otherSex;
    }

    public void setOtherSex(int otherSex) {
        this.otherSex = otherSex;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    private String cardId;

    public int getIsCoin() {
        return isCoin;
    }

    public void setIsCoin(int isCoin) {
        this.isCoin = isCoin;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    private int isCoin;
    private int coinNum;

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    private int isMe;

    public int getEnrollTimes() {
        return enrollTimes;
    }

    public void setEnrollTimes(int enrollTimes) {
        this.enrollTimes = enrollTimes;
    }

    private int enrollTimes;//限制活动次数
    private int image1IsMe;

    public int getImage1IsMe() {
        return image1IsMe;
    }

    public void setImage1IsMe(int image1IsMe) {
        this.image1IsMe = image1IsMe;
    }

    public int getImage2IsMe() {
        return image2IsMe;
    }

    public void setImage2IsMe(int image2IsMe) {
        this.image2IsMe = image2IsMe;
    }

    public int getImage3IsMe() {
        return image3IsMe;
    }

    public void setImage3IsMe(int image3IsMe) {
        this.image3IsMe = image3IsMe;
    }

    public int getImage4IsMe() {
        return image4IsMe;
    }

    public void setImage4IsMe(int image4IsMe) {
        this.image4IsMe = image4IsMe;
    }

    private int image2IsMe;
    private int image3IsMe;
    private int image4IsMe;
    /**
     * otherInfo and otherInfoAuthState are both free-form strings; nothing here parses or
     * validates them.
     */
    private String otherInfo;

    public String getOtherInfoAuthState() {
        return otherInfoAuthState;
    }

    public void setOtherInfoAuthState(String otherInfoAuthState) {
        this.otherInfoAuthState = otherInfoAuthState;
    }

    private String otherInfoAuthState;
    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getCommontNum() {
        return commontNum;
    }

    public void setCommontNum(String commontNum) {
        this.commontNum = commontNum;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    /**
     * cardVoiceTime is text, while multimediaTime in this class is an int.
     */
    private String cardVoice;
    private String cardVoiceTime;

    public String getCardVoice() {
        return cardVoice;
    }

    public void setCardVoice(String cardVoice) {
        this.cardVoice = cardVoice;
    }

    public String getCardVoiceTime() {
        return cardVoiceTime;
    }

    public void setCardVoiceTime(String cardVoiceTime) {
        this.cardVoiceTime = cardVoiceTime;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    private String coinCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPacketsType() {
        return packetsType;
    }

    public void setPacketsType(int packetsType) {
        this.packetsType = packetsType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public int getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(int receivePrice) {
        this.receivePrice = receivePrice;
    }

    public int getRedState() {
        return redState;
    }

    public void setRedState(int redState) {
        this.redState = redState;
    }

    /**
     * Plain ints with no rule between them: receiveNum may exceed num and receivePrice may exceed
     * price without complaint, and all start at 0.
     */
    private int num;
    private int packetsType;
    private int price;
    private int receiveNum;
    private int receivePrice;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    private String updateTime;

    public String getOtherNick() {
        return otherNick;
    }

    public void setOtherNick(String otherNick) {
        this.otherNick = otherNick;
    }

    private String otherNick;

    public List<DynamicBean> getRedPacketsDetails() {
        return redPacketsDetails;
    }

    public void setRedPacketsDetails(List<DynamicBean> redPacketsDetails) {
        this.redPacketsDetails = redPacketsDetails;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * img is a field of its own, apart from image, image1 to image4 and cardImg; setting one
     * leaves the others null.
     */
    private String img;

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    private String replyNick;

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public String getTrendsId() {
        return trendsId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    private int commentNum;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Uses the JavaBeans boolean form, isAttention paired with setAttention, so bean-based tools
     * see a property named attention.
     */
    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(int multimediaType) {
        this.multimediaType = multimediaType;
    }

    public int getMultimediaTime() {
        return multimediaTime;
    }

    public void setMultimediaTime(int multimediaTime) {
        this.multimediaTime = multimediaTime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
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

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public String getStampCount() {
        return stampCount;
    }

    public void setStampCount(String stampCount) {
        this.stampCount = stampCount;
    }

    /**
     * A String here, while TrendsBean in DynamicModel holds stampCount as an int.
     */
    private String stampCount;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * A long, while activityTime and updateTime are strings and TrendsBean keeps createTime as a
     * String, so times come in two forms. It reads 0 when never set.
     */
    private long createTime;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private boolean attention;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public void setIsAuth2(int isAuth2) {
        this.isAuth2 = isAuth2;
    }

    private int isAuth2;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getTrendsType() {
        return trendsType;
    }

    public void setTrendsType(int trendsType) {
        this.trendsType = trendsType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * packetId and isGet are set independently; isGet is an int flag that defaults to 0.
     */
    private String packetId;

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    private int isGet;

    public String getMyType() {
        return myType;
    }

    public void setMyType(String myType) {
        this.myType = myType;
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

    public String getCardSite() {
        return cardSite;
    }

    public void setCardSite(String cardSite) {
        this.cardSite = cardSite;
    }

    /**
     * cardSite, cardImg, cardId, cardVoice and cardVoiceTime are separate fields, so updating one
     * leaves the rest as they were.
     */
    private String cardSite;
}
