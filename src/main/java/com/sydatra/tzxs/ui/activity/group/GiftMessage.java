/*
 * Carries gift details as Rong IM message content: seven string fields plus the base class's extra
 * string and user info. It travels in two forms: a UTF-8 JSON body that encode builds and the
 * byte-array constructor reads back, and a Parcel that writeToParcel writes and the Parcel
 * constructor reads through CREATOR. Both forms must cover the same fields, and the Parcel form
 * also depends on their order.
 */
package com.sydatra.tzxs.ui.activity.group;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ViewsUtils;

/**
 * 礼物消息：礼物名称、图片，以及送礼人和收礼人的昵称与头像。
 */
@MessageTag(value = "app:xbcustom_gift", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftMessage extends MessageContent {

    private String title;
    private String content;
    private String imgUrl;
    private String sendNick;
    private String sendHeads;
    private String toNick;
    private String toHeads;

    /**
     * Used by obtain; every field starts null.
     */
    public GiftMessage() {

    }

    public static GiftMessage obtain(String title, String content, String imgUrl, String sendNick, String sendHeads, String toNick, String toHeads) {
        GiftMessage m = new GiftMessage();
        m.title = title;
        m.content = content;
        m.imgUrl = imgUrl;
        m.sendNick = sendNick;
        m.sendHeads = sendHeads;
        m.toNick = toNick;
        m.toHeads = toHeads;
        return m;
    }

    /**
     * Missing keys decode as empty strings, except extra, which stays null. On malformed JSON the
     * error is logged, fields not yet assigned stay null, and the partly built message is still
     * returned. Example: the body {"title":"Rose"} yields title "Rose", every other text field ""
     * and extra null.
     */
    public GiftMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            title = jsonObj.optString("title");
            content = jsonObj.optString("content");
            imgUrl = jsonObj.optString("imgUrl");
            sendNick = jsonObj.optString("sendNick");
            sendHeads = jsonObj.optString("sendHeads");
            toNick = jsonObj.optString("toNick");
            toHeads = jsonObj.optString("toHeads");
            setExtra(jsonObj.optString("extra", null));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            ViewsUtils.showLog("JSONException", e.getMessage());
        } catch (UnsupportedEncodingException e) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("title", title);
            jsonObj.put("content", content);
            jsonObj.put("imgUrl", imgUrl);
            jsonObj.put("sendNick", sendNick);
            jsonObj.put("sendHeads", sendHeads);
            jsonObj.put("toNick", toNick);
            jsonObj.put("toHeads", toHeads);
            // JSONObject.put with a null value removes the key, so null fields and a null extra
            // are left out of the body. Decoding such a body turns those text fields into empty
            // strings, so a round trip does not preserve null.
            jsonObj.put("extra", getExtra());
            // User info is written only when the base class holds some, which matches the
            // has("user") check on decode.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            ViewsUtils.showLog("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the seven fields, then extra, then user
     * info. Changing one without the other misaligns every later field.
     */
    public GiftMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        imgUrl = ParcelUtils.readFromParcel(in);
        sendNick = ParcelUtils.readFromParcel(in);
        sendHeads = ParcelUtils.readFromParcel(in);
        toNick = ParcelUtils.readFromParcel(in);
        toHeads = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android finds this creator by its field name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imgUrl);
        ParcelUtils.writeToParcel(dest, sendNick);
        ParcelUtils.writeToParcel(dest, sendHeads);
        ParcelUtils.writeToParcel(dest, toNick);
        ParcelUtils.writeToParcel(dest, toHeads);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSendNick() {
        return sendNick;
    }

    public String getToNick() {
        return toNick;
    }
}
