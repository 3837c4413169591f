/*
 * Sets up process-wide services when the app process starts and keeps a static reference to the
 * running instance. The constructor registers the sharing platform keys before onCreate runs.
 * onCreate then stores the instance and initialises the analytics, utility, routing, X5 web view
 * and map SDKs. It starts RongIM and ConversationManager only in the main process or the
 * "io.rong.push" process, as found by getCurProcessName. getAppComponent reads the stored
 * instance, so it needs onCreate to have run first.
 */
package com.tornefen.core;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.component.DaggerAppComponent;
import com.tornefen.core.di.module.AppModule;
import com.tornefen.core.im.ConversationManager;
import com.jiahuaandroid.basetools.utils.CUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.RongIM;

public class CoreApplication extends MultiDexApplication {

    /**
     * Set in onCreate and null until then; getAppComponent passes it to AppModule.
     */
    private static CoreApplication sInstance;
    public static MessageDisplayListener msgDisplayListener = null;
    private boolean killProcessSafely;
    public static StringBuilder cacheMsg = new StringBuilder();
    /**
     * Runs before onCreate. It sets the share SDK's debug flag from BuildConfig.DEBUG, which is
     * false in this build, and registers an app key pair for each of three sharing platforms.
     */
    public CoreApplication() {
        Config.DEBUG = BuildConfig.DEBUG;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "https://sns.whalecloud.com/sina2/callback");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.e("CoreApplication onCreate"+System.currentTimeMillis());
        // Stored before any other setup, so later steps can already use getAppComponent.
        sInstance = this;
        UMShareAPI.get(this);
        com.umeng.analytics.MobclickAgent.setScenarioType(this, com.umeng.analytics.MobclickAgent.EScenarioType.E_UM_NORMAL);
        CUtils.init(this);
        Utils.init(this);
        // Route tables are handed to ARouter's LogisticsCenter before ARouter.init is called.
        registerRouteTables();
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        initX5WebView();
        SDKInitializer.initialize(this);

        // Compares the current process name with the package name (the main process) and with
        // "io.rong.push". A null name from getCurProcessName fails both tests, so RongIM and
        // ConversationManager are not started. getCurProcessName can be called twice here.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext())) ||
                "io.rong.push".equals(getCurProcessName(getApplicationContext()))) {
            RongIM.init(this);
            ConversationManager.initialize(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only logs, and only when the UI is hidden and killProcessSafely is true; nothing is
        // released here.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            if (killProcessSafely) {
                Logger.e("onTrimMemory killProcessSafely");
            }
        }
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, which a host without dex
     * (the JVM) has none of: hand it each module's tables by name, as its register plugin would.
     */
    private static void registerRouteTables() {
        try {
            java.lang.reflect.Method register = com.alibaba.android.arouter.core.LogisticsCenter.class
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each name gets the fixed ARouter prefix, so "Root$$core" becomes
            // "com.alibaba.android.arouter.routes.ARouter$$Root$$core". A failure on one table
            // ends the loop, so later tables are skipped and only one error is logged.
            for (String table : ROUTE_TABLES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            Log.e("app", "route tables not registered", e);
        }
    }

    /**
     * Eleven table suffixes, each Root or Providers followed by a module name; the array order is
     * the registration order.
     */
    private static final String[] ROUTE_TABLES = {"Root$$arouterapi", "Providers$$arouterapi",
            "Root$$core", "Providers$$core", "Root$$zxing", "Root$$auth",
            "Root$$app", "Root$$crm", "Root$$im", "Root$$client",
            "Root$$shop"};

    // 初始化X5WebView环境
    private void initX5WebView(){
        // The callback only logs whether the view init finished; completion of the core init is
        // ignored.
        QbSdk.PreInitCallback myCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }
            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), myCallback);
    }

    /**
     * Builds a new AppComponent with a new AppModule over the stored instance on every call, so
     * callers never share a component from here.
     */
    public static AppComponent getAppComponent(){
         return DaggerAppComponent
                .builder()
                .appModule(new AppModule(sInstance))
                .build();
    }

    public interface MessageDisplayListener {
        void onMessageDisplay(String message);
    }

    /**
     * Finds this process's name by matching its pid against the running app processes, and returns
     * null when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;

    }
}
