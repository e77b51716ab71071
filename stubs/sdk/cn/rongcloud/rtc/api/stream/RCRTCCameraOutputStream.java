// Stand-in for RongCloud IM (not served by any registry here): RTC - the local camera stream; a renderer, so it only keeps its settings.
package cn.rongcloud.rtc.api.stream;

public class RCRTCCameraOutputStream {
    private RCRTCVideoStreamConfig videoConfig;

    public void setVideoConfig(RCRTCVideoStreamConfig videoConfig) {
        this.videoConfig = videoConfig;
    }
}
