/*
 * Stand-in for RxPermissions (not served by any registry): answers a permission request from the
 * host's permission state, granted only when every permission asked for is granted to the app.
 * It asks the user nothing; the host grants or denies. Only the members the app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED;
            if (logging) {
                Log.d(TAG, permission + (granted ? " granted" : " denied"));
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only reads the current grant state; RxPermissions itself shows the system prompt for
     * permissions not yet granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> isGranted(permissions));
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.map(o -> isGranted(permissions));
    }
}
