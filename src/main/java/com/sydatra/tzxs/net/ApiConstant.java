/*
 * Holds the HTTP endpoint addresses that the app's network code calls, as public static final
 * strings that need no instance, setup or call order. Most entries append a relative path to the
 * single base address BASE_USRL, so moving the backend means editing one string. A smaller set are
 * complete web-page addresses on a separate host, and BASE_USRL does not affect them. Each value
 * is a constant expression, so the compiler copies it into every class that reads it, and a change
 * here takes effect there only after those classes are recompiled as well.
 */
package com.sydatra.tzxs.net;

/**
 * Members are read statically, for example ApiConstant.LOGIN, and their values are fixed at
 * compile time, so nothing can change them while the app runs.
 */
public class ApiConstant {
    /**
     * The base ends in a slash and every relative path below is written without a leading one, so
     * plain concatenation puts exactly one separator between them; for example, LOGIN becomes the
     * base followed directly by appUser/passwordLogin.
     */
    public static final String BASE_USRL = "https://api.backend.example/xiaominew/";
    /**
     * Each constant is a finished URL with no format placeholders, so ids and other parameters a
     * request needs are supplied separately by the caller. SHARE_GROUP_URL is the only entry
     * shaped to have a value appended to its end.
     */
    public static final String LOGINCODE = BASE_USRL + "lv2/appUser/getLoginCode";
    public static final String CHECKNAME = BASE_USRL + "appUser/checkNick";
    public static final String CHECKCODE = BASE_USRL + "appUser/checkPhone";
    public static final String VERIFYCODEV2 = BASE_USRL + "lv2/appUser/getRegisterCode";
    public static final String REGISTER = BASE_USRL + "lv2/appUser/register";
    public static final String GETPICS = BASE_USRL + "album/getMyAlbum";
    public static final String CHECKLOGINCODE = BASE_USRL + "appUser/checkCodeLogin";
    public static final String LOGIN = BASE_USRL + "appUser/passwordLogin";
    public static final String ONELOGIN = BASE_USRL + "lv2/appUser/phoneOneLogin";
    public static final String SETWXPAY = BASE_USRL + "appUserDesc/wechatPay";

    /**
     * UPDATEPWD and UPDATEPWDFORGET share the trailing appUser/forgetPassword and differ only by
     * the extra leading segment on the second, so the caller selects the server path by choosing
     * the constant.
     */
    public static final String UPDATEPWD = BASE_USRL + "appUser/forgetPassword";
    public static final String UPDATEPWDFORGET = BASE_USRL + "xj/appUser/forgetPassword";

    /**
     * CANCENLINTAION and LOGOFF further down hold the identical path appUser/logOff, so both names
     * reach the same endpoint. They are separate fields, so editing one does not change the other.
     */
    public static final String CANCENLINTAION = BASE_USRL + "appUser/logOff";

    public static final String REGISTERGETPHONE = BASE_USRL + "lv2/appUser/regVerificationPhone";
    public static final String GETCODEUPDATEPWD = BASE_USRL + "lv2/appUser/getModifyCode";

    public static final String GETVIPDATETIME = BASE_USRL + "appUser/viptime";
    public static final String FACE_RENZHENG = BASE_USRL + "lv2/appUser/autoAuthRealPhoto";
    public static final String UPDATEUSERINFO = BASE_USRL + "lv2/appUser/updateUserInfo";
    public static final String UPDATEHEADER = BASE_USRL + "authHeadImage/addImage";

    public static final String SET_SAY_HELLO = BASE_USRL + "appUser/setSayHello";
    public static final String SET_USER_HELLO = BASE_USRL + "appUser/setUserHello";
    /**
     * REFRESHONLINETIME and REFRESHONLINEACTIVITY further down point at different resources,
     * appUserOnline/refresh and appUser/active, so they are two distinct server calls rather than
     * aliases.
     */
    public static final String REFRESHONLINETIME = BASE_USRL + "appUserOnline/refresh";
    public static final String QUREQUANXIAN = BASE_USRL + "lv2/appUser/getAuthPower";

    public static final String UPDATEHEADERBG = BASE_USRL + "lv2/appUser/updateBgImage";
    public static final String SAYHELLOONE = BASE_USRL + "sayHello/oneSayHello";


