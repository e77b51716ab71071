// Stand-in for the Aliyun player (com.aliyun.player, not served by any registry here): a playback error.
package com.aliyun.player.bean;

public class ErrorInfo {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
