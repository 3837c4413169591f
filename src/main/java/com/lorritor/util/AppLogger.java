/*
 * Writes every message at debug level under the tag "AuthSdk", with no on/off switch.
 */
package com.lorritor.util;

import android.util.Log;

/**
 * SDK debug log.
 */
public class AppLogger {

    public static void log(String msg) {
        Log.d("AuthSdk", msg);
    }
}