    public static final String PIC_SHUIYIN = "";

    //--------------------------------------------------------------------客服接口

    public static final String GETMESSAGETOSERVER = BASE_USRL + "lv2/kefu/getCustom";
    public static final String GETASSISTANT = BASE_USRL + "sysUser/getCus";
    /**
     * Unlike its neighbours, this is a full address on a different host and is not built from
     * BASE_USRL, so it stays put if the base changes. The same holds for CHARTBLACK,
     * SHARE_GROUP_URL and the share-page constants near ADDDYNAMIC.
     */
    public static final String KEFUJIEMIAN = "https://www.portal.example/xiangjiaoh5/Contact";


    //--------------------------------------------------------------------相册接口

    public static final String UPLOADPICS = BASE_USRL + "album/addAlbum";
    public static final String DELETEPIC = BASE_USRL + "album/deleteAlbum";
    public static final String GETOTHERPICS = BASE_USRL + "album/getTaAlbum";
    public static final String ADDUSERVIDEO = BASE_USRL + "authUserVideo/addVideo";
    public static final String ADDVOICE = BASE_USRL + "authUserVoice/addVoice";
    public static final String ZHENRENRENZHENG = BASE_USRL + "authRealPhoto/addPhoto";
    public static final String CARDRENZHEN = BASE_USRL + "lv2/authIdCard/addAuthIdCard";

    public static final String GETVERSION = BASE_USRL + "appVersion/getLastVersion";

    /**
     * 我的页面相关接口
     */
    public static final String GETPERSON1 = BASE_USRL + "appUser/getMyFriend";
    /**
     * GETPERSON1 to GETPERSON4 are told apart only by their paths. GETPERSON2 and GETPERSON3 both
     * query the attentionList resource, through selectMyA and selectAMy respectively.
     */
    public static final String GETPERSON2 = BASE_USRL + "attentionList/selectMyA";
    public static final String GETPERSON3 = BASE_USRL + "attentionList/selectAMy";
    public static final String GETPERSON4 = BASE_USRL + "blackList/selectAll";
    /**
     * ADDBLACK with DELETEBLACK, and FOLLOW with CANCEL_FOLLOW, form pairs that share a resource
     * path and differ only in the last segment.
     */
    public static final String ADDBLACK = BASE_USRL + "blackList/add";
    public static final String FOLLOW = BASE_USRL + "attentionList/add";
    public static final String CANCEL_FOLLOW = BASE_USRL + "attentionList/remove";
    public static final String DELETEBLACK = BASE_USRL + "blackList/delete";
    public static final String LOOKWX = BASE_USRL + "lv2/appUser/seeTaContact";
    public static final String MELOOKOTHER = BASE_USRL + "lv2/visitor/myVisitorOtherRecord";

    /**
     * 我的金额等信息接口
     */
    public static final String GETGIFTPRICE = BASE_USRL + "manGiftDepot/getPrice";
    public static final String GETSAYHELLOSTATA = BASE_USRL + "sayHello/getAutoSayHelloInfo";
    public static final String OPENSAYHELLO = BASE_USRL + "sayHello/openAutoSayHello";
    public static final String DIAOPENCHART = BASE_USRL + "sayHello/diaUnlockSayHello";
    public static final String CHECKCHART = BASE_USRL + "sayHello/queryCanChat";
    public static final String GETMYGIFIT = BASE_USRL + "manGiftDepot/myGift";
    public static final String GETSENDGIFT = BASE_USRL + "manGiftDepot/sended";
    public static final String CHARTBLACK = "https://www.portal.example/xiangjiaoh5/chatSeal";

    public static final String GETMINEINFO = BASE_USRL + "lv2/appUser/xingBarMyPage";

    public static final String ONE_KEY_SAY_HI = BASE_USRL + "sayHello/jingLiaoToUser";

