/*
 * Wraps a raw authorisation result map. The constructor copies the resultStatus, result and memo
 * entries into fields, then splits result on '&' and takes the result_code and auth_code values
 * out of it, with optional quote stripping; the getters only read those fields.
 */
package com.tornefen.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an authorisation: its status, memo and result, and from the result's
 * "key=\"value\"&..." pairs the result code and auth code.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * A null map, or one with no result entry, leaves every field that was not found null; keys
     * other than the three named ones are ignored.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code")) {
                resultCode = value(pair, removeBrackets);
            } else if (pair.startsWith("auth_code")) {
                authCode = value(pair, removeBrackets);
            }
        }
    }

    private static String value(String pair, boolean removeBrackets) {
        // Keeps everything after the first '='; with no '=' indexOf gives -1, so the whole pair is
        // kept. Example: auth_code="ab" gives "ab", then ab when removeBrackets is set. A lone
        // quote has length 1 and is kept as is.
        String value = pair.substring(pair.indexOf('=') + 1);
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
