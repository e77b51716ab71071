/*
 * Wraps one TrendsBean record together with request-level values appVersion, mobile, sign and
 * token, in a plain Serializable object with getter and setter pairs and no logic. The nested
 * TrendsBean holds the record itself: text, place, counters and media. Each image, the video and
 * the voice are carried as a triple of value, bucket and key fields. Nothing here fills in,
 * computes or checks any value, including sign, and anything left unset stays null, or 0 for ints.
 * Several fields share names with DynamicBean but differ in type, such as createTime,
 * multimediaTime, trendsType and stampCount.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/*
 * 首页动态发表传递数据
 */

public class DynamicModel implements Serializable{

    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    /**
     * An int, so it holds values only from -2147483648 to 2147483647, and it reads 0 when never
     * set.
     */
    private int mobile;

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    /**
     * sign and token are carried exactly as set; nothing in this class computes, pairs or checks
     * them.
     */
    private String sign;
    private String token;
    /**
     * Null until setTrends is called. The getter returns the same TrendsBean instance, so changes
     * made through it show up in this model.
     */
    private TrendsBean trends;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TrendsBean getTrends() {
        return trends;
    }

    public void setTrends(TrendsBean trends) {
        this.trends = trends;
    }

    /**
     * Being a static nested class, it can be created without an outer DynamicModel. Because it
     * implements Serializable itself, it can be serialized alone as well as through the trends
     * field.
     */
    public static class TrendsBean implements Serializable{

        /**
         * age, sex, browseCount and laudCount are ints that read 0 when unset, so an unsent value
         * looks like a real zero.
         */
        private int age;
        private int browseCount;
        private String city;
        private int complaint;
        private String content;
        /**
         * createTime is a String here while DynamicBean keeps it as a long, so moving it between
         * the two needs parsing or formatting.
         */
        private String createTime;
        private String headImage;
        private String id;
        /**
         * Each of the four images is a triple of value, bucket and key fields. Nothing ties the
         * three together, so setting image1 leaves image1Bucket and image1Key null until they are
         * set too.
         */
        private String image1;
        private String image1Bucket;
        private String image1Key;
        private String image2;
        private String image2Bucket;
        private String image2Key;
        private String image3;
        private String image3Bucket;
        private String image3Key;
        private String image4;
        private String image4Bucket;
        private String image4Key;
        private int laudCount;
        /**
         * Latitude and longitude are strings with no range check, so any text is accepted and
         * numeric use needs parsing first.
         */
        private String latitude;
        private String longitude;
        private String nick;
        private String province;
        private int sex;
        private String site;
        /**
         * stampCount is an int here but a String in DynamicBean.
         */
        private int stampCount;
        private String userId;
        /**
         * multimediaType is an int while multimediaTime beside it is a String; DynamicBean holds
         * both as ints.
         */
        private int multimediaType;
        private String multimediaTime;
        /**
         * trendsType is a String here but an int in DynamicBean, so copying between them needs a
         * conversion, which fails for non-numeric text.
         */
        private String trendsType;
        private String groupId;
        /**
         * video and voice follow the same value, bucket and key pattern as the images, with each
         * field set on its own.
         */
        private String video;
        private String videoBucket;
        private String videoKey;
        private String voice;
        private String voiceBucket;
        private String voiceKey;

        public String getMultimediaTime() {
            return multimediaTime;
        }

        public void setMultimediaTime(String multimediaTime) {
            this.multimediaTime = multimediaTime;
        }

        public int getMultimediaType() {
            return multimediaType;
        }

        public void setMultimediaType(int multimediaType) {
            this.multimediaType = multimediaType;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoBucket() {
            return videoBucket;
        }

        public void setVideoBucket(String videoBucket) {
            this.videoBucket = videoBucket;
        }

        public String getVideoKey() {
            return videoKey;
        }

        public void setVideoKey(String videoKey) {
            this.videoKey = videoKey;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoiceBucket() {
            return voiceBucket;
        }

        public void setVoiceBucket(String voiceBucket) {
            this.voiceBucket = voiceBucket;
        }

        public String getVoiceKey() {
            return voiceKey;
        }

        public void setVoiceKey(String voiceKey) {
            this.voiceKey = voiceKey;
        }

        public String getTrendsType() {
            return trendsType;
        }

        public void setTrendsType(String trendsType) {
            this.trendsType = trendsType;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getComplaint() {
            return complaint;
        }

        public void setComplaint(int complaint) {
            this.complaint = complaint;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage1Bucket() {
            return image1Bucket;
        }

        public void setImage1Bucket(String image1Bucket) {
            this.image1Bucket = image1Bucket;
        }

        public String getImage1Key() {
            return image1Key;
        }

        public void setImage1Key(String image1Key) {
            this.image1Key = image1Key;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage2Bucket() {
            return image2Bucket;
        }

        public void setImage2Bucket(String image2Bucket) {
            this.image2Bucket = image2Bucket;
        }

        public String getImage2Key() {
            return image2Key;
        }

        public void setImage2Key(String image2Key) {
            this.image2Key = image2Key;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getImage3Bucket() {
            return image3Bucket;
        }

        public void setImage3Bucket(String image3Bucket) {
            this.image3Bucket = image3Bucket;
        }

        public String getImage3Key() {
            return image3Key;
        }

        public void setImage3Key(String image3Key) {
            this.image3Key = image3Key;
        }

        public String getImage4() {
            return image4;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public String getImage4Bucket() {
            return image4Bucket;
        }

        public void setImage4Bucket(String image4Bucket) {
            this.image4Bucket = image4Bucket;
        }

        public String getImage4Key() {
            return image4Key;
        }

        public void setImage4Key(String image4Key) {
            this.image4Key = image4Key;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getLaudCount() {
            return laudCount;
        }

        public void setLaudCount(int laudCount) {
            this.laudCount = laudCount;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public int getStampCount() {
            return stampCount;
        }

        public void setStampCount(int stampCount) {
            this.stampCount = stampCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
