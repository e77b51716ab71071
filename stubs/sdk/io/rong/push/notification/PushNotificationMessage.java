// Stand-in for RongCloud IM (not served by any registry here): Push - a notification delivered by the push channel.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String pushId;

    public PushNotificationMessage(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
