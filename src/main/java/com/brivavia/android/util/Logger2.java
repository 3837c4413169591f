package com.brivavia.android.util;

import android.util.Log;

/**
 * SDK log; log and warn print only in debug mode (FingerprintSdk.setDebug), errors always.
 */
public class Logger2 {
    private static final String TAG = "FingerprintSdk";
    /**
     * Off by default, so log and warn print nothing until debug mode turns this on. error ignores
     * the flag.
     */
    public static boolean enabled = false;

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
