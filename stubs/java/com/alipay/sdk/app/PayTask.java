/*
 * Stand-in for the Alipay SDK (a payment service not to be had here). No payment is made: every
 * order answers unpaid, as a payment the user cancelled (resultStatus 6001). Only a test's own
 * call to setResultStatusForTest may give another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer with. */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(resultStatus) ? "用户取消" : "");
        return result;
    }

    /** The order of an Alipay H5 payment page's address (its query), or "" for any other page. */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getHost() == null || !uri.getHost().endsWith("alipay.com") || uri.getQuery() == null) return "";
        return uri.getQuery();
    }

    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        return new H5PayResultModel(resultStatus, "");
    }
}
