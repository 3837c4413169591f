/* Stand-in for the UMeng analytics SDK (a statistics service not to be had here): it keeps the
 * scenario and the signed-in account, and sends nothing. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    private static EScenarioType scenarioType;
    private static String profileId;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }
}
