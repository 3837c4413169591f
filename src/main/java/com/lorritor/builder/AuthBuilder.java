/*
 * Holds a verification session's settings in static fields and starts the matching capture flow. A
 * caller builds one instance with the merchant id, auth key, sign key and result callback. The
 * constructor and every setter write shared static fields, so the values outlive the instance and
 * are read by other classes; BaseRequest, for example, copies authKey from here. Each start method
 * checks the context and auth key, then opens SuperActivity with one of the type strings.
 * authIdJson instead calls the 1022 endpoint directly on the calling thread for pendingOrderId.
 */
package com.lorritor.builder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorritor.model.BaseResponse;
import com.lorritor.envelope.HttpClient;
import com.lorritor.ui.SuperActivity;
import com.lorritor.util.ApiConfig;

public class AuthBuilder {

    /**
     * Flow type strings that the start methods pass to SuperActivity.getIntent; no start method
     * here uses TYPE_QUERY.
     */
    public static final String TYPE_IDENTIFY_SPECIAL = "identify_special";
    public static final String TYPE_AUTH_SIMPLE = "auth_simple";
    public static final String TYPE_AUTH_SEPARATE_SIMPLE = "auth_separate_simple";
    public static final String TYPE_ID_CARD_SINGLE_OCR = "idcardsingleocr";
    public static final String TYPE_RECOGNIZE = "recognize";
    public static final String TYPE_VIDEO_PROOF = "video_proof";
    public static final String TYPE_BANK_CARD_RECOGNITION = "bank_card_recognition";
    public static final String TYPE_AUTH = "auth";
    public static final String TYPE_IDENTIFY = "identify";
    public static final String TYPE_QUERY = "query";
    /**
     * Static session state is shared by all instances and kept until overwritten, so a second
     * builder or setter call replaces the first one's values.
     */
    public static String authKey;
    public static String merchantId;
    public static String token;
    public static String userCode;
    public static String idName;
    public static String idNo;
    public static boolean useLocalCamera = false;
    public static String photoFront;
    public static String photoBack;
    public static ResultCallback callback;
    public static String notifyUrl;
    public static String returnUrl;
    /**
     * Stays null until a constructor receives a non-empty sign key.
     */
    public static String signKey = null;
    public static String orderId;
    public static String pendingOrderId;
    /**
     * setMode accepts only 0 or 1.
     */
    public static int mode = 1;
    public static String extraInfo;
    public static boolean livenessEnabled;
    public static boolean debugEnabled;
    public static boolean strictMode = false;

    /**
     * Resets both order ids to null so a new session starts with no pending order; identity,
     * photos and URLs keep any earlier values.
     */
    public AuthBuilder(String merchantId, String authKey, String signKey, ResultCallback callback) {
        AuthBuilder.callback = callback;
        AuthBuilder.authKey = authKey;
        AuthBuilder.merchantId = merchantId;
        AuthBuilder.orderId = null;
        AuthBuilder.pendingOrderId = null;
        // A null or empty key keeps the earlier signKey, e.g. a second builder given "" still
        // signs with the first builder's key.
        if (!TextUtils.isEmpty(signKey)) {
            AuthBuilder.signKey = signKey;
        }
    }

    public static String getOrderAuthQuery() {
        return ApiConfig.get("orderauthquery");
    }

    /**
     * Logs and returns true when the context is null or no auth key has been set; every start
     * method and authIdJson stop at this check.
     */
    private boolean isInvalid(Context context) {
        if (context == null) {
            Log.e("SuperBuilder", "Context is null!!!");
            return true;
        }
        if (TextUtils.isEmpty(authKey)) {
            Log.e("SuperBuilder", "SuperBuilder not init!!!");
            return true;
        }
        return false;
    }

    public void setIdentity(String name, String cardNo) {
        idName = name;
        idNo = cardNo;
    }

    public void setToken(String paramToken) {
        token = paramToken;
    }

    public void setNotifyUrl(String notifyUrl) {
        AuthBuilder.notifyUrl = notifyUrl;
    }

    public void setReturnUrl(String returnUrl) {
        AuthBuilder.returnUrl = returnUrl;
    }

    public void setUserCode(String userCode) {
        AuthBuilder.userCode = userCode;
    }

    public void setPhotos(String photoFront, String photoBack) {
        AuthBuilder.photoFront = photoFront;
        AuthBuilder.photoBack = photoBack;
    }

    public void setMode(int mode) {
        // Other values are ignored, e.g. setMode(2) leaves mode at its previous value, which is 1
        // by default.
        if (mode >= 0 && mode <= 1)
            AuthBuilder.mode = mode;
    }

    public void setExtraInfo(String extraInfo) {
        AuthBuilder.extraInfo = extraInfo;
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setLivenessEnabled(Boolean livenessEnabled) {
        AuthBuilder.livenessEnabled = livenessEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        AuthBuilder.debugEnabled = debugEnabled;
    }

    public void startAuth(Context context) {
        if (isInvalid(context))
            return;
        // The type string tells SuperActivity which flow to run; the other start methods differ
        // only in this argument.
        context.startActivity(SuperActivity.getIntent(context, TYPE_AUTH));
    }

    public void startAuthSimple(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_AUTH_SIMPLE));
    }

    public void startAuthSeparateSimple(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_AUTH_SEPARATE_SIMPLE));
    }

    public void startIdentify(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_IDENTIFY));
    }

    public void startIdentifySpecial(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_IDENTIFY_SPECIAL));
    }


    public void startVideoProof(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_VIDEO_PROOF));
    }

    /**
     * 银行卡识别
     */
    public void startBankCardRecognition(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_BANK_CARD_RECOGNITION));
    }
    /**
     * 身份证图像采集
     */
    public void startRecognize(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_RECOGNIZE));
    }

    /**
     * 身份证识别
     */
    public void startIdCardSingleOcr(Context context) {
        if (isInvalid(context))
            return;
        context.startActivity(SuperActivity.getIntent(context, TYPE_ID_CARD_SINGLE_OCR));
    }

    /**
     * 静默认证1022接口，直接返回结果
     */
    public String authIdJson(Context context) {
        // A failed check returns an empty string, not a JSON error body.
        if(isInvalid(context))
            return "";
        // With no pending order, the 900003 body is returned and the server is never called.
        if (pendingOrderId == null)
            return new BaseResponse(BaseResponse.ORDER_NULL).toJson();
        // Blocks the calling thread on network I/O, for up to the client's connect and read
        // timeouts.
        BaseResponse response = HttpClient.INSTANCE.authID(context, pendingOrderId);
        // The order is cleared only on success, so a failed call can be retried with the same
        // order, and a repeat call after success gets ORDER_NULL.
        if(response.isSuccess())
            pendingOrderId = null;
        return response.toJson();
    }

    public static String getSuperAuthKey() {
        return ApiConfig.get("supperauthkeygen");
    }

    /**
     * Static, unlike the other setters, so it can be called before any builder exists.
     */
    public static void setLocalCamera(boolean useLocalCamera) {
        AuthBuilder.useLocalCamera = useLocalCamera;
    }

    public static boolean isOffline() {
        return false;
    }

}
