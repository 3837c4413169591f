/*
 * Sets or clears the light status bar flag on a window's decor view, which makes the system draw
 * dark status bar icons. Each method changes only this one bit, OR-ing it in or masking it out, so
 * the other system UI flags are kept.
 */
package com.tornefen.core.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Dark or light status bar icons, for screens with a light or dark bar.
 */
public class StatusBarTextUtils {

    public static void setDarkStatusBarIcons(Window window) {
        // The flag exists from API 23 (M), so on older versions both methods do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void clearDarkStatusBarIcons(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
