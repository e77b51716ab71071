/*
 * A mutable, serializable data holder that gathers many unrelated values in one object: prices,
 * counts, flags, text, image references, two string lists and an Android Uri. Every accessor reads
 * or writes only its own field, so no method depends on another and no call order is needed.
 * Nothing is computed, validated or synchronized. Whatever fills an instance decides which fields
 * carry values. Every unset reference field is null, every int and long is 0, and the boolean is
 * false. The single exception is isRegisterMoney, which starts at 1.
 */
package io.rong.callkit.util;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * will then fail to deserialize. The compiler supplies the implicit public no-argument
 * constructor, which is the only way an instance is built here.
 */
public class BaseBean implements Serializable {

    /**
     * A new instance leaves every int field at 0 until its setter runs. No setter range-checks its
     * argument, so negative or out-of-range codes are stored exactly as passed.
     */
    private int experience; // 经验值

    /**
     * The voice and video prices are separate whole-number ints. No conversion, rounding or unit
     * handling happens here, so callers must agree on the unit.
     */
    private int voiceCallPrice;  // 语音付费 通话
    private int videoCallPrice; // 视频付费 通话

    /**
     * These three amounts are independent of each other and of the matching VIP fields further
     * down. Nothing keeps them consistent, so changing one never adjusts the others.
     */
    private int halfMonthVipFreeDia; // 半月会员赠送的钻石
    private int monthVipFreeDia; // 月会员赠送的钻石
    private int quarterVipFreeDia; // 季会员赠送的钻石
    /**
     * The two identity-related ints are separate fields with separate accessors. A value written
     * to one is never reflected in the other.
     */
    private int isAuthIdCard; //实名认证
    private int isAuthIdCardinfo; //是否需要输入实名认证信息  0  需要   1  不需要
    private int sayHelloPrice;
    /**
     * The three day counts are unrelated ints. No ordering between them is enforced, so the second
     * may be smaller than the first.
     */
    private int vipDayNum1;
    private int vipDayNum2;
    private int vipDayNum3;
    private int registerOrVip;
    private int otherTag;
    /**
     * These description strings stay null until set. A reader that displays them needs its own
     * null handling.
     */
    private String manHowPlay;
    private String womenHowPlay;
    private String title;
    /**
     * Any int is accepted. A value outside the codes listed beside it is stored unchanged rather
     * than rejected.
     */
    private int bannerType;  // 1  弹窗   2  悬浮
    /**
     * Any int is accepted here too. The field starts at 0 until set, so an instance whose setter
     * never ran reads as code 0.
     */
    private int isPopup;  //是否开启弹窗：0开启、1不开启
    private String popupWechat;
    private String popupContent;
    private int sayHelloSwitch;
    private int authState;
    private String sayHelloContent;
    private String authTime;
    private String vipPrivilegeImg;
    private String vipBannerImg;
    /**
     * These fields describe a second party separately from the bean's own nick, age and sex fields
     * below. otherAge is text while otherSex is an int, so the two need different handling.
     */
    private String otherId;
    private String otherHead;
    private String otherNick;
    private String otherAge;
    private int otherSex;
    private String msgContent;
    private String msgType;
    /**
     * count and todayCount are independent. Nothing here resets todayCount or derives it from
     * count.
     */
    private int count;
    private int todayCount;
    private int scoreLv;
    private String giftName;
    private String giftImage;
    private int halfMonthVip;
    /**
     * The version is held as text with no parsing or comparison logic. Ordering two versions is
     * left to the caller.
     */
    private String version;
    /**
     * visitorTime and updateTime are 64-bit longs. createTime and authTime, by contrast, are
     * Strings, so the bean holds time-like values in two different forms.
     */
    private long visitorTime;
    private String userHand;
    private String parentId;
    private String replyNick;
    /**
     * The capitalised name is relied on by setTrendsId, which assigns without this because its
     * parameter differs only in case.
     */
    private String TrendsId;
    private String content;
    /**
     * Both counters share one declaration but are separate ints with their own accessors.
     */
    private int laudCount, replyNum;
    private int action;
    private int diaNum;
    private String createTime;
    /**
     * Any int is stored as given. Codes outside those listed beside the field pass through
     * unchecked.
     */
    private int contentType; // 0:纯文本 1：文本+自定义图片 2：文本+系统图片 3：系统图片 4：自定义图片+文本
    private String name;
    private int state;
    private int price;
    private String userId;

    /**
     * province and userHeads are plain Strings, null until set.
     */
    private String province;
    private String userHeads;

    /**
     * image and img are two distinct fields with distinct getters. Writing one leaves the other
     * untouched, so a reader must pick the one the data source fills.
     */
    private String image;
    private String img;
    /**
     * This is the only field of an Android type. The setter stores the given reference and the
     * getter returns that same reference.
     */
    private Uri headerUri;
    /**
     * imgKey and imgBucket are set independently. No method combines them into a single reference.
     */
    private String imgKey;
    private String imgBucket;
    private String noticeUrl;
    private long updateTime;
    private String sysUserName;
    private int noticeType;

