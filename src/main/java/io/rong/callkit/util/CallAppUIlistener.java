package io.rong.callkit.util;

/**
 * Callbacks from the call screens to the host app.
 */
public interface CallAppUIlistener  {

    /**
     * /点击视频窗
     * @return true 为点击有效，不弹视频框
     */
    boolean videoViewClick();

    /**
     * /点击语音窗
     * @return true 为点击有效，不弹语音框
     */
    boolean voiceViewClick();


    void videoTime( long time );

    void voiceTime( long time );
}
