/*
 * Gathers a flat string map for one partner: the package name, the Android ID, and the Build
 * brand, model, manufacturer, fingerprint and SDK level. Screen size, default locale and time zone
 * are added only when Config2.extraEnabled is set, so the key set varies with that flag.
 */
package com.brivavia.android.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brivavia.android.util.Config2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Collects the device attributes the fingerprint is computed from.
 */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public Map<String, String> collect(String partnerCode) {
        Map<String, String> data = new HashMap<>();
        data.put("partnerCode", partnerCode);
        data.put("packageName", context.getPackageName());
        // String.valueOf turns a null Android ID into the text "null" rather than a null value.
        data.put("androidId", String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
        data.put("manufacturer", Build.MANUFACTURER);
        data.put("fingerprint", Build.FINGERPRINT);
        data.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        if (Config2.extraEnabled) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            data.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
            data.put("locale", Locale.getDefault().toString());
            data.put("timeZone", TimeZone.getDefault().getID());
        }
        return data;
    }
}
