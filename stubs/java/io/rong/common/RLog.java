/* Stand-in for the RongCloud IM SDK (chat service and kit, not to be had here): the SDK's log. */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
