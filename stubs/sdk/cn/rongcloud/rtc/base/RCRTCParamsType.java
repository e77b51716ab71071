// Stand-in for RongCloud IM (not served by any registry here): RTC - video parameter enums.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum RCRTCVideoFps {
        Fps_30
    }

    public enum RCRTCVideoResolution {
        RESOLUTION_1080_1920
    }
}