    public static final String GETINCOME = BASE_USRL + "appUser/getMyBudget";
    public static final String GETBANNERCE = BASE_USRL + "drawCash/getBalance";
    public static final String SET_HELLO_TIME = BASE_USRL + "sayHelloTime/speakToTimer";
    public static final String DIAMONDTOSPEAK = BASE_USRL + "sayHelloTime/diamondToSpeak";
    public static final String GETSAYHELLOUSER = BASE_USRL + "sayHello/getOneSayHello";
    public static final String GETUSERTIMES = BASE_USRL + "sayHelloTime/userGetSayHelloTime";


    //------------------------------------------------------------转账记录
    public static final String GETINCOMEDIA = BASE_USRL + "lv2/diaConsRecord/appUserDiaConsRecord2";

    //公共接口
    public static final String GETDYNAMICDATA = BASE_USRL + "globalConfig/get";
    /**
     * GETGLOBALDATA repeats GETDYNAMICDATA's path globalConfig/get exactly. Because Java interns
     * equal string constants, the two fields even refer to the same String object.
     */
    public static final String GETGLOBALDATA = BASE_USRL + "globalConfig/get";
    public static final String GETPRICEDATA = BASE_USRL + "lv2/androidPrice/get";
    /**
     * The three gift queries sit under the same gift/ resource and differ only in the final
     * selectAll, selectNew or selectVip segment.
     */
    public static final String GETGIFTDATA1 = BASE_USRL + "gift/selectAll";
    public static final String GETGIFTDATA2 = BASE_USRL + "gift/selectNew";
    public static final String GETGIFTDATA3 = BASE_USRL + "gift/selectVip";

    /**
     * GETSAMECITY shares the userMassageList/ resource with GETMESSAGEPINGLUNDATA further down, so
     * both are paths under one server resource.
     */
    public static final String GETSAMECITY = BASE_USRL + "userMassageList/getTongCity";
    public static final String GETDIAMAND = BASE_USRL + "androidDiamondPackage/selectAll";

    //钱包接入
    public static final String ADDCASH = BASE_USRL + "drawCash/add";
    public static final String ADDORDER = BASE_USRL + "indent/add";
    /**
     * This holds the same indent/add path as ADDORDER, so the variant marked in its trailing note
     * reaches the same endpoint. Any difference between the two orders must come from the request
     * body the caller sends, not from the address.
     */
    public static final String ADDORDER_WX = BASE_USRL + "indent/add";//微信支付

    //------------------------------------------------------------用户相关接口

    public static final String MAKEFRIENDSDATA1 = BASE_USRL + "lv2/appUser/miFriends2";//首页数据

    /**
     * MAKEFRIENDSDATA14 differs from MAKEFRIENDSDATA1 only in its last segment, miFriends3 versus
     * miFriends2, so switching between the two feeds means changing which constant the call site
     * uses.
     */
    public static final String MAKEFRIENDSDATA14 = BASE_USRL + "lv2/appUser/miFriends3";//v3的首页

    public static final String GETUSERNAMEHEADER = BASE_USRL + "appUser/getImage";

    public static final String GETDYNAMIC_INFO = BASE_USRL + "lv2/trends/xingGetTrendsById";
    public static final String GETDYNAMIC_INFO_LOOK = BASE_USRL + "trends/peekOne";
    public static final String GETDYNAMIC_INFO_ENTER = BASE_USRL + "trends/enterOne";

    /**
     * The string ends with the query key groupId and an equals sign, so callers form a link by
     * appending the id text directly; an id of 42 gives this address ending in groupId=42. Nothing
     * here escapes the appended value.
     */
    public static final String SHARE_GROUP_URL = "https://www.portal.example/xiangjiaoh5/shareGrounp?groupId=";

    public static final String DIANZAN = BASE_USRL + "trendsUserAction/addAction";
    public static final String CANCELDIANZAN = BASE_USRL + "trendsUserAction/deleteAction";

    public static final String ADDDYNAMIC = BASE_USRL + "lv2/trends/addTrends2";
    public static final String USERSSS = "https://www.portal.example/share/X_B/user";
    public static final String VIPSSS = "https://www.portal.example/share/X_B/member";
    public static final String VIPPOWER = "https://www.portal.example/share/X_B/privilege";
    public static final String WXGILY = "https://www.portal.example/share/X_B/wechatman";
    /**
     * WXGILY and WXBOY hold the identical page address, so both open the same page even though
     * they are separate fields.
     */
    public static final String WXBOY = "https://www.portal.example/share/X_B/wechatman";
    public static final String PRIVITESSS = "https://www.portal.example/share/X_B/privacy";
    public static final String GETTRENDSBYID = BASE_USRL + "lv2/trends/xingGetTaTrends";


