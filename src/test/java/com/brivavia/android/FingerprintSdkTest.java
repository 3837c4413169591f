/*
 * Drives the FingerprintSdk singleton under Robolectric against a StubServer started when the
 * class loads. The server's URL goes into the "app.server" system property before any test runs.
 * Before each test the host meta-data gains a UD_SIGNATURE key. Each test calls initialize and,
 * where the reply is asynchronous, pumps the main looper until the callback sets found or error.
 * The tests check the '#'-separated value kept under "FINGERPRINT" in the "FINGERPRINT"
 * preferences, the scheduled update alarm and what firing it does, reuse of an intact stored
 * value, refetching of an altered one, and the errors for bad input.
 */
package com.brivavia.android;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivavia.android.callback.FingerprintCallback;
import com.brivavia.android.callback.FingerprintSdk;
import com.brivavia.android.model.FingerprintException;
import com.brivavia.android.session.FingerprintStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintSdkTest {

    static {
        try {
            // The URL uses the port that start(0) returns. Any failure to start aborts the class
            // with IllegalStateException.
            System.setProperty("app.server", "http://127.0.0.1:" + StubServer.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written only by the callback. Tests reset found to null so they can tell when a new callback
     * arrives.
     */
    private FingerprintStore found;
    private FingerprintException error;

    private final FingerprintCallback callback = new FingerprintCallback() {
        @Override
        public void onSuccess(FingerprintStore store) {
            found = store;
        }

        @Override
        public void onError(FingerprintException fe) {
            error = fe;
        }
    };

    /** The host app's manifest meta-data that the SDK reads its customer secret key from. */
    @Before
    public void hostMetaData() {
        Bundle metaData = new Bundle();
        metaData.putString("UD_SIGNATURE", "customer-secret");
        // Writes into Robolectric's package info, where the SDK's meta-data lookup reads it. It
        // runs before every test because one test sets the meta-data to null.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    private SharedPreferences stored() {
        return app.getSharedPreferences("FINGERPRINT", Context.MODE_PRIVATE);
    }

    private static void waitFor(BooleanSupplier condition) {
        // 15-second deadline. Each pass runs the main looper's queued tasks, so callbacks posted
        // there fire, then yields to background threads.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the fingerprint server");
            }
            shadowOf(getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void initializeFetchesAFingerprintStoresItAndSchedulesTheUpdate() {
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        waitFor(() -> found != null || error != null);
        assertNull(error);
        String value = stored().getString("FINGERPRINT", "");
        // Field 0 of the stored value is the fingerprint and field 2 is the token. An empty stored
        // string would make field 2 throw ArrayIndexOutOfBoundsException.
        assertEquals(value.split("#")[0], found.getFingerprint());
        assertEquals(value.split("#")[2], found.getToken());
        // getNextScheduledAlarm returns null when nothing was scheduled, which the next line
        // rejects.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
    }

    @Test
    public void aValidStoreAnswersAtOnceAndATamperedOneIsFetchedAgain() {
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        waitFor(() -> found != null);
        String token = found.getToken();
        found = null;
        // There is no waitFor here, so an intact stored value must reach the callback within
        // initialize itself, with the same token.
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        assertEquals(token, found.getToken());

        String[] value = stored().getString("FINGERPRINT", "").split("#");
        // Only field 1 is replaced by "1" while the other fields are kept. commit writes
        // synchronously, so the next initialize sees the altered value.
        stored().edit().putString("FINGERPRINT", value[0] + "#1#" + value[2] + "#" + value[3]).commit();
        found = null;
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        // Here found stays null after the call, so the altered value was not answered from
        // storage, and the later callback brings a new token.
        assertNull(found);
        waitFor(() -> found != null);
        assertNotEquals(token, found.getToken());
    }

    @Test
    public void theUpdateAlarmFetchesANewFingerprint() throws Exception {
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        waitFor(() -> found != null);
        String before = stored().getString("FINGERPRINT", "");
        // Sending the alarm's PendingIntent acts as if the alarm went off. The test then waits
        // until the stored string changes.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        waitFor(() -> !before.equals(stored().getString("FINGERPRINT", "")));
    }

    @Test
    public void anEmptyPartnerCodeOrMissingMetaDataIsAnError() {
        // An empty partner code fails at once with "Validate Error"; no wait is needed.
        FingerprintSdk.getInstance().initialize(app, callback, "");
        assertEquals("Validate Error", error.getErrorMsg());
        // Without meta-data the second call fails with "Network Error", overwriting the earlier
        // error. found stays null because each test has a new instance.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        FingerprintSdk.getInstance().initialize(app, callback, "partner-1");
        assertEquals("Network Error", error.getErrorMsg());
        assertNull(found);
    }
}
