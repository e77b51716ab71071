/*
 * Holds a large set of independent values as private fields, each read and written only through
 * its own getter and setter, with no computation, validation or logic that links one field to
 * another. An instance is created empty by the implicit no-arg constructor and then filled field
 * by field, so there is no required order of calls and no shared state beyond the instance itself.
 * Implementing Serializable lets Java object serialization write every field, because none is
 * marked transient. Fields never set keep Java defaults (0, 0L, false or null), except
 * isRegisterMoney and isFollowVip, which start at 1 and 2.
 */
package com.sydatra.tzxs.bean;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the compiler-supplied no-arg constructor is the only way to build
 * one, and all content arrives later through setters. It does not override equals, hashCode or
 * toString, so two instances holding identical values are unequal under equals and print in the
 * default Object form.
 */
public class BaseBean implements Serializable {

    /**
     * Every int field here is 0 until its setter runs, so a reader cannot tell an explicit 0 from
     * a value that was never supplied; String fields behave the same way with null.
     */
    private int newVipRed;
    private int newRegisterRed;
    private int isPopup;
    private String popupWechat;
    private String popupContent;
    private int sayHelloSwitch;
    private String sayHelloContent;
    private int authState;
    private String authTime;
    private int sayHelloPrice;
    private int activityGet;
    private int registerOrVip;
    /**
     * otherAge is kept as a String while otherSex is an int, so any numeric age check has to parse
     * the text and handle null or non-numeric content itself.
     */
    private String otherId;//聊天
    private String otherHead;//聊天
    private String otherNick;//聊天
    private String msgContent;//聊天
    private String msgType;//聊天
    private String otherAge;//聊天
    private int otherSex;//聊天
    /**
     * count and todayCount are separate ints; nothing keeps todayCount at or below count.
     */
    private int count;
    private int todayCount;
    private int scoreLv;
    private String giftName;
    private String giftImage;
    private int halfMonthVip;
    private int svip;
    /**
     * This one declaration creates three separate String fields, version, url and qqnum, each with
     * its own getter and setter further down; setting one leaves the others untouched.
     */
    private String version, url, qqnum;
    /**
     * isUpdate and otherTag are two independent ints that happen to share a declaration; both
     * start at 0.
     */
    private int isUpdate, otherTag;

    private String typeStr;
    private int aliPayState;
    private int autoSayHelloTime;
    private int baiDu;
    private int bannerType;
    private int frameOn;
    private int huaWei;
    private String id;
    private int isAutoAuth;
    private String title;
    private int meiZu;
    private int billOn;
    private int diamondToDay2Vip;
    private int wanDouJia;
    private int webOfficial;
    private int webOther;
    private int wechatPayState;
    private int xiaoMi;
    private int ying360;
    private int yingOppo;
    private int yingOther;
    private int yingVivo;
    /**
     * activity2002Min and activity2002Max are stored independently; no code here checks that the
     * minimum stays at or below the maximum, so a caller using them as a range must check that
     * itself.
     */
    private int activity2002Min;
    private int activity2002Max;
    private int yingYongBao;
    private int openDaTing;
    private int isVipJoinDa;
    private int isVipRelation;
    private int isVipTrends;
    private int isVipActivity;
    private int isOpenStart;
    private int unlockChatPirice;
    /**
     * Starts at 1 instead of the usual 0. For example, new BaseBean().getIsRegisterMoney() returns
     * 1 while getRegisterMoney() on the same object returns 0, and any filling step that skips
     * this field leaves the 1 in place.
     */
    private int isRegisterMoney=1;
    private String regBgImg;
    /**
     * The field name keeps its leading capitals and its accessors are getWXKey and setWXKey, so
     * anything that matches on field names sees WXKey exactly as written.
     */
    private String WXKey;
    private String regBgImgStr;

