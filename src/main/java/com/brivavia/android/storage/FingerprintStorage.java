/*
 * Writes one fingerprint to private preferences, replacing any earlier value under the same key.
 */
package com.brivavia.android.storage;

import android.content.Context;

import com.brivavia.android.model.FingerprintInfo;
import com.brivavia.android.util.Codec;
import com.brivavia.android.util.Config2;

/**
 * Keeps the last fingerprint as "fingerprint#interval#token#signature" in the preference that
 * FingerprintLoader reads back.
 */
public class FingerprintStorage {

    public static void save(Context context, FingerprintInfo info) {
        String interval = String.valueOf(info.getInterval());
        // Only the interval is signed, with the HMAC under Config2.customerSecretKey; for example,
        // interval 3600 is stored with hmac(key, "3600") as the fourth field.
        String value = info.getFingerprint() + "#" + interval + "#" + info.getToken() + "#"
                + Codec.hmac(Config2.customerSecretKey, interval);
        context.getSharedPreferences("FINGERPRINT", Context.MODE_PRIVATE).edit()
                .putString("FINGERPRINT", value).apply();
    }
}
