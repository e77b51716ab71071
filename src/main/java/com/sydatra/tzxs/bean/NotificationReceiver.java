/*
 * Handles push callbacks from the io.rong push library. On arrival it logs the message's push id,
 * on click it does nothing, and both callbacks return false to the library.
 */
package com.sydatra.tzxs.bean;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import utils.ViewsUtils;

public class NotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        /**
         * 服务器推送的通知消息，即通知栏消息 。
         */
        ViewsUtils.showLog("融云通知============="+pushNotificationMessage.getPushId());
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        /**
         * 推送的通知的回调方法 */
        return false;
    }
}
