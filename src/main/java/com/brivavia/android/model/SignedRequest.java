/*
 * Request body that FingerprintLoader fills and signs and FingerprintSender posts as JSON.
 */
package com.brivavia.android.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignedRequest {
    private String packageStr;
    private String nonceStr;
    private String partnerCode;
    private String signature;
    private String platform;

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageStr() {
        return packageStr;
    }
    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }
    public String getPartnerCode() {
        return partnerCode;
    }
    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public String getPlatform() {
        return platform;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Copies the five fields into a map under their own names and wraps it as a new JSONObject on
     * each call; key order follows the HashMap, not the declaration order.
     */
    public static JSONObject toJson(SignedRequest self) {
        Map<String, String> data = new HashMap<>();
        data.put("partnerCode", self.partnerCode);
        data.put("packageStr", self.packageStr);
        data.put("nonceStr", self.nonceStr);
        data.put("platform", self.platform);
        data.put("signature", self.signature);
        return new JSONObject(data);
    }


}