    public static final String COMPLAITDYNAMIC = BASE_USRL + "trends/updateComplaint";
    public static final String ADDPINGLUN = BASE_USRL + "lv2/trends/addComment";
    public static final String DIANZANDYNAMIC = BASE_USRL + "lv2/trends/laudTrendsComment";
    public static final String CANCELDIANZANDYNAMIC = BASE_USRL + "lv2/trends/unLaudTrendsComment";
    public static final String DELETEPINGLUN = BASE_USRL + "lv2/trends/deleteComment";
    public static final String GETPINGLUN = BASE_USRL + "lv2/trends/getCommentByTrendsId";
    /**
     * Paths under lv2/trends/ and under the unprefixed trends/ are different server paths; for
     * example, DELETETRENDS uses trends/deleteTrends while the comment actions use lv2/trends/. A
     * new trend endpoint must copy the exact prefix the server expects, not simply that of the
     * neighbouring constant.
     */
    public static final String GETADDDYNAMICLIST = BASE_USRL + "lv2/trends/xingGetTrends";
    public static final String GETUSERTYPELIST = BASE_USRL + "lv2/makeFriendCard/getLikeTypeList2";
    public static final String GETJINENGLIST = BASE_USRL + "lv2/makeFriendCard/getSkillTypeList2";
    public static final String GETCHARTCARDINFO = BASE_USRL + "lv2/makeFriendCard/getUserQrCodePush";












    public static final String GETPINGLUNBYCARD = BASE_USRL + "lv2/makeFriendCard/getCommentByCardId";
    public static final String DELETEPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/deleteCardComment";
    public static final String CANCELDIANZANDYNAMICCARD = BASE_USRL + "lv2/makeFriendCard/unLaudCardComment";
    public static final String GETUSERCARDINFO = BASE_USRL + "lv2/makeFriendCard/getACard";
    public static final String SEARCHUSERLIST = BASE_USRL + "lv2/makeFriendCard/getCardById";
    public static final String ADDPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/addFriendCardComment";
    public static final String FABUMP = BASE_USRL + "lv2/makeFriendCard/sendMyCard";
    public static final String BAOMING = BASE_USRL + "lv2/makeFriendCard/addCardEnroll";
    public static final String DIANZANDYNAMICCRAD = BASE_USRL + "lv2/makeFriendCard/laudCardComment";
    public static final String REPLYPINGLUN = BASE_USRL + "lv2/trends/getReplyForTrendsComment";
    /**
     * REPLYPINGLUN and REPLYPINGLUNCARD mirror each other across the trends and makeFriendCard
     * resources. GETPINGLUN and GETPINGLUNBYCARD, DELETEPINGLUN and DELETEPINGLUNCARD, and the
     * laud and unLaud entries form similar pairs.
     */
    public static final String REPLYPINGLUNCARD = BASE_USRL + "lv2/makeFriendCard/getReplyForCardComment";
    //获取报名
    public static final String BAOMINGCHARTCARD = BASE_USRL + "lv2/makeFriendCard/chatEnrollCard";
    public static final String ADDPOINT = BASE_USRL + "position/addPosition";
    public static final String UPDATECARDINFO = BASE_USRL + "lv2/makeFriendCard/userSetCard";
    public static final String REFRESHONLINEACTIVITY = BASE_USRL + "appUser/active";
    public static final String ADDVIDEO = BASE_USRL + "userVideo/addUserVideo";
    public static final String GETVIDEOLIST = BASE_USRL + "userVideo/viewTaVideo";
    public static final String DELETEVIDEO = BASE_USRL + "userVideo/deleteUserVideo";
    public static final String DELETETRENDS = BASE_USRL + "trends/deleteTrends";