    /**
     * The field name starts with a capital T, unlike every other field here, while its accessors
     * are getTrendsId and setTrendsId.
     */
    private String TrendsId;
    private int action;
    private String age;
    private int albumNum;
    private int authRealPhoto;
    private int authVideo;
    /**
     * The only boolean field; false until set, and its getter uses the is-prefix form isCheck
     * instead of getCheck.
     */
    private boolean check;
    private String city;
    private String content;
    private int contentType;
    private String createTime;
    /**
     * diaNum, diamondNum and the later dia field are three independent ints; changing one never
     * updates the others.
     */
    private int diaNum;
    private int diamondNum;
    private int distance;
    private int giveNum;
    private int halfYearVip;
    /**
     * headImage, image, img and the later xiaoImg are separate Strings; none is filled from
     * another, so each must be set on its own.
     */
    private String headImage;
    private String image;
    private String img;
    private String imgBucket;
    private String imgKey;
    private int laudCount;
    private int minDraw;
    private String name;
    private String nick;
    private int noticeType;
    private String noticeUrl;
    /**
     * Held as a long, like updateTime and visitorTime, while createTime and authTime are Strings;
     * the class does no conversion between the two forms.
     */
    private long onlineTime;
    private String parentId;
    private int price;
    private String province;
    private String replyNick;
    private int replyNum;
    private int sex;
    private int stampCount;
    private int state;
    private long updateTime;
    /**
     * Differs from userheads below only by the case of one letter; the two are distinct fields
     * with distinct accessors, and setting one leaves the other null.
     */
    private String userHeads;
    private String userId;
    private String userheads;
    private int videoGet;
    private int vipBuyGiftFree;
    private int vipLv;
    private int vipWomenDrawRmb;
    private int wechatGet;
    private String wechatNum;
    private int wechatState;
    private int womenDrawRmb;
    private String xiaoImg;

    /**
     * Both lists are stored by reference and start as null. setReal and setVideo keep the list
     * object they are given and the getters return that same object, so a change made through
     * either side is seen by both.
     */
    private List<String> real;
    private List<String> video;
    private long visitorTime;
    private int connect;
    private String userHand;
    // 是否相互关注
    private int isMutual;
    /**
     * money is a String while registerMoney and the price-named fields are ints, so arithmetic on
     * it needs parsing first.
     */
    private String money;
    private String position;
    private int lookWechat;
    private int lookWechatVip;
    private int lookWomenPhoto;
    private int lookWomenPhotoVip;
    private int monthVip;
    private int diamondToMonthVip;
    private int diamondToQuarterVip;
    private int quarterVip;
    private int yearVip;
    private int registerMoney;
    private int renew1Month;
    private int userVideo;
    private int userVideoVip;
    private int bullyingScreen;
    private int groupDate;
    private int dia;
    /**
     * No check keeps minGroupDate related to groupDate; each holds whatever was last set.
     */
    private int minGroupDate;
    private int activityPrice;
    private int lookWechatDia;
    private int lookWechatVipDia;
    private int lookWomenPhotoDia;
    private int lookWomenPhotoVipDia;

    private int userVideoDia;
    private int userVideoVipDia;
    private int albumGet;
    private int day2Vip;
    private int globalScale;

    /**
     * vipState, svip and vipLv are separate ints; setting one does not change the others.
     */
    private int vipState;
    private int giftToDiamond;
    private int giftToMoney;
    private String vipPrivilegeImg;
    private String vipBannerImg;
    private String manHowPlay;
    private String womenHowPlay;

    /**
     * The only field of an Android framework type; it is set only through setHeaderUri and is
     * never derived from headImage or any other image String.
     */
    private Uri headerUri;

    private String sysUserName;

    private String hint1;
    private String hint2;


    /**
     * From here on, accessors and field declarations are interleaved. A field's position in the
     * class body does not limit which methods can use it, so fields declared lower down, such as
     * videoCallPrice, are ordinary instance fields like the rest.
     */
    public int getMinGroupDate() {
        return minGroupDate;
    }

