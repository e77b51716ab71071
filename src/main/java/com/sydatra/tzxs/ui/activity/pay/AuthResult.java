/*
 * Parses a result map into three strings: resultStatus is read directly, and the "result" value is
 * split on '&' into key=value pairs, from which result_code and auth_code are taken. Fields stay
 * null when the map, the result string or a key is missing.
 */
package com.sydatra.tzxs.ui.activity.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay auth result: resultStatus from the map, result_code and auth_code from its "result" string.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=' only, so a value may itself contain '='; for example,
            // "auth_code=a=b" yields "a=b". Pairs without '=' are skipped.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String value = pair.substring(i + 1);
            // Strips one pair of enclosing quotes only when asked: "\"abc\"" becomes abc, while a
            // lone quote character (length 1) is kept.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys are matched by prefix, so a repeated key overwrites the earlier value.
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
