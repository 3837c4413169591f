/*
 * Public entry point for the fingerprint flow: initialize checks the partner code, fills the
 * shared Config2 fields with the server address and manifest meta-data, then hands control to the
 * FingerprintLoader singleton, which answers through the caller's callback. stop and restore pass
 * straight to that loader. Config2 is the state shared with the loader and sender, so a fresh
 * request started by restore needs initialize to have set the partner code first.
 */
package com.brivavia.android.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.brivavia.android.util.Config2;
import com.brivavia.android.util.Logger2;
import com.brivavia.android.model.FingerprintException;
import com.brivavia.android.session.FingerprintLoader;

public class FingerprintSdk {
    private static class InstanceHolder {
        public static final FingerprintSdk instance = new FingerprintSdk();
    }
    public static FingerprintSdk getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 设置是否启用 Logger2 调试输出
     * @param debug true 打开 debug 模式 - false 关闭 debug 模式
     */
    public void setDebug(boolean debug) {
        Logger2.enabled = debug;
    }

    /**
     * 初始化 sdk 的方法
     * @param context 系统上下文
     * @param callback Fingerprint 回调函数
     * @param partnerCode 初始化传入的固定字符串 partnercode
     */
    public void initialize(Context context, FingerprintCallback callback, String partnerCode) {

        if (partnerCode == null || partnerCode.equals("")){

            if (callback != null){
                callback.onError(new FingerprintException("Validate Error","Load Partner Code Error"));
            }
            return;

        } else {
            // Stored before the later checks, so the code stays set even when the URL or meta-data
            // step fails.
            Config2.partnerCode = partnerCode;

        }

        // The && runs loadMetaData only after configureUrl returns true, which it always does; a
        // false from either, such as a missing UD_SIGNATURE, gives one shared network error and
        // skips the loader.
        if (configureUrl(callback) && loadMetaData(context)){

            FingerprintLoader.getInstance().loadStoredFingerprint(context, callback);

        } else {

            if (callback != null){
               callback.onError(new FingerprintException("Network Error","Load Network Properties Error"));
           }

        }

    }

    /**
     * 配置发送地址的方法
     * @return 始终返回 true
     */
    private boolean configureUrl(FingerprintCallback callback) {

        // Takes the server base from the app.server system property, or the built-in default, and
        // appends the fixed /api/device-fingerprint path to form the POST target used by
        // FingerprintSender.
        Config2.url = System.getProperty("app.server", "https://api.service.example:10000") + "/api/device-fingerprint";
        return true;
    }

    /**
     * 获取客户信息，看客户的 AndroidManifest.xml 中有没有包含两个字段：UD_SIGNATURE - UD_EXTRA-YES|NO
     * @param context 系统上下文
     * @return 读取成功后返回 true，需要上送的 customerSecretKey 则设置到 Config2 中
     */
    private boolean loadMetaData(Context context) {
        boolean success = true;

        // A manifest with no meta-data leaves appInfo.metaData null, so the get calls throw and
        // land in the catch, as does an unknown package name; both return false.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Config2.customerSecretKey = appInfo.metaData.get("UD_SIGNATURE") == null ? "" : "" + appInfo.metaData.get("UD_SIGNATURE");
            // Concatenating with an empty string turns a missing entry into the text null, so only
            // an exact YES turns the flag on; yes or no entry gives false.
            Config2.extraEnabled = ("" + appInfo.metaData.get("UD_EXTRA")).equals("YES");

            if (Config2.customerSecretKey == null || Config2.customerSecretKey.equals("")) {

                Logger2.warn("Customer Secret Key from MetaData is null or empty");
                success = false;

            }

        } catch (Exception e){

            Logger2.warn("Get Customer Info Failed");
            success = false;

        }

        return success;

    }

    /**
     * 外部调用的终止特定周期的接口
     */
    public void stop() {

        FingerprintLoader.getInstance().stop();

    }

    /**
     * 保活接口，来自控制器的保活处理
     * @param context 系统上下文
     */
    public void restore(Context context) {

        FingerprintLoader.getInstance().restore(context);

    }

}
