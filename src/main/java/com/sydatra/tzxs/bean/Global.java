/*
 * Holds app-wide statics: a log tag, fixed chat message texts, and a BaseBean config saved and
 * loaded through SPutils.
 */
package com.sydatra.tzxs.bean;

import utils.SPutils;
import utils.ViewsUtils;

public class Global {

    /**
     * Returns 1 in every case; the config is loaded only so that a log line can be written when it
     * comes back null.
     */
    public static int isOnline() {
        BaseBean globalConfig = getGlobalConfig();
        if (globalConfig == null) {
            ViewsUtils.showLog("global is null");
        }
        return 1;
    }

    // 日志输出TAG
    public static String LOG_TAG = "zane";
    public static String inviteMsg = "我已经邀约了你去活动消息里查看吧。";
    public static String sendGiftMsg = "我向你送出一个礼物。";
    public static String accepteGiftMsg = "我接受了你的礼物。";
    public static String refuseGiftMsg = "我拒绝了你的礼物。";
    public static String finishDateMsg = "我已经确认完成了活动。";

    /**
     * 全局配置相关
     */
    public synchronized static void setGlobalConfig(BaseBean bean) {
        SPutils.saveGlobal(bean);
    }

    /**
     * Both config methods lock on Global.class, so a load here never overlaps a save made through
     * setGlobalConfig.
     */
    public synchronized static BaseBean getGlobalConfig() {
        return SPutils.getGlobalInfo();
    }
}
