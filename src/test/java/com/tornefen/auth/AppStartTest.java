/*
 * Starts the app the way a launcher does and records the first two screens it shows. It grants the
 * two permissions, builds the activity named by the launch intent, waits for the next activity
 * that screen starts, and through show prints each screen's name, screenshot path and text.
 */
package com.tornefen.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tornefen.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as a device starts it (also the README's start command): the application,
 * the launcher screen and the screens it leads to, each printed and drawn to target/screens.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherLeadsFromWelcomeToTheNextScreen() throws Exception {
        // Both permissions are granted before the screen is built, as on a device where the user
        // has allowed them.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class is looked up by the name in the launch intent, so the test follows whatever
        // the manifest marks as the launcher.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        List<String> shown = new ArrayList<>();
        show(1, screen);
        shown.add(screen.getClass().getSimpleName());
        // The welcome screen moves on by itself; the test waits until it has asked for another
        // activity, which next then builds.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        screen = next();
        show(2, screen);
        shown.add(screen.getClass().getSimpleName());
        assertEquals("WelcomeActivity", shown.get(0));
        assertEquals("a new device is shown the guide first", "GuideActivity", shown.get(1));
    }

    private static void show(int step, Activity screen) throws Exception {
        // screenshot returns where the image was written; its name joins the step and class, for
        // example 1-WelcomeActivity.
        System.out.println("== screen " + step + ": " + screen.getClass().getSimpleName()
                + " (" + screenshot(screen, step + "-" + screen.getClass().getSimpleName()) + ")");
        System.out.println(textOf(screen.getWindow().getDecorView()));
    }
}
