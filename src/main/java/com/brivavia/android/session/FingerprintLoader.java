/*
 * Decides whether a fingerprint comes from local storage or a new server request, and builds that
 * request. loadStoredFingerprint reads the FINGERPRINT preferences record; a well-formed record
 * whose signature checks out rearms the refresh alarm, anything else falls through to sendRequest.
 * sendRequest collects device data, signs it with Config2 values and hands it to a fresh
 * FingerprintSender; requestFingerprint and restore are the callback-less paths used by the alarm
 * receiver and FingerprintSdk.restore.
 */
package com.brivavia.android.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivavia.android.device.DeviceInfo;
import com.brivavia.android.callback.FingerprintCallback;
import com.brivavia.android.controller.FingerprintSender;
import com.brivavia.android.controller.UpdateScheduler;
import com.brivavia.android.util.Codec;
import com.brivavia.android.util.Config2;
import com.brivavia.android.util.Logger2;
import com.brivavia.android.util.SignatureVerifier;
import com.brivavia.android.model.FingerprintException;
import com.brivavia.android.model.SignedRequest;

import java.util.Map;

public class FingerprintLoader {
    private static class InstanceHolder {
        public static final FingerprintLoader instance = new FingerprintLoader();
    }
    public static FingerprintLoader getInstance() {
        return InstanceHolder.instance;
    }

    private FingerprintSender requester;    //消息发送器

    private String readSavedFingerprint(Context context) {
        String ud_fp_storage = "FINGERPRINT";
        SharedPreferences sharedPreferences = context.getSharedPreferences(ud_fp_storage, Context.MODE_PRIVATE);
        // File name and key are both FINGERPRINT; an absent entry reads as an empty string, which
        // leads straight to a network request.
        return sharedPreferences.getString(ud_fp_storage,"");

    }

    /**
     * 准备读取本地指纹记录，如果指纹存在直接返回该数据。如果指纹缺失或失效，重新计算指纹并发送
     * @param context 系统上下文
     * @param callback Fingerprint 回调函数
     */
    public void loadStoredFingerprint(Context context, FingerprintCallback callback) {
        String store = readSavedFingerprint(context);

        if (store == null || store.equals("")) {

            sendRequest(context, callback);

        } else {

            // Needs exactly four parts: fingerprint, interval, token, signature. fp#60000#tk#sg
            // passes, while fp#60000#tk# gives three because split drops trailing empty strings,
            // so a new request is sent.
            String[] arr = store.split("#");

            if (arr.length == 4) {

                String fingerprint = arr[0];
                String interval = arr[1];
                String token = arr[2];
                String signature = arr[3];

                // Only the interval is checked against the signature; a failed check discards the
                // record.
                if (SignatureVerifier.verify(interval, signature)) {

                    // The store is filled only when a callback is given, so restore, passing null,
                    // uses the record just to rearm the alarm.
                    if (callback != null){

                        FingerprintStore.getInstance().setFingerprint(fingerprint);
                        FingerprintStore.getInstance().setToken(token);
                        callback.onSuccess(FingerprintStore.getInstance());

                    }

                    if (UpdateScheduler.getInstance() != null) {

                        Logger2.log("--- call manager ---");
                        // Cancelling first replaces any pending alarm; it runs before init, so
                        // with no earlier init it only logs a warning, and init then supplies the
                        // context for scheduleNext.
                        UpdateScheduler.getInstance().cancelNext();
                        UpdateScheduler.getInstance().setInterval(Long.valueOf(interval));
                        UpdateScheduler.getInstance().init(context);
                        UpdateScheduler.getInstance().scheduleNext();
                        Logger2.log("--- call done manager ---");

                    } else {

                        Logger2.error("--- AlarmManager is null ---");

                    }

                } else {

                    sendRequest(context, callback);

                }

            } else {

                sendRequest(context, callback);

            }

        }
    }

    /**
     * 业务逻辑，发送更新指纹信息
     * @param context 系统上下文
     */
    public void requestFingerprint(Context context) {

        sendRequest(context, null);

    }

    /**
     * 终止下一周期FingerPrint 刷新
     */
    public void stop() {
        UpdateScheduler.getInstance().cancelNext();

    }

    /**
     * 重启 app 时的指纹保活接口
     * @param context 系统上下文
     */
    public void restore(Context context) {
        loadStoredFingerprint(context, null);

    }

    /**
     *  发送请求
     * @param context 系统上下文
     * @param callback Fingerprint 回调函数
     */
    private void sendRequest(Context context, FingerprintCallback callback) {
        if (Config2.partnerCode != null && !Config2.partnerCode.equals("")){

            DeviceInfo info = new DeviceInfo(context);
            Map<String, String> deviceData =  info.collect(Config2.partnerCode);

            SignedRequest data = new SignedRequest();
            data.setPackageStr(Codec.encodeMap(deviceData));
            data.setNonceStr("");
            data.setPartnerCode(Config2.partnerCode);
            data.setPlatform(Config2.platform);
            // Signed last, so Codec.sign receives the request with every other field set and the
            // nonce empty.
            data.setSignature(Codec.sign(Config2.customerSecretKey, data));

            // Each call creates a new sender, and with it a new queue and scheduler init; the
            // branch only decides whether a callback is attached.
            if (callback != null){
                requester = new FingerprintSender(callback, context);
                requester.send(data);

            } else {
                requester = new FingerprintSender(context);
                requester.send(data);

            }

        } else {

            if (callback != null){

                callback.onError(new FingerprintException("PARTNER_CODE IS NULL OR EMPTY"));

            } else {

                Logger2.log("self is dead");

            }

        }
    }

}