    /**
     * Like every setter in this class, it stores the argument as given, with no range, sign or
     * null check, and returns nothing.
     */
    public void setMinGroupDate(int minGroupDate) {
        this.minGroupDate = minGroupDate;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * Plain ints with no lower bound; a negative value set here is returned unchanged by the
     * getters.
     */
    private int videoCallPrice;
    private int voiceCallPrice;

    /**
     * These three are ints, while the related-looking tyVipFreeDia declared further down is a
     * String.
     */
    private int halfMonthVipFreeDia;
    private int monthVipFreeDia;
    private int quarterVipFreeDia;

    /**
     * isAuthIdCard and isAuthIdCardinfo differ only by their suffix; they are separate fields,
     * each read through its own accessor pair.
     */
    private int isAuthIdCard;
    private int isAuthIdCardinfo;

    /**
     * The three day counts are independent ints; no ordering among vipDayNum1, vipDayNum2 and
     * vipDayNum3 is enforced.
     */
    private int vipDayNum1;
    private int vipDayNum2;
    private int vipDayNum3;


    public int getNewVipRed() {
        return newVipRed;
    }

    public void setNewVipRed(int newVipRed) {
        this.newVipRed = newVipRed;
    }

    public int getNewRegisterRed() {
        return newRegisterRed;
    }

    public void setNewRegisterRed(int newRegisterRed) {
        this.newRegisterRed = newRegisterRed;
    }

    public int getActivityGet() {
        return activityGet;
    }

    public void setActivityGet(int activityGet) {
        this.activityGet = activityGet;
    }

    private String inviteStr1;
    private String useH5RegImg;
    private String qiniuDomainName;
    /**
     * Unlike halfMonthVipFreeDia, monthVipFreeDia and quarterVipFreeDia, this value is a String,
     * so code comparing or adding them must convert it first and handle null.
     */
    private String tyVipFreeDia;

    public String getInviteStr1() {
        return inviteStr1;
    }

    public void setInviteStr1(String inviteStr1) {
        this.inviteStr1 = inviteStr1;
    }

    public String getUseH5RegImg() {
        return useH5RegImg;
    }

    public void setUseH5RegImg(String useH5RegImg) {
        this.useH5RegImg = useH5RegImg;
    }

    public String getQiniuDomainName() {
        return qiniuDomainName;
    }

    public void setQiniuDomainName(String qiniuDomainName) {
        this.qiniuDomainName = qiniuDomainName;
    }

    public String getTyVipFreeDia() {
        return tyVipFreeDia;
    }

    public void setTyVipFreeDia(String tyVipFreeDia) {
        this.tyVipFreeDia = tyVipFreeDia;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    private String mayunUserStrCall;
    private String mayunUserStrCallBack;
    /**
     * An int that starts at 0, unlike isRegisterMoney, which starts at 1.
     */
    private int isRegisterPic;

    public String getMayunUserStrCall() {
        return mayunUserStrCall;
    }

    public void setMayunUserStrCall(String mayunUserStrCall) {
        this.mayunUserStrCall = mayunUserStrCall;
    }

    public int getIsRegisterPic() {
        return isRegisterPic;
    }

    public void setIsRegisterPic(int isRegisterPic) {
        this.isRegisterPic = isRegisterPic;
    }

    public String getMayunUserStrCallBack() {
        return mayunUserStrCallBack;
    }

    public void setMayunUserStrCallBack(String mayunUserStrCallBack) {
        this.mayunUserStrCallBack = mayunUserStrCallBack;
    }

    /**
     * Starts at 2 instead of 0, so new BaseBean().getIsFollowVip() returns 2 until setIsFollowVip
     * is called; any filling step that skips this field keeps that 2.
     */
    private int isFollowVip = 2;

    public int getIsFollowVip() {
        return isFollowVip;
    }

    public void setIsFollowVip(int isFollowVip) {
        this.isFollowVip = isFollowVip;
    }

    public int getVoiceCallPrice() {
        return voiceCallPrice;
    }

    public void setVoiceCallPrice(int voiceCallPrice) {
        this.voiceCallPrice = voiceCallPrice;
    }

    public int getVideoCallPrice() {
        return videoCallPrice;
    }

    public void setVideoCallPrice(int videoCallPrice) {
        this.videoCallPrice = videoCallPrice;
    }

    public int getHalfMonthVipFreeDia() {
        return halfMonthVipFreeDia;
    }

    public void setHalfMonthVipFreeDia(int halfMonthVipFreeDia) {
        this.halfMonthVipFreeDia = halfMonthVipFreeDia;
    }

    public int getMonthVipFreeDia() {
        return monthVipFreeDia;
    }

    public void setMonthVipFreeDia(int monthVipFreeDia) {
        this.monthVipFreeDia = monthVipFreeDia;
    }

    public int getQuarterVipFreeDia() {
        return quarterVipFreeDia;
    }

    public void setQuarterVipFreeDia(int quarterVipFreeDia) {
        this.quarterVipFreeDia = quarterVipFreeDia;
    }

    public int getIsAuthIdCard() {
        return isAuthIdCard;
    }

    public void setIsAuthIdCard(int isAuthIdCard) {
        this.isAuthIdCard = isAuthIdCard;
    }

    public int getIsAuthIdCardinfo() {
        return isAuthIdCardinfo;
    }

    public void setIsAuthIdCardinfo(int isAuthIdCardinfo) {
        this.isAuthIdCardinfo = isAuthIdCardinfo;
    }

    /**
     * Getters and setters are not always kept in pairs from here on: setVipDayNum1 comes after the
     * sayHelloPrice and headerUri accessors, so find an accessor by name, not by position.
     */
    public int getVipDayNum1() {
        return vipDayNum1;
    }

    public int getSayHelloPrice() {
        return sayHelloPrice;
    }

    /**
     * Returns the stored Uri object itself, or null if setHeaderUri was never called.
     */
    public Uri getHeaderUri() {
        return headerUri;
    }

    /**
     * Accepts null, which clears the stored Uri; nothing here validates the scheme or content of a
     * non-null value.
     */
    public void setHeaderUri(Uri headerUri) {
        this.headerUri = headerUri;
    }

    public void setSayHelloPrice(int sayHelloPrice) {
        this.sayHelloPrice = sayHelloPrice;
    }

    public void setVipDayNum1(int vipDayNum1) {
        this.vipDayNum1 = vipDayNum1;
    }

    public int getVipDayNum2() {
        return vipDayNum2;
    }

    public void setVipDayNum2(int vipDayNum2) {
        this.vipDayNum2 = vipDayNum2;
    }

    public int getVipDayNum3() {
        return vipDayNum3;
    }

    public void setVipDayNum3(int vipDayNum3) {
        this.vipDayNum3 = vipDayNum3;
    }

    public int getRegisterOrVip() {
        return registerOrVip;
    }

    public void setRegisterOrVip(int registerOrVip) {
        this.registerOrVip = registerOrVip;
    }

    public int getOtherTag() {
        return otherTag;
    }

    public void setOtherTag(int otherTag) {
        this.otherTag = otherTag;
    }

    public String getManHowPlay() {
        return manHowPlay;
    }

    public void setManHowPlay(String manHowPlay) {
        this.manHowPlay = manHowPlay;
    }

    public String getWomenHowPlay() {
        return womenHowPlay;
    }

    public void setWomenHowPlay(String womenHowPlay) {
        this.womenHowPlay = womenHowPlay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public String getPopupWechat() {
        return popupWechat;
    }

    public void setPopupWechat(String popupWechat) {
        this.popupWechat = popupWechat;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public int getSayHelloSwitch() {
        return sayHelloSwitch;
    }

    public void setSayHelloSwitch(int sayHelloSwitch) {
        this.sayHelloSwitch = sayHelloSwitch;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getSayHelloContent() {
        return sayHelloContent;
    }

    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getVipPrivilegeImg() {
        return vipPrivilegeImg;
    }

    public void setVipPrivilegeImg(String vipPrivilegeImg) {
        this.vipPrivilegeImg = vipPrivilegeImg;
    }

    public String getVipBannerImg() {
        return vipBannerImg;
    }

    public void setVipBannerImg(String vipBannerImg) {
        this.vipBannerImg = vipBannerImg;
    }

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

    public String getOtherNick() {
        return otherNick;
    }

    public void setOtherNick(String otherNick) {
        this.otherNick = otherNick;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getScoreLv() {
        return scoreLv;
    }

    public void setScoreLv(int scoreLv) {
        this.scoreLv = scoreLv;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getHalfMonthVip() {
        return halfMonthVip;
    }

    public void setHalfMonthVip(int halfMonthVip) {
        this.halfMonthVip = halfMonthVip;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQqnum() {
        return qqnum;
    }

    public void setQqnum(String qqnum) {
        this.qqnum = qqnum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<String> getReal() {
        return real;
    }

    /**
     * No null check: passing null clears the list, and a later getReal returns null, so callers
     * should test before iterating.
     */
    public void setReal(List<String> real) {
        this.real = real;
    }

    public List<String> getVideo() {
        return video;
    }

    /**
     * Keeps the caller's list object; a caller that later changes its own list also changes what
     * getVideo returns.
     */
    public void setVideo(List<String> video) {
        this.video = video;
    }

    public long getVisitorTime() {
        return visitorTime;
    }

    public void setVisitorTime(long visitorTime) {
        this.visitorTime = visitorTime;
    }

    public int getConnect() {
        return connect;
    }

    public void setConnect(int connect) {
        this.connect = connect;
    }

    public String getUserHand() {
        return userHand;
    }

    public void setUserHand(String userHand) {
        this.userHand = userHand;
    }

    public int getIsMutual() {
        return isMutual;
    }

    public void setIsMutual(int isMutual) {
        this.isMutual = isMutual;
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


    public String getTrendsId() {
        return TrendsId;
    }

    /**
     * Assigns without this. because the parameter trendsId differs from the field TrendsId in
     * case, so it does not shadow the field.
     */
    public void setTrendsId(String trendsId) {
        TrendsId = trendsId;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getStampCount() {
        return stampCount;
    }

    public void setStampCount(int stampCount) {
        this.stampCount = stampCount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getDiaNum() {
        return diaNum;
    }

    public void setDiaNum(int diaNum) {
        this.diaNum = diaNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    /**
     * The province getter and setter are split around the userId pair; setProvince appears just
     * below.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Reads the userHeads field; getUserheads further down reads a different field, userheads.
     */
    public String getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(String userHeads) {
        this.userHeads = userHeads;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgBucket() {
        return imgBucket;
    }

    public void setImgBucket(String imgBucket) {
        this.imgBucket = imgBucket;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSysUserName() {
        return sysUserName;
    }

    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Reads the lower-case userheads field, not userHeads; the two are never synchronised.
     */
    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Age is returned as the String last stored, null if never set; no parsing happens here.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getAlbumNum() {
        return albumNum;
    }

    public void setAlbumNum(int albumNum) {
        this.albumNum = albumNum;
    }

    public int getAuthRealPhoto() {
        return authRealPhoto;
    }

    public void setAuthRealPhoto(int authRealPhoto) {
        this.authRealPhoto = authRealPhoto;
    }

    public int getWechatState() {
        return wechatState;
    }

    public void setWechatState(int wechatState) {
        this.wechatState = wechatState;
    }

    public int getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(int authVideo) {
        this.authVideo = authVideo;
    }

    /**
     * Returns false for a new instance, since the field has no initializer.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getMinDraw() {
        return minDraw;
    }

    public void setMinDraw(int minDraw) {
        this.minDraw = minDraw;
    }

    public int getWechatGet() {
        return wechatGet;
    }

    public void setWechatGet(int wechatGet) {
        this.wechatGet = wechatGet;
    }

    public int getVideoGet() {
        return videoGet;
    }

    public void setVideoGet(int videoGet) {
        this.videoGet = videoGet;
    }

    public int getVipBuyGiftFree() {
        return vipBuyGiftFree;
    }

    public void setVipBuyGiftFree(int vipBuyGiftFree) {
        this.vipBuyGiftFree = vipBuyGiftFree;
    }

    public int getWomenDrawRmb() {
        return womenDrawRmb;
    }

    public void setWomenDrawRmb(int womenDrawRmb) {
        this.womenDrawRmb = womenDrawRmb;
    }

    public int getVipWomenDrawRmb() {
        return vipWomenDrawRmb;
    }

    public void setVipWomenDrawRmb(int vipWomenDrawRmb) {
        this.vipWomenDrawRmb = vipWomenDrawRmb;
    }

    public int getYearVip() {
        return yearVip;
    }

    public void setYearVip(int yearVip) {
        this.yearVip = yearVip;
    }

    public int getAlbumGet() {
        return albumGet;
    }

    public void setAlbumGet(int albumGet) {
        this.albumGet = albumGet;
    }

    public int getDiamondToDay2Vip() {
        return diamondToDay2Vip;
    }

    public void setDiamondToDay2Vip(int diamondToDay2Vip) {
        this.diamondToDay2Vip = diamondToDay2Vip;
    }

    public int getDiamondToMonthVip() {
        return diamondToMonthVip;
    }

    public void setDiamondToMonthVip(int diamondToMonthVip) {
        this.diamondToMonthVip = diamondToMonthVip;
    }

    public int getDiamondToQuarterVip() {
        return diamondToQuarterVip;
    }

    public void setDiamondToQuarterVip(int diamondToQuarterVip) {
        this.diamondToQuarterVip = diamondToQuarterVip;
    }

    public int getSvip() {
        return svip;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public int getGiftToDiamond() {
        return giftToDiamond;
    }

    public void setGiftToDiamond(int giftToDiamond) {
        this.giftToDiamond = giftToDiamond;
    }

    /**
     * The giftToMoney getter and setter are split; the unlockChatPirice accessors sit between them
     * and setGiftToMoney follows.
     */
    public int getGiftToMoney() {
        return giftToMoney;
    }

    public int getUnlockChatPirice() {
        return unlockChatPirice;
    }

    public void setUnlockChatPirice(int unlockChatPirice) {
        this.unlockChatPirice = unlockChatPirice;
    }

    public void setGiftToMoney(int giftToMoney) {
        this.giftToMoney = giftToMoney;
    }

    public int getDay2Vip() {
        return day2Vip;
    }

    public void setDay2Vip(int day2Vip) {
        this.day2Vip = day2Vip;
    }

    public int getGlobalScale() {
        return globalScale;
    }

    public void setGlobalScale(int globalScale) {
        this.globalScale = globalScale;
    }

    public int getHalfYearVip() {
        return halfYearVip;
    }

    public void setHalfYearVip(int halfYearVip) {
        this.halfYearVip = halfYearVip;
    }

    /**
     * Returns the stored String as is; no numeric form or formatting is applied.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getLookWechat() {
        return lookWechat;
    }

    public void setLookWechat(int lookWechat) {
        this.lookWechat = lookWechat;
    }

    public int getLookWechatVip() {
        return lookWechatVip;
    }

    public void setLookWechatVip(int lookWechatVip) {
        this.lookWechatVip = lookWechatVip;
    }

    public int getLookWomenPhoto() {
        return lookWomenPhoto;
    }

    public void setLookWomenPhoto(int lookWomenPhoto) {
        this.lookWomenPhoto = lookWomenPhoto;
    }

    public int getLookWomenPhotoVip() {
        return lookWomenPhotoVip;
    }

    public void setLookWomenPhotoVip(int lookWomenPhotoVip) {
        this.lookWomenPhotoVip = lookWomenPhotoVip;
    }

    public int getMonthVip() {
        return monthVip;
    }

    public void setMonthVip(int monthVip) {
        this.monthVip = monthVip;
    }

    public int getQuarterVip() {
        return quarterVip;
    }

    public void setQuarterVip(int quarterVip) {
        this.quarterVip = quarterVip;
    }

    public int getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(int registerMoney) {
        this.registerMoney = registerMoney;
    }

    public int getRenew1Month() {
        return renew1Month;
    }

    public void setRenew1Month(int renew1Month) {
        this.renew1Month = renew1Month;
    }

    public int getUserVideo() {
        return userVideo;
    }

    public void setUserVideo(int userVideo) {
        this.userVideo = userVideo;
    }


    public int getUserVideoVip() {
        return userVideoVip;
    }

    public void setUserVideoVip(int userVideoVip) {
        this.userVideoVip = userVideoVip;
    }

    public int getBullyingScreen() {
        return bullyingScreen;
    }

    public void setBullyingScreen(int bullyingScreen) {
        this.bullyingScreen = bullyingScreen;
    }

    public int getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(int groupDate) {
        this.groupDate = groupDate;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getLookWechatDia() {
        return lookWechatDia;
    }

    public void setLookWechatDia(int lookWechatDia) {
        this.lookWechatDia = lookWechatDia;
    }

    public int getLookWechatVipDia() {
        return lookWechatVipDia;
    }

    public void setLookWechatVipDia(int lookWechatVipDia) {
        this.lookWechatVipDia = lookWechatVipDia;
    }

    public int getLookWomenPhotoDia() {
        return lookWomenPhotoDia;
    }

    public void setLookWomenPhotoDia(int lookWomenPhotoDia) {
        this.lookWomenPhotoDia = lookWomenPhotoDia;
    }

    public int getLookWomenPhotoVipDia() {
        return lookWomenPhotoVipDia;
    }

    public void setLookWomenPhotoVipDia(int lookWomenPhotoVipDia) {
        this.lookWomenPhotoVipDia = lookWomenPhotoVipDia;
    }

    public int getUserVideoDia() {
        return userVideoDia;
    }

    public void setUserVideoDia(int userVideoDia) {
        this.userVideoDia = userVideoDia;
    }

    public int getUserVideoVipDia() {
        return userVideoVipDia;
    }

    public void setUserVideoVipDia(int userVideoVipDia) {
        this.userVideoVipDia = userVideoVipDia;
    }

    public String getXiaoImg() {
        return xiaoImg;
    }

    public void setXiaoImg(String xiaoImg) {
        this.xiaoImg = xiaoImg;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public int getAliPayState() {
        return aliPayState;
    }

    public void setAliPayState(int aliPayState) {
        this.aliPayState = aliPayState;
    }

    public int getAutoSayHelloTime() {
        return autoSayHelloTime;
    }

    public void setAutoSayHelloTime(int autoSayHelloTime) {
        this.autoSayHelloTime = autoSayHelloTime;
    }

    public int getBaiDu() {
        return baiDu;
    }

    public void setBaiDu(int baiDu) {
        this.baiDu = baiDu;
    }

    public int getFrameOn() {
        return frameOn;
    }

    public void setFrameOn(int frameOn) {
        this.frameOn = frameOn;
    }

    public int getHuaWei() {
        return huaWei;
    }

    public void setHuaWei(int huaWei) {
        this.huaWei = huaWei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsAutoAuth() {
        return isAutoAuth;
    }

    public void setIsAutoAuth(int isAutoAuth) {
        this.isAutoAuth = isAutoAuth;
    }

    public int getMeiZu() {
        return meiZu;
    }

    public void setMeiZu(int meiZu) {
        this.meiZu = meiZu;
    }

    public int getBillOn() {
        return billOn;
    }

    public void setBillOn(int billOn) {
        this.billOn = billOn;
    }

    public int getWanDouJia() {
        return wanDouJia;
    }

    public void setWanDouJia(int wanDouJia) {
        this.wanDouJia = wanDouJia;
    }

    public int getWebOfficial() {
        return webOfficial;
    }

    public void setWebOfficial(int webOfficial) {
        this.webOfficial = webOfficial;
    }

    public int getWebOther() {
        return webOther;
    }

    public void setWebOther(int webOther) {
        this.webOther = webOther;
    }

    public int getWechatPayState() {
        return wechatPayState;
    }

    public void setWechatPayState(int wechatPayState) {
        this.wechatPayState = wechatPayState;
    }

    public int getXiaoMi() {
        return xiaoMi;
    }

    public void setXiaoMi(int xiaoMi) {
        this.xiaoMi = xiaoMi;
    }

    public int getYing360() {
        return ying360;
    }

    public void setYing360(int ying360) {
        this.ying360 = ying360;
    }

    public int getYingOppo() {
        return yingOppo;
    }

    public void setYingOppo(int yingOppo) {
        this.yingOppo = yingOppo;
    }

    public int getYingOther() {
        return yingOther;
    }

    public void setYingOther(int yingOther) {
        this.yingOther = yingOther;
    }

    public int getYingVivo() {
        return yingVivo;
    }

    public void setYingVivo(int yingVivo) {
        this.yingVivo = yingVivo;
    }

    public int getActivity2002Min() {
        return activity2002Min;
    }

    public void setActivity2002Min(int activity2002Min) {
        this.activity2002Min = activity2002Min;
    }

    public int getActivity2002Max() {
        return activity2002Max;
    }

    public void setActivity2002Max(int activity2002Max) {
        this.activity2002Max = activity2002Max;
    }

    public int getYingYongBao() {
        return yingYongBao;
    }

    public void setYingYongBao(int yingYongBao) {
        this.yingYongBao = yingYongBao;
    }

    public int getOpenDaTing() {
        return openDaTing;
    }

    public void setOpenDaTing(int openDaTing) {
        this.openDaTing = openDaTing;
    }

    public int getIsVipJoinDa() {
        return isVipJoinDa;
    }

    public void setIsVipJoinDa(int isVipJoinDa) {
        this.isVipJoinDa = isVipJoinDa;
    }

    public int getIsVipRelation() {
        return isVipRelation;
    }

    public void setIsVipRelation(int isVipRelation) {
        this.isVipRelation = isVipRelation;
    }

    public int getIsVipTrends() {
        return isVipTrends;
    }

    public void setIsVipTrends(int isVipTrends) {
        this.isVipTrends = isVipTrends;
    }

    public int getIsVipActivity() {
        return isVipActivity;
    }

    public void setIsVipActivity(int isVipActivity) {
        this.isVipActivity = isVipActivity;
    }

    public int getIsOpenStart() {
        return isOpenStart;
    }

    public void setIsOpenStart(int isOpenStart) {
        this.isOpenStart = isOpenStart;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer, not 0 as the other int
     * getters do.
     */
    public int getIsRegisterMoney() {
        return isRegisterMoney;
    }

    public void setIsRegisterMoney(int isRegisterMoney) {
        this.isRegisterMoney = isRegisterMoney;
    }

    public String getRegBgImg() {
        return regBgImg;
    }

    public void setRegBgImg(String regBgImg) {
        this.regBgImg = regBgImg;
    }

    /**
     * Returns the WXKey field exactly as stored, null until setWXKey runs.
     */
    public String getWXKey() {
        return WXKey;
    }

    public void setWXKey(String WXKey) {
        this.WXKey = WXKey;
    }

    public String getRegBgImgStr() {
        return regBgImgStr;
    }

    /**
     * regBgImg and regBgImgStr are separate fields; setting this one leaves regBgImg unchanged.
     */
    public void setRegBgImgStr(String regBgImgStr) {
        this.regBgImgStr = regBgImgStr;
    }
}
