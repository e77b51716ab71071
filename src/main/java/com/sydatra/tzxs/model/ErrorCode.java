/*
 * Pairs each int code with its message text; only two codes exist, 0 for no error and -1 for
 * unknown.
 */
package com.sydatra.tzxs.model;

/**
 * Error codes carried by Resource, with their messages; unknown codes map to UNKNOWN_ERROR.
 */
public enum ErrorCode {
    NONE_ERROR(0, ""),
    UNKNOWN_ERROR(-1, "未知错误");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A linear scan over values(): fromCode(0) gives NONE_ERROR, and any unlisted code, such as
     * 500, falls back to UNKNOWN_ERROR.
     */
    public static ErrorCode fromCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
