// Stand-in for RongCloud IM (not served by any registry here): RTC - video stream settings (bitrate, frame rate, resolution).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
    private int minRate;
    private int maxRate;
    private RCRTCParamsType.RCRTCVideoFps videoFps;
    private RCRTCParamsType.RCRTCVideoResolution videoResolution;

    public static class Builder {
        private final RCRTCVideoStreamConfig config = new RCRTCVideoStreamConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder setMinRate(int minRate) {
            config.minRate = minRate;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            config.maxRate = maxRate;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            config.videoFps = fps;
            return this;
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            config.videoResolution = resolution;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return config;
        }
    }
}
