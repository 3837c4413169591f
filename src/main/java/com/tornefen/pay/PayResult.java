package com.tornefen.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of a payment: its status, result and memo, parsed from the map the pay task returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private final Map<String, String> rawResult;

    /**
     * This only stores the map, and every getter returns null until parse() has run.
     */
    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /** Reads the status, result and memo out of the map. */
    public void parse() {
        // A null map leaves all three fields null.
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
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // The format is resultStatus={...};memo={...};result={...}, and null fields print as
        // "null".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