    /**
     * userheads, all lower case, is a different field from userHeads at 71. Their getters differ
     * only in the letter case of one character.
     */
    private String headImage;
    private String userheads;
    private String nick;

    private String qqnum;
    /**
     * distance is a whole-number int, so any fractional part must be dropped before it is set.
     */
    private int distance;
    private String city;
    private int sex;
    private String age;
    private int vipState;
    private int vipLv;
    /**
     * The field is a long even though its comment names only two states. Any long value is stored
     * unchanged.
     */
    private long onlineTime; // 1：在线 0：离线
    private String wechatNum;

    private int authVideo;
    private int authRealPhoto;
    private int albumNum;
    private int wechatState;
    private int wechatGet;
    private int videoGet;
    /**
     * The only boolean field. It defaults to false, and its getter follows the is-prefix form
     * isCheck rather than getCheck.
     */
    private boolean check;
    private int minDraw;

    private int vipBuyGiftFree;
    private int womenDrawRmb;
    private int vipWomenDrawRmb;

    private int yearVip;
    private int albumGet;
    private int day2Vip;
    private int diamondToDay2Vip;
    private int diamondToMonthVip;
    private int diamondToQuarterVip;
    private int svip;

    private int giftToDiamond;
    private int giftToMoney;
    private int unlockChatPirice;

    private int globalScale;
    private int halfYearVip;
    private String WXKey;

    private String money;
    private String position;
    private int lookWechat;
    private int lookWechatVip;
    private int lookWomenPhoto;
    private int lookWomenPhotoVip;
    /**
     * This initializer runs when the bean is created with new, so a fresh instance reports 1, not
     * 0. Java deserialization of this class does not run field initializers; it restores the
     * serialized value instead.
     */
    private int isRegisterMoney = 1;
    private String regBgImg;
    private String regBgImgStr;

    private int monthVip;
    private int quarterVip;
    private int registerMoney;
    private int renew1Month;
    private int userVideo;
    private int userVideoVip;
    private int bullyingScreen;
    private int groupDate;
    private int dia;
    private int minGroupDate;
    private int activityPrice;
    private int lookWechatDia;
    private int lookWechatVipDia;
    private int lookWomenPhotoDia;
    private int lookWomenPhotoVipDia;
    private int userVideoDia;
    private int userVideoVipDia;
    private int diamondNum;
    private int giveNum;

    /**
     * Both lists stay null until their setters run, so callers must handle null as well as an
     * empty list.
     */
    private List<String> real;
    private List<String> video;

    private String xiaoImg;
    private String typeStr;
    /**
     * This run of switches holds independent ints that all default to 0. The meaning of each value
     * follows only its own comment, which is not consistent across fields.
     */
    private int aliPayState; //  0：开启，1关闭
    private int autoSayHelloTime;
    private int baiDu;//        百度支付 ------1：开启   0：关闭
    private int frameOn;//  是否隐藏 内存 帧率数据   1 开启  0 关闭
    private int huaWei;//    华为  0：开启，1关闭     状态
    /**
     * id is text and is separate from userId and otherId. None of these is derived from another.
     */
    private String id;//  ID
    private int isAutoAuth;//审核方式：0手动、1自动
    private int meiZu;//     魅族 0：开启，1关闭      状态
    private int billOn;//           魅族账单1是开0是关
    private int wanDouJia;//wandoujia   0：开启，1关闭
    private int webOfficial;// 0开启  1 关闭
    private int webOther;// 0开启  1 关闭   多渠道包 状态
    private int wechatPayState;
    private int xiaoMi;
    private int ying360;      // 360  0：开启，1关闭       状态
    private int yingOppo;//      oppo   0：开启，1关闭     状态
    private int yingOther;//     其他渠道包 0：开启，1关闭    状态
    private int yingVivo;//      vivo  0：开启，1关闭      状态
    private int yingYongBao;//   应用宝  0：开启，1关闭     状态
    /**
     * openDaTing defaults to 0 like the other ints. That default matches one of the states named
     * in its comment until a setter runs.
     */
    private int openDaTing;//  真人视频大厅 开关-----0关闭 1 开启
    private int isVipJoinDa;//动态->真人视频大厅发起群聊的权限 0代表不限制 1代表男会员
    private int isVipRelation;
    private int isVipTrends;
    private int isVipActivity;
    private int isOpenStart;//是否开启自动测评答题 1开启   0不开启
    /**
     * Nothing enforces activity2002Min <= activity2002Max. The two are set separately and may
     * arrive in either order or be inconsistent.
     */
    private int activity2002Max;// 百合花 大-------最大
    private int activity2002Min;

    /**
     * Each getter returns its field unchanged and each setter overwrites it. No accessor touches
     * any other field or has side effects.
     */
    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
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

    /**
     * The getter returns the raw int. Interpreting which value means verified is left to the
     * caller.
     */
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
     * vipDayNum1's getter sits apart from its setter at 273. Method order in the class has no
     * effect on behaviour.
     */
    public int getVipDayNum1() {
        return vipDayNum1;
    }

    public int getSayHelloPrice() {
        return sayHelloPrice;
    }

