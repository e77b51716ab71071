/*
 * Holds path strings for screens as public static final String fields, each shaped "/ui/<Name>" or
 * "/ui/<group>/<Name>", with user, pay and dynamic as the groups in use. Every value is a
 * compile-time constant, so the Java compiler copies it into each class that reads it. A changed
 * path only takes effect in classes that are recompiled.
 */
package com.sydatra.tzxs.constant;

/**
 * The class has only these constants. Nothing here checks that a path's last segment still matches
 * an existing Activity-style class name, so renaming such a class means editing the string by
 * hand.
 */
public class ArouterConstant {

    public static final String MAIN_URL               = "/ui/MainActivity";           //首页
    public static final String LOGIN_URL               = "/ui/user/LoginNewActivity";            //登录
    public static final String LOGIN_CODE_URL               = "/ui/user/LoginCodeActivity";            //登录验证码
    public static final String LOGIN_OR_REGISTER_URL               = "/ui/user/LoginselectActivity";            //登录\注册
    public static final String LOGIN_MANUAL_URL               = "/ui/user/LoginManualActivity";            //手动登录
    public static final String FORGET_PWD_URL         = "/ui/user/ForgetPwdActivity"; // 忘记密码
    /**
     * The value ends in RegisterPhoneActivity2 while the constant name has no suffix, so the name
     * does not show which variant is targeted. The same holds for REGISTER_USERINFO_URL,
     * REGISTERPAY and OTHERINFO_URL.
     */
    public static final String REGISTER_PHONE_URL               = "/ui/user/RegisterPhoneActivity2";             //注册:手机号选择
    public static final String REGISTER_CODE_URL               = "/ui/user/RegisterCodeActivity";             //注册:手机验证码
    public static final String REGISTER_AUTO_URL               = "/ui/user/RegisterAutoActivity";             //注册:补充一些信息
    public static final String REGISTER_CARDINFO_URL               = "/ui/user/EditCardInfoActivity";             //注册:名片信息
    public static final String REGISTER_USERINFO_URL               = "/ui/user/RegisterUserInfoActivity2";             //注册:补充信息
    /**
     * REGISTERPAY and EDITEUSERINFO lack the _URL suffix the other constants carry, so a search
     * for "_URL" misses them.
     */
    public static final String REGISTERPAY               = "/ui/user/UserPayActivity2";             //注册:支付
    public static final String WEBACTIVITY_URL               = "/ui/WebActivity";             //WEB
    public static final String RENZHEN_URL               = "/ui/user/RealUserRZActivity";
    public static final String SYSMESSAGE_URL               = "/ui/SystemMsgActivity";
    public static final String REVIEWPIV_URL               = "/ui/PicPreViewActivity";             //图片预览
    public static final String LOOKEME_URL               = "/ui/user/LookMeActivity";             //看过我
    public static final String PAY_HELP_URL               = "/ui/pay/PayHelpActivity";             //支付帮助
    public static final String DYNAMIC_INFO_URL               = "/ui/dynamic/DynamicInfoActivity";             //动态详情
    public static final String GIFTLIST_URL               = "/ui/user/GifListActivity";             //我的礼物道具
    public static final String VIPINFO_URL               = "/ui/user/VipInfoActivity";             //会员信息
    /**
     * OTHERINFO_URL and EDITEUSERINFO have the same trailing label but hold different paths,
     * OtherInfoActivity2 and EditeMyInfoActivity.
     */
    public static final String OTHERINFO_URL               = "/ui/user/OtherInfoActivity2";             //个人信息
    public static final String MONEYPAKE_URL               = "/ui/user/MoneyPackageActivity";
    public static final String CARDINFO_URL               = "/ui/user/CardInfoActivity";             //正规名片
    public static final String SAMECITY_URL               = "/ui/SameCityActivity";             //同城日记
    public static final String EDITEUSERINFO               = "/ui/user/EditeMyInfoActivity";             //个人信息
    public static final String CARDINFONEW_URL               = "/ui/user/CardInfoByIdNewActivity";             //名片详情

}
