package com.lorritor.util;

import android.content.Context;
import android.text.TextUtils;

import com.lorritor.builder.AuthBuilder;
import com.lorritor.envelope.EncryptedRequest;
import com.lorritor.ui.SuperActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds what goes to the server: the merchant fields of a file upload, and the request of a
 * trade code sent to the endpoint named by its interface symbol.
 */
public enum ParamsHelper {
    /**
     * A single-element enum gives one shared instance.
     */
    INSTANCE;

    public void putParams(Map<String, String> params, SuperActivity activity) {
        params.put("auth_key", AuthBuilder.authKey);
        params.put("user_id", AuthBuilder.merchantId);
        // The token is left out while it is null or empty.
        if (!TextUtils.isEmpty(activity.token)) {
            params.put("token", activity.token);
        }
    }

    /**
     * @param body the request's JSON; the trade code is added to it
     */
    public EncryptedRequest createRequest(Context context, String body, String tradeCode, String interfaceSymbol)
            throws JSONException {
        // The body must be JSON object text or this throws JSONException. A trade_code already in
        // it is replaced.
        JSONObject json = new JSONObject(body);
        json.put("trade_code", tradeCode);
        return new EncryptedRequest(ApiConfig.get(interfaceSymbol), json.toString());
    }
}
