/*
 * Push receiver for notification events from the Rong push SDK. Both the arrival and click
 * callbacks only write an error-level log line and return false, taking no other action on the
 * message.
 */
package com.tornefen.core.receiver;

import android.content.Context;

import com.orhanobut.logger.Logger;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        Logger.e("onNotificationMessageArrived");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        Logger.e("onNotificationMessageArrived");
        return false;
    }
}
