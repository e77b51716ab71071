/*
 * Carries a feed item (text, up to four image URLs each with a string flag, an optional video URL,
 * counters and author details) as a custom chat message, and converts it to and from two forms.
 * encode and the byte-array constructor map the fields to a UTF-8 JSON object whose keys match the
 * field names. writeToParcel and the Parcel constructor write and read the same fields as a flat
 * sequence, and CREATOR is the entry point Android uses to rebuild the message. obtain builds an
 * outgoing message with only author id, text, type and extra set. Adding a field means touching
 * all four of encode, the JSON constructor, writeToParcel and the Parcel constructor, or the forms
 * drift apart.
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
 * The tag string is the type name the messaging library matches on receipt, so sender and receiver
 * must use the same value; the flags mark the message to be stored and counted as unread.
 */
@MessageTag(value = "app:xbcustom_take_group", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DynamicInfoMessage extends MessageContent {

    private String content;      // 动态描述
    private String id;           // 动态ID
    private String userid;       // 创建人ID
    private int type;
    private String nick;
    private String userheads;
    private String age;          // 年龄
    private int sex;             // 性别
    private int isAuth2;         // 是否认证
    private int browseCount;     // 浏览数
    private int laudCount;       // 点赞数
    private int stampCount;      // 打赏数
    private String city;
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    /**
     * Each imageNIsMe pairs with imageN; the item provider shows that slot's tag only when the
     * value is exactly "1".
     */
    private String image1IsMe;
    private String image2IsMe;
    private String image3IsMe;
    private String image4IsMe;
    /**
     * When non-empty, the item provider uses this URL for slot one's cover and makes a tap on slot
     * one open the video player.
     */
    private String video;
    private String site;
    /**
     * Held in this class's own field; getExtra and setExtra are overridden so reads and writes go
     * here.
     */
    private String extra;

    /**
     * Leaves every string null and every int 0; callers fill fields through the setters or obtain.
     */
    public DynamicInfoMessage() {

    }

    /**
     * Only these four fields are set; the counters, images, video and author details stay at their
     * defaults until set separately.
     */
    public static DynamicInfoMessage obtain(String userid, String content, int type, String extra) {
        DynamicInfoMessage m = new DynamicInfoMessage();
        m.userid = userid;
        m.content = content;
        m.type = type;
        m.extra = extra;
        return m;
    }

    /**
     * Builds a message from JSON bytes received over the wire. Optional string keys that are absent
     * are read as null. getString and getInt throw when a key is absent, so parsing stops at the
     * first missing required key. Fields read before that point keep their values, and later ones
     * stay at their defaults.
     */
    public DynamicInfoMessage(byte[] data) {
        try {
            // The bytes are read as UTF-8 to match what encode produces.
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            setContent(jsonObj.getString("content"));
            // A null fallback keeps absent keys as null rather than empty strings, which matches
            // encode leaving null fields out.
            setId(jsonObj.optString("id", null));
            setUserid(jsonObj.optString("userid", null));
            // type, sex, isAuth2 and the three counters use getInt, so each must be present;
            // JSONObject also coerces a numeric string such as "3" to 3.
            setType(jsonObj.getInt("type"));
            setNick(jsonObj.optString("nick", null));
            setUserheads(jsonObj.optString("userheads", null));
            setAge(jsonObj.optString("age", null));
            setSex(jsonObj.getInt("sex"));
            setIsAuth2(jsonObj.getInt("isAuth2"));
            setBrowseCount(jsonObj.getInt("browseCount"));
            setLaudCount(jsonObj.getInt("laudCount"));
            setStampCount(jsonObj.getInt("stampCount"));
            setCity(jsonObj.optString("city", null));
            setImage1(jsonObj.optString("image1", null));
            setImage2(jsonObj.optString("image2", null));
            setImage3(jsonObj.optString("image3", null));
            setImage4(jsonObj.optString("image4", null));
            setImage1IsMe(jsonObj.optString("image1IsMe", null));
            setImage2IsMe(jsonObj.optString("image2IsMe", null));
            setImage3IsMe(jsonObj.optString("image3IsMe", null));
            setImage4IsMe(jsonObj.optString("image4IsMe", null));
            setVideo(jsonObj.optString("video", null));
            setSite(jsonObj.optString("site", null));
            setExtra(jsonObj.optString("extra", null));
            // The nested user object is optional; without it the message carries no user info.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            // Parse errors are logged and swallowed, so a bad payload yields a partly filled
            // message rather than a JSONException.
            ViewsUtils.showLog("JSONException",e.getMessage());
        } catch (UnsupportedEncodingException e) {
        }

    }


    @Override
    public byte[] encode() {
        // On Android, put with a null value removes the key, so null strings are left out of the
        // output; int fields are always written, as 0 when unset.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("id", id);
            jsonObj.put("userid", userid);
            jsonObj.put("type", type);
            jsonObj.put("nick", nick);
            jsonObj.put("userheads", userheads);
            jsonObj.put("age", age);
            jsonObj.put("sex", sex);
            jsonObj.put("isAuth2", isAuth2);
            jsonObj.put("browseCount", browseCount);
            jsonObj.put("laudCount", laudCount);
            jsonObj.put("stampCount", stampCount);
            jsonObj.put("city", city);
            jsonObj.put("image1", image1);
            jsonObj.put("image2", image2);
            jsonObj.put("image3", image3);
            jsonObj.put("image4", image4);
            jsonObj.put("image1IsMe", image1IsMe);
            jsonObj.put("image2IsMe", image2IsMe);
            jsonObj.put("image3IsMe", image3IsMe);
            jsonObj.put("image4IsMe", image4IsMe);
            jsonObj.put("video", video);
            jsonObj.put("site", site);
            jsonObj.put("extra", extra);
            // The sender's user info, when present, is nested under "user", the key the byte-array
            // constructor looks for.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            ViewsUtils.showLog("JSONException", e.getMessage());
        }
        try {
            // If the string cannot be encoded, the stack trace is printed and encode returns null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side, or
     * adding a field to only one, shifts every later value into the wrong field.
     */
    public DynamicInfoMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        setUserid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setNick(ParcelUtils.readFromParcel(in));
        setUserheads(ParcelUtils.readFromParcel(in));
        setAge(ParcelUtils.readFromParcel(in));
        setSex(ParcelUtils.readIntFromParcel(in));
        setIsAuth2(ParcelUtils.readIntFromParcel(in));
        setBrowseCount(ParcelUtils.readIntFromParcel(in));
        setLaudCount(ParcelUtils.readIntFromParcel(in));
        setStampCount(ParcelUtils.readIntFromParcel(in));
        setCity(ParcelUtils.readFromParcel(in));
        setImage1(ParcelUtils.readFromParcel(in));
        setImage2(ParcelUtils.readFromParcel(in));
        setImage3(ParcelUtils.readFromParcel(in));
        setImage4(ParcelUtils.readFromParcel(in));
        setImage1IsMe(ParcelUtils.readFromParcel(in));
        setImage2IsMe(ParcelUtils.readFromParcel(in));
        setImage3IsMe(ParcelUtils.readFromParcel(in));
        setImage4IsMe(ParcelUtils.readFromParcel(in));
        setVideo(ParcelUtils.readFromParcel(in));
        setSite(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android calls createFromParcel to rebuild a message from a parcel and newArray to size
     * arrays of this type.
     */
    public static final Parcelable.Creator<DynamicInfoMessage> CREATOR = new Parcelable.Creator<DynamicInfoMessage>() {

        @Override
        public DynamicInfoMessage createFromParcel(Parcel source) {
            return new DynamicInfoMessage(source);
        }

        @Override
        public DynamicInfoMessage[] newArray(int size) {
            return new DynamicInfoMessage[size];
        }
    };

    /**
     * The write order is fixed and must mirror the Parcel constructor; user info goes last and is
     * read back as UserInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, userid);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, nick);
        ParcelUtils.writeToParcel(dest, userheads);
        ParcelUtils.writeToParcel(dest, age);
        ParcelUtils.writeToParcel(dest, sex);
        ParcelUtils.writeToParcel(dest, isAuth2);
        ParcelUtils.writeToParcel(dest, browseCount);
        ParcelUtils.writeToParcel(dest, laudCount);
        ParcelUtils.writeToParcel(dest, stampCount);
        ParcelUtils.writeToParcel(dest, city);
        ParcelUtils.writeToParcel(dest, image1);
        ParcelUtils.writeToParcel(dest, image2);
        ParcelUtils.writeToParcel(dest, image3);
        ParcelUtils.writeToParcel(dest, image4);
        ParcelUtils.writeToParcel(dest, image1IsMe);
        ParcelUtils.writeToParcel(dest, image2IsMe);
        ParcelUtils.writeToParcel(dest, image3IsMe);
        ParcelUtils.writeToParcel(dest, image4IsMe);
        ParcelUtils.writeToParcel(dest, video);
        ParcelUtils.writeToParcel(dest, site);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public void setIsAuth2(int isAuth2) {
        this.isAuth2 = isAuth2;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public int getStampCount() {
        return stampCount;
    }

    public void setStampCount(int stampCount) {
        this.stampCount = stampCount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getImage1IsMe() {
        return image1IsMe;
    }

    public void setImage1IsMe(String image1IsMe) {
        this.image1IsMe = image1IsMe;
    }

    public String getImage2IsMe() {
        return image2IsMe;
    }

    public void setImage2IsMe(String image2IsMe) {
        this.image2IsMe = image2IsMe;
    }

    public String getImage3IsMe() {
        return image3IsMe;
    }

    public void setImage3IsMe(String image3IsMe) {
        this.image3IsMe = image3IsMe;
    }

    public String getImage4IsMe() {
        return image4IsMe;
    }

    public void setImage4IsMe(String image4IsMe) {
        this.image4IsMe = image4IsMe;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and user info, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