    public static final String WECHARTPAY = BASE_USRL + "lv2/diaConsRecord/seeTaWechat";
    /**
     * WECHARTPAY, CALLDIA and VIDEOPAY all sit under lv2/diaConsRecord/, the resource that also
     * backs GETINCOMEDIA and DUIHUANYUE, while PICPAY next to them belongs to the album resource
     * instead.
     */
    public static final String CALLDIA = BASE_USRL + "lv2/diaConsRecord/callTa";
    public static final String VIDEOPAY = BASE_USRL + "lv2/diaConsRecord/viewTaVideo";
    public static final String PICPAY = BASE_USRL + "lv2/album/xingBarGetTaAlbum";
    public static final String OTHERINFO = BASE_USRL + "lv2/appUser/xingBarOtherPage";
    public static final String LOGOFF = BASE_USRL + "appUser/logOff";

    //------------------------------------------------------------用户设置接口

    public static final String SETWX = BASE_USRL + "appUserDesc/setWechat";
    /**
     * SETWX and SETYINSHEN share the appUserDesc/ resource with SETWXPAY near the top, and each
     * selects its action by the final path segment.
     */
    public static final String SETYINSHEN = BASE_USRL + "appUserDesc/setHide";

    //------------------------------------------------------------打招呼接口
    public static final String FISTHELLO = BASE_USRL + "sayHello/firstSayHello";
    public static final String GETHELLODATA = BASE_USRL + "sayHelloAccoste/getSayHelloAccosteBySex";   //获取打招呼话术
    //------------------------------------------------------------首页接口
    public static final String GETHOMEBANNER = BASE_USRL + "lv2/circleBanner/getCircleBanners";   //获取首页轮播图
    public static final String GETHOMERECOMMENT = BASE_USRL + "lv2/appUser/getOverHead";   //获取首页推荐


    //------------------------------------------------------------意见反馈
    public static final String FEEDBACK = BASE_USRL + "feedback/addFeedback";  //意见反馈
    public static final String DUIHUANGIFT = BASE_USRL + "manGiftDepot/exchange";  //兑换礼物
    public static final String DUIHUANYUE = BASE_USRL + "lv2/diaConsRecord/diaToMoney";  //钻石兑换余额
    public static final String REFOUND = BASE_USRL + "backMoney/add";  //退款
    public static final String GETTALKHEADER = BASE_USRL + "/trends/whoChat";  //谁聊过

    public static final String GETMESSAGEPINGLUNDATA = BASE_USRL + "userMassageList/getCommentList";  //获取评论消息


    // ---------------------------------------------------------------------- 通知接口----------------------------

    public static final String GETBANNERDYNAMIC = BASE_USRL + "trendsNotice/appGetTrendsNotice";  //动态顶部通告接口

    //获取随机昵称
    public static final String GETNICK = BASE_USRL + "trends/getRandNick";  //获取随机昵称


    /**
     * SENDGIFT uses the same gift/ resource as the three gift list queries, while the gift store
     * and exchange calls such as DUIHUANGIFT live under manGiftDepot/ instead.
     */
    public static final String SENDGIFT = BASE_USRL + "gift/buy";  //送礼物


    public static final String DYNAMICDEFOUTDATA = BASE_USRL + "trends/getDiaryContent";  //获取动态 默认语数据
    public static final String GETRECORDDATA = BASE_USRL + "visitor/record";  //访客记录

    public static final String ADDCOMPLAIT = BASE_USRL + "complaint/addComplaint";  //添加投诉
    //----------------------------------------------------------------首页红包接口

    public static final String GETREDPAPERINFO = BASE_USRL + "lv2/redPackets/getRedPacketInfo";  //获取红包详情
    public static final String GETOPENREDPAPER = BASE_USRL + "lv2/redPackets/grabRedEnvelope";  //抢红包
    /**
     * ADDCOIN and GETCOINLIST sit under the lv2/trends/ prefix, next to the trend comment
     * endpoints, rather than under the lv2/redPackets/ prefix used by the two entries just above.
     */
    public static final String ADDCOIN = BASE_USRL + "lv2/trends/trendsCoin";  //动态打赏熊币
    public static final String GETCOINLIST = BASE_USRL + "lv2/trends/getTrendsCoinList";  //获取熊币明细数据

}
