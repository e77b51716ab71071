// Stand-in for Mob SecVerify (com.mob.secverify, not served by any registry here): carrier sign-in is unavailable here, so every request fails on the main thread and the app's own login runs.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

public final class SecVerify {
    private SecVerify() {
    }

    public static void setUiSettings(UiSettings settings) {
    }

    public static void setTimeOut(int millis) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(unavailable()));
    }

    public static void verify(VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(unavailable()));
    }

    private static VerifyException unavailable() {
        return new VerifyException(6119000, "当前环境不支持运营商本机号码认证，请使用其他方式登录");
    }
}
