/*
 * Stateless static helpers for the SDK's screens.
 */
package com.lorritor.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * Small helpers of the screens: the folder for captured images and hiding the soft keyboard.
 */
public class AppUtil {

    public static String getImageDir(Context context) {
        // Falls back to internal storage when getExternalFilesDir returns null, for example when
        // external storage is not mounted.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "images");
        // The result of mkdirs is ignored, so the path is returned whether the folder already
        // existed, was just made, or could not be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