    /**
     * The returned Uri is the same object that was passed to setHeaderUri, or null if that setter
     * never ran.
     */
    public Uri getHeaderUri() {
        return headerUri;
    }

    public void setHeaderUri(Uri headerUri) {
        this.headerUri = headerUri;
    }

    /**
     * Declared after the Uri accessors yet pairs with getSayHelloPrice above. Placement here has
     * no effect.
     */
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

    /**
     * Returns the stored code as set, with no mapping to named constants.
     */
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

    /**
     * msgContent and msgType are both Strings. msgType is not parsed into a number here.
     */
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

    /**
     * Returns age as text. Callers needing a number must parse it and handle null or non-numeric
     * values.
     */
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

    /**
     * halfMonthVip is unrelated to halfMonthVipFreeDia. The two are stored and returned
     * separately.
     */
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


    /**
     * Reads isUpdate, which is declared further down. Java allows methods to use fields declared
     * later in the class.
     */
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

    /**
     * No initializer, so isUpdate is 0 until set.
     */
    private int isUpdate;



    /**
     * url is null until setUrl runs.
     */
    private String url;

    public String getQqnum() {
        return qqnum;
    }

    public void setQqnum(String qqnum) {
        this.qqnum = qqnum;
    }

    /**
     * Returns the stored list itself, not a copy, so edits the caller makes through it show up in
     * this bean.
     */
    public List<String> getReal() {
        return real;
    }

    /**
     * Keeps the caller's list reference without copying. Later changes to that list by the caller
     * are visible through getReal.
     */
    public void setReal(List<String> real) {
        this.real = real;
    }

    /**
     * Like getReal, this returns the same list object that was stored, or null.
     */
    public List<String> getVideo() {
        return video;
    }

    /**
     * Stores the reference as given, so null clears the list field and a shared list remains
     * shared.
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



    /**
     * connect is declared between accessors and starts at 0 like the other ints.
     */
    private int connect;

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

    /**
     * isMutual is declared after its accessors and defaults to 0.
     */
    private int isMutual;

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
     * The parameter name differs from the field only in case. Renaming the parameter to TrendsId
     * would shadow the field and turn this into a self-assignment unless this is added.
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

    /**
     * stampCount defaults to 0. No method links it to laudCount or replyNum.
     */
    private int stampCount;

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

    /**
     * Returns the creation time as text, exactly as stored.
     */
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

    /**
     * state is an int with no defined range here. It is returned exactly as set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * diamondNum, diaNum and dia are three distinct fields, and each getter reads only its own.
     */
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

    /**
     * price is a plain int, separate from the voice, video and activity prices.
     */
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
     * Returns userId as text, null until set.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * setProvince sits away from getProvince at 740, but the two still pair on the same field.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returns the camel-case userHeads. getUserheads at 837 reads a different field.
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

    /**
     * updateTime is a long and is returned without any conversion.
     */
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
     * Reads userheads, the all-lowercase field, not userHeads.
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

    /**
     * Returns the long exactly as stored. It does not compare it to the current time.
     */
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
     * The is-prefixed boolean getter. It returns false until setCheck(true) is called.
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

    /**
     * The three diamondTo values are independent ints. None is computed from the VIP price fields.
     */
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

    public int getGiftToMoney() {
        return giftToMoney;
    }

    /**
     * Returns the stored int unchanged, 0 if never set.
     */
    public int getUnlockChatPirice() {
        return unlockChatPirice;
    }

    public void setUnlockChatPirice(int unlockChatPirice) {
        this.unlockChatPirice = unlockChatPirice;
    }

    /**
     * setGiftToMoney sits below the unlock accessors but pairs with getGiftToMoney at 1061.
     */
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
     * money is held as a String, so no arithmetic or rounding happens here. A caller that computes
     * with it must parse it and cope with null.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * position is also text, null until set.
     */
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

    public int getMinGroupDate() {
        return minGroupDate;
    }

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
     * Each look and video cost has a plain form, a Vip form and Dia forms. All eight are separate
     * ints with no rule linking them.
     */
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

    /**
     * The blank line inside this setter does not change its behaviour: it only stores the
     * argument.
     */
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

    /**
     * The channel switches from here to getYingYongBao return raw ints. The caller decides which
     * value means enabled.
     */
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

    /**
     * Returns id as text.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isAutoAuth is stored as given. Values other than those in its comment are not rejected.
     */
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

    /**
     * The minimum's accessors come before the maximum's, but the two values are never compared.
     */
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
     * Returns 1 for a bean built with new whose setter has not run, unlike the other int getters,
     * which start at 0.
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
     * The getter name keeps the field's capital letters, getWXKey.
     */
    public String getWXKey() {
        return WXKey;
    }

    /**
     * Here the parameter has the same name as the field, so this is required. Without it the
     * assignment would write the parameter to itself.
     */
    public void setWXKey(String WXKey) {
        this.WXKey = WXKey;
    }

    public String getRegBgImgStr() {
        return regBgImgStr;
    }

    /**
     * regBgImgStr is separate from regBgImg. Setting one leaves the other unchanged.
     */
    public void setRegBgImgStr(String regBgImgStr) {
        this.regBgImgStr = regBgImgStr;
    }
}
