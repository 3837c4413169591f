package com.tornefen.core.receiver;

import android.content.ComponentName;

import com.tornefen.test.AppTest;

import org.junit.Test;

import io.rong.push.notification.PushNotificationMessage;

import static org.junit.Assert.assertFalse;

/** The app's push receiver lets the push service show a notification and handle its click itself. */
public class SealNotificationReceiverTest extends AppTest {

    @Test
    public void notificationsAreLeftToThePushService() throws Exception {
        app().getPackageManager().getReceiverInfo(new ComponentName(app(), SealNotificationReceiver.class), 0);
        SealNotificationReceiver receiver = new SealNotificationReceiver();

        assertFalse(receiver.onNotificationMessageArrived(app(), new PushNotificationMessage("", "")));
        assertFalse(receiver.onNotificationMessageClicked(app(), new PushNotificationMessage("", "")));
    }
}
