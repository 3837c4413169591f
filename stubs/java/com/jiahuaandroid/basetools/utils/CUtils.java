/*
 * Stand-in for the outside basetools library (not served by any registry): CUtils, the app-wide
 * helpers (the Application given to init, a shared Gson, screen size, phone number check, toasts,
 * string resources). Only the members the app calls.
 */
package com.jiahuaandroid.basetools.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.regex.Pattern;

public class CUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Gson GSON = new Gson();
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Gson getGson() {
        return GSON;
    }

    /** The screen size in pixels. */
    public static Point getPoint() {
        Point point = new Point();
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    /** A mainland mobile number: eleven digits starting with 1. */
    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static void showMsg(String msg) {
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(int resId) {
        Toast.makeText(application, resId, Toast.LENGTH_SHORT).show();
    }

    public static String stringFromRes(int resId) {
        return application.getString(resId);
    }
}
