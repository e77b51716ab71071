// Stand-in for the Aliyun player (com.aliyun.player, not served by any registry here): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
