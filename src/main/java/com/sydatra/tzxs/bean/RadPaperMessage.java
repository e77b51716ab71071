/*
 * Defines a custom chat message that carries a user id, a content string, an rid, an integer type
 * and an extra string, plus user info held by the base class. It has two wire forms. encode()
 * writes the fields as a UTF-8 JSON object, and the byte constructor parses that object back.
 * writeToParcel and the Parcel constructor, reached through CREATOR, move the same fields between
 * Android components by position. obtain builds an instance from the five values directly.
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
 * The tag value names this content type to the IM library, so sender and receiver must use the
 * same string.
 */
@MessageTag(value = "app:lamscustom", flag = 3)
public class RadPaperMessage extends MessageContent {
    private String userid;       //用户ID
    private String  content;      //消息内容
    private String  rid;         //红包id
    /**
     * Unlike the string fields, it is required when decoding; see the byte constructor.
     */
    private int  type;         //消息类型
    /**
     * The overridden getExtra and setExtra read and write this field.
     */
    private String extra;         //预留字段


    /**
     * Leaves every string null and type 0; obtain fills them in afterwards.
     */
    public RadPaperMessage() {

    }



    /**
     * Rebuilds a message from bytes made by encode(). A JSON error is only logged, so keys read
     * before the failure keep their values and the rest stay at their defaults.
     */
    public RadPaperMessage(byte[] data) {
        String replyFood= null;
        try {
            replyFood = new String(data, "UTF-8");
            JSONObject jsonObject  =  new JSONObject(replyFood);
            // The string keys are optional, because encode() leaves out null values; an absent
            // key leaves that field null.
            this.setUserid(jsonObject.optString("userid", null));
            // getInt throws when "type" is absent, so such a payload keeps userid but loses
            // content, rid, extra and user.
            this.setType(jsonObject.getInt("type"));
            this.setContent(jsonObject.optString("content", null));
            this.setRid(jsonObject.optString("rid", null));
            this.setExtra(jsonObject.optString("extra", null));
            // Without a "user" key, the base class's user info is left as it was.
            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        }catch (JSONException e) {
            // The constructor still returns, so callers get a partly filled message rather than an
            // exception.
            ViewsUtils.showLog("JSONException",e.getMessage());
        } catch (UnsupportedEncodingException e1) {
        }

    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", this.content);
            // Being an int, type is never null and is always written, which supplies the key the
            // byte constructor requires.
            jsonObj.put("type", this.type);
            jsonObj.put("rid", this.rid);
            jsonObj.put("extra", this.extra);
            jsonObj.put("userid", this.userid);
            // "user" is added only when the base class supplies a non-null JSON user object.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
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
         * Writes userid, rid, type, content, extra, then user info. The Parcel constructor reads
         * them by position, so a change in order here without the same change there shifts every
         * later value.
         */
        @Override
        public void writeToParcel(android.os.Parcel parcel, int flags) {

            ParcelUtils.writeToParcel(parcel,userid);
            ParcelUtils.writeToParcel(parcel,rid);
            ParcelUtils.writeToParcel(parcel,type);
            ParcelUtils.writeToParcel(parcel,content);
            ParcelUtils.writeToParcel(parcel,extra);
            ParcelUtils.writeToParcel(parcel,getUserInfo());
        }

        /**
         * Must read in exactly the order writeToParcel writes; unlike the JSON keys, parcel values
         * have no names.
         */
        public RadPaperMessage(Parcel in) {
            this.setUserid(ParcelUtils.readFromParcel(in));
            this.setRid(ParcelUtils.readFromParcel(in));
            this.setType(ParcelUtils.readIntFromParcel(in));
            this.setContent(ParcelUtils.readFromParcel(in));
            this.setExtra(ParcelUtils.readFromParcel(in));
            this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        }

        /**
         * Sets the fields directly and sets no user info.
         */
        public static RadPaperMessage obtain(String userid, String content,String rid, int type, String extra){

            RadPaperMessage model = new RadPaperMessage();
            model.userid= userid;
            model.content= content;
            model.rid= rid;
            model.type = type;
            model.extra = extra;
            return model;
        }


        /**
         * Android looks up this public static field to recreate parcelled instances;
         * createFromParcel delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<RadPaperMessage> CREATOR = new Parcelable.Creator<RadPaperMessage>() {
            @Override
            public RadPaperMessage createFromParcel(Parcel in) {
                return new RadPaperMessage(in);
            }

            @Override
            public RadPaperMessage[] newArray(int size) {
                return new RadPaperMessage[size];
            }
        };

        /**
         * 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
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

        @Override
        public String getExtra() {
         return extra;
     }

        @Override
        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }








}
