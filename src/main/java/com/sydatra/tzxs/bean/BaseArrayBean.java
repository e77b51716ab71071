/*
 * Only a namespace for BannerBean, a serializable banner entry with image, title, notice type and
 * notice URL.
 */
package com.sydatra.tzxs.bean;

import java.io.Serializable;

/**
 * Holder of the banner item bean.
 */
public class BaseArrayBean {

    /**
     * Static, so it is created without a BaseArrayBean instance; it has getters only.
     */
    public static class BannerBean implements Serializable {

        private String img;
        private int noticeType;
        private String noticeUrl;
        private String title;

        public String getImg() {
            return img;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
