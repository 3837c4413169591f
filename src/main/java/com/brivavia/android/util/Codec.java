package com.brivavia.android.util;

import android.util.Base64;

import com.brivavia.android.model.FingerprintInfo;
import com.brivavia.android.model.SignedRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Encodes the device data into the request's packageStr (Base64 of its JSON), signs requests
 * and stored values with HMAC-SHA256 of the customer secret key, and reads the server's reply.
 */
public class Codec {

    /**
     * The JSON key order follows the map's iteration order. NO_WRAP keeps the result on one line.
     */
    public static String encodeMap(Map<String, String> data) {
        String json = new JSONObject(data).toString();
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Signs "partnerCode|platform|packageStr", the text the server checks the signature on.
     */
    public static String sign(String key, SignedRequest request) {
        // Field order and the "|" separators must match the text the server signs. A null field is
        // written as "null".
        return hmac(key, request.getPartnerCode() + "|" + request.getPlatform() + "|" + request.getPackageStr());
    }

    public static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff keeps negative bytes at two hex digits, so the 32-byte MAC
                // becomes 64 lower-case characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger2.error("sign failed: " + e);
            return "";
        }
    }

    /**
     * Reads {fingerprint, interval, token, extra}; a missing interval gives -1, a reply without
     * a fingerprint gives null.
     */
    public static FingerprintInfo parseFingerprint(JSONObject response) {
        if (response == null || !response.has("fingerprint")) {
            return null;
        }
        // The constructor takes extra before token, unlike the reply's field order. optString with
        // a null default gives null for a missing extra or token.
        return new FingerprintInfo(response.optString("fingerprint"), response.optLong("interval", -1),
                response.optString("extra", null), response.optString("token", null));
    }
}
