/*
 * Defines the destroy-after-look message content, which holds a rid, a text content, an int type,
 * a userid and the inherited user info. It has three ways in and out: the obtain factory, JSON
 * bytes through encode() and the byte[] constructor, and Parcel through writeToParcel and the
 * Parcel constructor. The two Parcel methods must handle userid, rid, type, content and user info
 * in the same order, or the fields shift. The providers above read getType() to pick labels and
 * getRid() and getUserid() to build events.
 */
package com.sydatra.tzxs.bean;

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
 * The tag value is the string that identifies this content type when it is sent and registered.
 */
@MessageTag(value = "app:lamscustom_destroy", flag = 3)
public class DestroyAfterLookMessage extends MessageContent {
    public DestroyAfterLookMessage() {
    }

    private String rid;

    private String content;
    private int type;
    private String userid;

    /**
     * 构造创建阅后即焚消息
     */
    public static DestroyAfterLookMessage obtain(String userid, String content,String rid,int type) {

        DestroyAfterLookMessage redPaperMessage = new DestroyAfterLookMessage();
        redPaperMessage.userid = userid;
        redPaperMessage.content = content;
        redPaperMessage.rid = rid;
        redPaperMessage.type = type;

        return redPaperMessage;
    }

    /**
     * Decodes the JSON made by encode(). The string keys are optional, because encode() leaves out
     * null values; getInt throws if "type" is missing, leaving that field and all later ones unset
     * because the error is only logged.
     */
    public DestroyAfterLookMessage(byte[] data) {
        try {
            // UTF-8 is always available on the Java platform, so the empty catch below only
            // satisfies the checked exception.
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            setUserid(jsonObj.optString("userid", null));
            // Because the type is read second, a missing "type" also leaves content and rid null,
            // even when they are present.
            setType(jsonObj.getInt("type"));

            setContent(jsonObj.optString("content", null));
            setRid(jsonObj.optString("rid", null));

            // The "user" key is present only when the sender had user info.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }


        } catch (JSONException e) {
            ViewsUtils.showLog("JSONException",  e.getMessage());
        } catch (UnsupportedEncodingException e1) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();


        try {
            jsonObj.put("content", content);
            // The type is a primitive, so it is always written. Absent fields default to 0.
            jsonObj.put("type", type);
            jsonObj.put("rid", rid);
            jsonObj.put("userid", userid);

            // getJSONUserInfo() is called twice, once for the check and once for the value.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());


        } catch (JSONException e) {
            ViewsUtils.showLog("JSONException", e.getMessage());
        }

        try {
            // Returns null only if UTF-8 encoding fails. Otherwise it returns the JSON text,
            // including a partly filled object if a put threw.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }



    @Override
    public void writeToParcel(Parcel dest, int i) {

        // Write order is userid, rid, type, content, user info, and the Parcel constructor reads
        // in exactly that order.
        ParcelUtils.writeToParcel(dest, userid);
        ParcelUtils.writeToParcel(dest, rid);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * The Parcelable contract requires a public static CREATOR. It delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<DestroyAfterLookMessage> CREATOR = new Parcelable.Creator<DestroyAfterLookMessage>() {

        @Override
        public DestroyAfterLookMessage createFromParcel(Parcel source) {
            return new DestroyAfterLookMessage(source);
        }

        @Override
        public DestroyAfterLookMessage[] newArray(int size) {
            return new DestroyAfterLookMessage[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote, using the int reader for type to match its int
     * write.
     */
    public DestroyAfterLookMessage(Parcel dest) {
        setUserid(ParcelUtils.readFromParcel(dest));
        setRid(ParcelUtils.readFromParcel(dest));
        setType(ParcelUtils.readIntFromParcel(dest));
        setContent(ParcelUtils.readFromParcel(dest));
        setUserInfo(ParcelUtils.readFromParcel(dest, UserInfo.class));

    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }
}
