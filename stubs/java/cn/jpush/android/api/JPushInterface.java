/* Stand-in for the JPush SDK (a push service not to be had here): it keeps the device's alias
 * and reports it set; no push arrives. */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.gotResult(0, newAlias, null);
        });
    }
}
