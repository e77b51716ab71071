/*
 * Mixes process-wide mutable static fields, which any class can read or overwrite, with fixed
 * constants. The constants are Chinese text keys for notification categories, image URLs for those
 * categories, and a few numbers and keys. The mutable fields start as the placeholder "1", 0,
 * false or null and then hold whatever the last writer stored.
 */
package com.sydatra.tzxs.constant;

import com.sydatra.tzxs.bean.BaseBean;

import java.util.List;

public class BuildConfigs {
    public static String GIFT_IMAGE="1";
    public static String GIFT_NAME="1";
    /**
     * Never initialised here, so it reads 0 until some caller assigns it.
     */
    public static int DIAMND_NUM;
    public static final int COMFROM=36;

    public static boolean isSendgift;

    public static  String targetId="1";//当前聊天对象ID
    public static  final boolean DEBUG = false;//服务器
    /**
     * Null until assigned, so readers must check it before iterating.
     */
    public static List<BaseBean> diamand_list;
    public static final String  FIRST_OPEN="first_open";


    public static final String SYSTEMID_KEY = "系统通知";
    public static final String ACTIVITY_KEY = "活动消息";
    public static final String FRIEND_KEY = "好友通知";
    public static final String GROUP_KEY = "群通知";
    public static final String LOOKME_KEY = "谁看过我";
    public static final String PINGLUN_KEY = "评论通知";

    public static final String SYSNUM = "5";

    /**
     * Equals SYSTEMID_KEY, ACTIVITY_KEY, GROUP_KEY and FRIEND_KEY joined in that order. A
     * substring test against it therefore succeeds for each of those four labels but not for
     * LOOKME_KEY or PINGLUN_KEY. Editing one of the four labels requires editing this string too.
     */
    public static final String SYSMSG_KEY = "系统通知活动消息群通知好友通知";
    //同城日记
    public static final String SAMEVITY_KEY = "同城日记";

    public static final String MINGPIANBAOMING_KEY = "名片报名";

    public static final String RC_SYSHEADER = "https://images.cdn-a.example/%E7%B3%BB%E7%BB%9F%E7%BB%B4%E6%8A%A4%20%E6%8B%B7%E8%B4%9D%202.png";

    /**
     * Holds the same URL as RC_BAOMING, just as RC_APPHEADER and RC_KFHEADER share one URL.
     * Changing one image of a pair leaves the other as it was.
     */
    public static final String RC_ACTIVITYHEADER = "https://images.cdn-a.example/xbbaomingtongzhi.png";

    public static final String RC_BAOMING = "https://images.cdn-a.example/xbbaomingtongzhi.png";
    //好友
    public static final String RC_FRIENDHEADER = "https://images.cdn-a.example/haoyoutongzhi2.png";

    public static final String RC_GROUPHEADER = "https://images.cdn-a.example/quntongzhi2.png";

    public static final String RC_APPHEADER = "https://static.cdn-b.example/512.png";

    public static final String RC_LOOK_MS = "https://images.cdn-a.example/%E7%9C%BC%E7%9D%9B5%20%E6%8B%B7%E8%B4%9D%202.png";

    public static final String RC_PINGLUN_MS = "https://images.cdn-a.example/%E4%BF%A1%E6%81%AF%20%E6%8B%B7%E8%B4%9D%202.png";

    public static final String RC_USERHEADER = "https://images.cdn-a.example/moren_header.png";

    //客服
    public static final String RC_KFHEADER = "https://static.cdn-b.example/512.png";
}
