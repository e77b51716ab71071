// Stand-in for RongCloud IM (not served by any registry here): Push - the channel a push came through.
package io.rong.push;

public enum PushType {
    RONG
}
