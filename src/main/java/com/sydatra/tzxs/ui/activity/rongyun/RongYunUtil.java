/*
 * Wraps the RongIM chat SDK for the logged-in user through one shared instance. It connects with
 * the token from the stored login. On success it turns on the new-message and unread indicators,
 * registers the user's id, nick and avatar with the SDK, and then passes the SDK's success string
 * to an optional consumer on the main thread. Sending text reuses this connect path, so the
 * message is built and sent from inside the connect success.
 */
package com.sydatra.tzxs.ui.activity.rongyun;

import android.net.Uri;

import com.sydatra.tzxs.bean.LoginBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import utils.UserUtil;
import utils.ViewsUtils;

public class RongYunUtil {

    private RongYunUtil() {
    }

    /**
     * Returns the instance held by the nested holder class, which the JVM initialises on first
     * access, so creation is lazy and happens once even with concurrent callers.
     */
    public static RongYunUtil getInstance() {
        return RongYunUtilLazyLoader.instance;
    }

    private static class RongYunUtilLazyLoader {
        private static RongYunUtil instance = new RongYunUtil();
    }

    /**
     * With no stored login this returns without connecting and never calls the consumer; otherwise
     * the SDK authenticates with the ryToken from the login's user description.
     */
    public void connect(Consumer<String> stringConsumer) {
        LoginBean mLoginBean = UserUtil.getInstance().getUserLoginInfo();
        if (mLoginBean == null) {
            return;
        }
        RongIM.connect(mLoginBean.getUserDesc().getRyToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus arg0) {
            }

            // Connection errors are only logged, so callers waiting on the consumer get no signal
            // on failure.
            @Override
            public void onError(RongIMClient.ConnectionErrorCode arg0) {
                ViewsUtils.showLog("Ronghu", "connectError=======" + arg0);
            }

            @Override
            public void onSuccess(String arg0) {
                RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
                ViewsUtils.showLog("Ronghu", "initRonghu=======" + arg0);
                // User info is registered before the consumer runs, so a consumer that sends
                // messages does so with the current user already set.
                setCurrentUserInfo();
                // Re-emitting the success string through observeOn makes the consumer run on the
                // Android main thread, whatever thread the SDK calls back on.
                if (stringConsumer != null) Observable.just(arg0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(stringConsumer);
            }
        });
    }

    /**
     * Sets the notification status of the group conversation with the given target id; both
     * callbacks are empty, so the caller hears nothing of success or failure.
     */
    public void setRongGroupTs(Conversation.ConversationNotificationStatus status, String targetId) {
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                targetId, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
    }

    /**
     * 用户信息
     */
    public void setCurrentUserInfo() {
        LoginBean mLoginBean = UserUtil.getInstance().getUserLoginInfo();
        // The login, its app user and that user's id must all be non-null, otherwise the method
        // does nothing.
        if (mLoginBean != null && mLoginBean.getAppUser() != null && mLoginBean.getAppUser().getId() != null) {
            UserUtil.getRongUserHeader(mLoginBean.getAppUser().getId(), null, true);
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(mLoginBean.getAppUser().getId(), mLoginBean.getAppUser().getNick(), Uri.parse(mLoginBean.getAppUser().getUserheads())));
        }
    }

    /**
     * Calls connect again before every send, and the message goes out only once that connect
     * succeeds; if connect fails (the error is logged) or there is no login, the message is dropped.
     */
    public void sendTextMsg(String targetId, Conversation.ConversationType type, String content) {
        connect(result -> {
            TextMessage textMessage = TextMessage.obtain(content);
            Message message = Message.obtain(targetId, type, textMessage);
            // The text is passed as both the push content and the push data; only a send error is
            // logged, while attach and success are ignored.
            RongIM.getInstance().sendMessage(message, content, content, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode i) {
                    ViewsUtils.showLog("senderror==>" + i.getMessage());
                }
            });
        });
    }
}
