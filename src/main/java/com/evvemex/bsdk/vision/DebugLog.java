package com.evvemex.bsdk.vision;

import android.util.Log;

/**
 * Liveness SDK log: printf-style messages at verbose, debug and info level while enabled, and
 * errors with their stack trace always.
 */
public class DebugLog {
    public static boolean enabled = false;

    public static void verbose(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        // With no args the format is logged as is, so a literal "%" in a plain message cannot make
        // String.format throw.
        Log.v(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void log(String tag, String format, Object... args) {
        if (!enabled) {
            return;
        }
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(String tag, Throwable e) {
        // getMessage may be null, and String.valueOf keeps the logged text non-null. Errors print
        // even when logging is disabled.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
