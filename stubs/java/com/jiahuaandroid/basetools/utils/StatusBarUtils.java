/*
 * Stand-in for the outside basetools library (not served by any registry): StatusBarUtils, which
 * colours the status bar. Only the members the app calls.
 */
package com.jiahuaandroid.basetools.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
