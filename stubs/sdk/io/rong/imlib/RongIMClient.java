// Stand-in for RongCloud IM (not served by any registry here): connects, sends and pulls messages through the backend relay (/im/*) and keeps conversations in memory.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public enum ErrorCode {
        RC_NET_UNAVAILABLE("网络不可用"), RC_MSG_SEND_FAIL("消息发送失败"), PARAMETER_ERROR("参数错误");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /**
     * New messages reach this stub by polling the relay over HTTP every 1.5 seconds, whereas the
     * real client has them pushed over its own long-lived connection to RongCloud's servers.
     */
    private static final long PULL_INTERVAL_MS = 1500;
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final RongIMClient INSTANCE = new RongIMClient();

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class, VoiceMessage.class,
                HQVoiceMessage.class, SightMessage.class, RichContentMessage.class, LocationMessage.class, ReadReceiptMessage.class)) {
            registerMessageType(type);
        }
    }

    private static class Conv {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Conv(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Conversations and messages live only in this in-memory map and are lost when the process
     * ends, unlike the real client, which keeps them in a local database per user.
     */
    private final Map<String, Conv> conversations = new LinkedHashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> storeObservers = new CopyOnWriteArrayList<>();
    private String token;
    private String connecting;
    private String userId;
    private String backend;
    private long since;
    private boolean polling;
    private final Runnable notifyObservers = () -> {
        for (Runnable observer : storeObservers) {
            observer.run();
        }
    };
    private int nextMessageId = 1;
    private String quietStartTime;
    private int quietSpanMinutes;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) TYPES.put(tag.value(), type);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(final String newToken, final ConnectCallback callback) {
        // The server address comes from a system property rather than from the app key given at
        // init, and when the property is unset the connect fails with RC_NET_UNAVAILABLE.
        final String base = System.getProperty("tzxs.backend");
        // The database-opened callback always reports success here, although no database is
        // opened.
        if (callback != null) main.post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(newToken)) {
            connectResult(callback, null, TextUtils.isEmpty(base) ? ConnectionErrorCode.RC_NET_UNAVAILABLE : ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        synchronized (this) {
            if (newToken.equals(token) && base.equals(backend)) {
                connectResult(callback, userId, null);
                return;
            }
            connecting = newToken;
        }
        new Thread(() -> {
            JSONObject data;
            try {
                data = ok(request(base, "POST", "/im/connect", form("token", newToken)));
            } catch (Exception e) {
                connectResult(callback, null, ConnectionErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            String id = data == null ? "" : data.optString("userId");
            if (id.isEmpty()) {
                connectResult(callback, null, ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            synchronized (this) {
                if (!newToken.equals(connecting)) return;
                if (!id.equals(userId)) {
                    main.post(conversations::clear);
                    since = 0;
                }
                token = newToken;
                userId = id;
                backend = base;
                if (!polling) {
                    polling = true;
                    Thread poller = new Thread(this::poll, "rong-pull");
                    poller.setDaemon(true);
                    poller.start();
                }
            }
            connectResult(callback, id, null);
        }, "rong-connect").start();
    }

    private void connectResult(ConnectCallback callback, String id, ConnectionErrorCode error) {
        if (callback == null) return;
        main.post(() -> {
            if (error == null) callback.onSuccess(id);
            else callback.onError(error);
        });
    }

    public void logout() {
        synchronized (this) {
            connecting = null;
            token = null;
        }
    }

    public synchronized String getCurrentUserId() {
        return userId;
    }

    private void poll() {
        while (true) {
            String pullToken;
            String base;
            long from;
            synchronized (this) {
                if (token == null) {
                    polling = false;
                    return;
                }
                pullToken = token;
                base = backend;
                from = since;
            }
            try {
                JSONObject json = request(base, "GET", "/im/pull?" + form("token", pullToken, "since", String.valueOf(from)), null);
                JSONArray list = json.optInt("status") == 200 ? json.optJSONArray("data") : null;
                if (list != null && list.length() > 0) receive(pullToken, list);
            } catch (Exception ignored) {
            }
            try {
                Thread.sleep(PULL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void receive(String pullToken, JSONArray list) {
        final List<Message> received = new ArrayList<>();
        synchronized (this) {
            if (!pullToken.equals(token)) return;
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) continue;
                since = Math.max(since, item.optLong("messageId"));
                if (userId.equals(item.optString("senderUserId"))) continue;
                Message message = decode(item);
                if (message != null) received.add(message);
            }
        }
        main.post(() -> {
            for (int i = 0; i < received.size(); i++) {
                deliver(received.get(i), received.size() - 1 - i);
            }
        });
    }

    private Message decode(JSONObject item) {
        Class<? extends MessageContent> type = TYPES.get(item.optString("objectName"));
        if (type == null) return null;
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance((Object) item.optString("content").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
        Conversation.ConversationType conversationType = Conversation.ConversationType.fromName(item.optString("conversationType", null));
        String sender = item.optString("senderUserId");
        Message message = Message.obtain(conversationType == Conversation.ConversationType.GROUP ? item.optString("targetId") : sender,
                conversationType, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSenderUserId(sender);
        message.setObjectName(item.optString("objectName"));
        message.setUId(item.optString("messageId"));
        message.setSentTime(item.optLong("sentTime", System.currentTimeMillis()));
        return message;
    }

    private void deliver(Message message, int left) {
        MessageContent content = message.getContent();
        int flag = content.getClass().getAnnotation(MessageTag.class).flag();
        Conv target = conversations.get(key(message.getConversationType(), message.getTargetId()));
        if (content instanceof ReadReceiptMessage && target != null) {
            for (Message sent : target.messages) {
                if (sent.getMessageDirection() == Message.MessageDirection.SEND && sent.getSentStatus() == Message.SentStatus.SENT
                        && sent.getSentTime() <= ((ReadReceiptMessage) content).getLastMessageSendTime()) {
                    sent.setSentStatus(Message.SentStatus.READ);
                }
            }
        }
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            Conv conv = store(message);
            if ((flag & MessageTag.ISCOUNTED & ~MessageTag.ISPERSISTED) != 0) {
                conv.conversation.setUnreadMessageCount(conv.conversation.getUnreadMessageCount() + 1);
            }
        }
        notifyStoreChanged();
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceived(message, left, false, false);
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private Conv store(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conv conv = conversations.get(key);
        if (conv == null) {
            conv = new Conv(new Conversation(message.getConversationType(), message.getTargetId()));
            conversations.put(key, conv);
        }
        message.setMessageId(nextMessageId++);
        conv.messages.add(message);
        conv.conversation.setLatestMessage(message.getContent());
        conv.conversation.setSenderUserId(message.getSenderUserId());
        conv.conversation.setSentTime(message.getSentTime());
        return conv;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || message.getTargetId() == null || message.getConversationType() == null) {
            if (callback != null) main.post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        final String sendToken;
        final String base;
        synchronized (this) {
            sendToken = token;
            base = backend;
            message.setSenderUserId(userId);
        }
        message.setObjectName(tag.value());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
            store(message);
            notifyStoreChanged();
        }
        if (callback != null) callback.onAttached(message);
        if (sendToken == null) {
            sent(message, null, callback);
            return;
        }
        byte[] bytes = content.encode();
        final String body = form("token", sendToken, "targetId", message.getTargetId(), "objectName", tag.value(),
                "content", bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8),
                "conversationType", message.getConversationType().getName());
        new Thread(() -> {
            JSONObject data = null;
            try {
                data = ok(request(base, "POST", "/im/send", body));
            } catch (Exception ignored) {
            }
            sent(message, data, callback);
        }, "rong-send").start();
    }

    private void sent(Message message, JSONObject data, IRongCallback.ISendMessageCallback callback) {
        main.post(() -> {
            if (data == null) {
                message.setSentStatus(Message.SentStatus.FAILED);
            } else {
                message.setSentStatus(Message.SentStatus.SENT);
                message.setUId(data.optString("messageId"));
                message.setSentTime(data.optLong("sentTime", message.getSentTime()));
            }
            notifyStoreChanged();
            if (callback == null) return;
            if (data == null) callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
            else callback.onSuccess(message);
        });
    }

    /**
     * Empty in this stub, so nothing is sent, whereas the real client delivers a typing-status
     * notice to the other participant.
     */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        main.post(() -> {
            List<Conversation> list = new ArrayList<>();
            for (Conv conv : conversations.values()) {
                if (types.length == 0 || Arrays.asList(types).contains(conv.conversation.getConversationType())) list.add(conv.conversation);
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            callback.onSuccess(list);
        });
    }

    public void getUnreadCount(final Conversation.ConversationType[] types, final ResultCallback<Integer> callback) {
        main.post(() -> {
            int count = 0;
            for (Conv conv : conversations.values()) {
                if (Arrays.asList(types).contains(conv.conversation.getConversationType())) count += conv.conversation.getUnreadMessageCount();
            }
            if (callback != null) callback.onSuccess(count);
        });
    }

    public void getUnreadCount(final Conversation.ConversationType type, final String targetId, final ResultCallback<Integer> callback) {
        main.post(() -> {
            Conv conv = conversations.get(key(type, targetId));
            if (callback != null) callback.onSuccess(conv == null ? 0 : conv.conversation.getUnreadMessageCount());
        });
    }

    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId, final ResultCallback<Boolean> callback) {
        main.post(() -> {
            Conv conv = conversations.get(key(type, targetId));
            if (conv != null && conv.conversation.getUnreadMessageCount() != 0) {
                conv.conversation.setUnreadMessageCount(0);
                notifyStoreChanged();
            }
            if (callback != null) callback.onSuccess(true);
        });
    }

    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId, final int oldestMessageId,
                                   final int count, final ResultCallback<List<Message>> callback) {
        main.post(() -> {
            List<Message> list = new ArrayList<>();
            Conv conv = conversations.get(key(type, targetId));
            List<Message> messages = conv == null ? Collections.<Message>emptyList() : conv.messages;
            for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
                if (oldestMessageId <= 0 || messages.get(i).getMessageId() < oldestMessageId) list.add(messages.get(i));
            }
            if (callback != null) callback.onSuccess(list);
        });
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void setConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        main.post(() -> {
            notificationStatus.put(key(type, targetId), status);
            if (callback != null) callback.onSuccess(status);
        });
    }

    public void getConversationNotificationStatus(final Conversation.ConversationType type, final String targetId,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        main.post(() -> {
            Conversation.ConversationNotificationStatus status = notificationStatus.get(key(type, targetId));
            callback.onSuccess(status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
        });
    }

    public void setNotificationQuietHours(final String startTime, final int spanMinutes, final OperationCallback callback) {
        main.post(() -> {
            quietStartTime = startTime;
            quietSpanMinutes = spanMinutes;
            if (callback != null) callback.onSuccess();
        });
    }

    public void removeNotificationQuietHours(final OperationCallback callback) {
        setNotificationQuietHours(null, 0, callback);
    }

    public void getNotificationQuietHours(final GetNotificationQuietHoursCallback callback) {
        main.post(() -> callback.onSuccess(quietStartTime, quietSpanMinutes));
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void addStoreObserver(Runnable observer) {
        storeObservers.add(observer);
    }

    public void removeStoreObserver(Runnable observer) {
        storeObservers.remove(observer);
    }

    public void notifyStoreChanged() {
        main.removeCallbacks(notifyObservers);
        main.post(notifyObservers);
    }

    private static String form(String... pairs) {
        StringBuilder builder = new StringBuilder();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                if (i > 0) builder.append('&');
                builder.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static JSONObject ok(JSONObject json) {
        return json.optInt("status") == 200 ? json.optJSONObject("data") : null;
    }

    private static JSONObject request(String base, String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) throw new java.io.IOException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
