/* Stand-in for the X5 web view SDK (Tencent's browser core, not to be had here): the X5 core is never loaded, so the web view is the
 * system's android.webkit.WebView and the init reports that at once. */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
