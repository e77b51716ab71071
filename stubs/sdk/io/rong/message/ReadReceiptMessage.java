// Stand-in for RongCloud IM (not served by any registry here): read receipt for a conversation up to a send time; not stored.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {

    public enum ReadReceiptType {
        SEND(1);

        private final int value;

        ReadReceiptType(int value) {
            this.value = value;
        }

        public static ReadReceiptType setValue(int code) {
            for (ReadReceiptType type : values()) {
                if (type.value == code) return type;
            }
            return SEND;
        }
    }

    private long lastMessageSendTime;
    private String messageUId;
    private ReadReceiptType type = ReadReceiptType.SEND;

    public static ReadReceiptMessage obtain(long lastMessageSendTime) {
        ReadReceiptMessage message = new ReadReceiptMessage();
        message.lastMessageSendTime = lastMessageSendTime;
        return message;
    }

    public ReadReceiptMessage() {
    }

    public ReadReceiptMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            lastMessageSendTime = json.optLong("lastMessageSendTime");
            messageUId = json.optString("messageUId", null);
            type = ReadReceiptType.setValue(json.optInt("type", 1));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastMessageSendTime", lastMessageSendTime);
            json.putOpt("messageUId", messageUId);
            json.put("type", type.value);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setType(ReadReceiptType type) {
        this.type = type;
    }
}
