package com.tornefen.client;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.auth.ui.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A client who signed in before starts the app: the welcome screen leads to the client's main screen. */
public class StartTest extends ClientTest {

    @Test
    public void theServiceTabIsReachedFromTheStart() {
        // The guide was shown at the first start.
        ACache.get(app()).put("isLaunch", "isLaunch");
        // Granted beforehand, so the welcome screen asks for nothing.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // The welcome screen starts the next screen later, not during setup.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ClientActivity main = (ClientActivity) next();
        View tabs = main.findViewById(R.id.bottomBar);
        // The seeded release holds viewAddOrder 0: the service tab shows.
        assertEquals("首页\n消息\n服务\n我的", textOf(tabs));
    }
}
