/*
 * Sends the push service's arrival broadcast to the app's own package with a title and content. It
 * checks that exactly one notification is posted with that title and text, and that firing its
 * content intent starts the welcome activity.
 */
package com.tornefen.core.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.tornefen.test.AppTest;

import org.junit.Test;

import java.util.List;

import io.rong.push.notification.PushMessageReceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message that the app's receiver leaves to the push service is posted, and its tap opens the app. */
public class PushNotificationTest extends AppTest {

    @Test
    public void anArrivedMessageIsPostedAndItsTapOpensTheApp() throws Exception {
        // setPackage limits the broadcast to this app's receivers.
        app().sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app().getPackageName())
                .putExtra("title", "张经理").putExtra("content", "您有一笔新的贷款订单"));
        // The receiver runs on the main looper, so the looper must be idled before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("张经理", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有一笔新的贷款订单", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        posted.get(0).contentIntent.send();
        // The start from the pending intent is likewise queued until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.tornefen.auth.ui.activity.welcome.WelcomeActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
