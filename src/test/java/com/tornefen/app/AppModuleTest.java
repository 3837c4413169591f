/*
 * Base for the app module's screen tests. Before each test the stub server is seeded and given one
 * business user, and signIn drives the real launch and login screens to reach MainActivity. The
 * helpers find views by their resource id names, then type into them and click them. rows reads
 * and changes the server's stored records directly, so tests can set up data before sign-in and
 * check what the screens saved. Clicks idle the main looper, so the work they post runs before the
 * caller's next step.
 */
package com.tornefen.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.auth.ui.activity.welcome.WelcomeActivity;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.test.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The app module's screens, used by a business user who signs in through the login screen. */
public abstract class AppModuleTest extends AppTest {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc12345";

    /**
     * Runs before each test. The seeded store receives one user whose stored password is the
     * encrypted PASSWORD, so signing in with PHONE and PASSWORD matches it.
     */
    @Before
    public void registeredUser() {
        StubServer.seed();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "1");
        user.addProperty("mobile", PHONE);
        user.addProperty("password", EncryptHelper.encryptPassword(PASSWORD));
        user.addProperty("userName", "王经理");
        user.addProperty("userType", "B");
        user.addProperty("authStatus", "AUTH_SUCCESS");
        user.addProperty("vipStatus", 0);
        user.addProperty("isCautionMoney", 0);
        rows("user").add(user);
    }

    /**
     * Starts the app from its launcher, which registers the device (its key encrypts forms), then
     * signs in on the login screen and answers the main screen it opens.
     */
    protected static MainActivity signIn() {
        // Both permissions are granted before the launcher screen is built.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // Sign-in waits for the aesKey cached by device registration and for the screen the
        // welcome screen starts. That queued screen is then cleared, so next() after login returns
        // the main screen.
        waitFor(() -> ACache.get(app()).getAsString("aesKey") != null && shadowOf(app()).peekNextStartedActivity() != null);
        shadowOf(app()).clearNextStartedActivities();
        Activity login = open("/auth/login");
        type(login, "et_phone", PHONE);
        type(login, "et_password", PASSWORD);
        click(login, "btn_login");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return (MainActivity) next();
    }

    /** The server's records of a collection, made when missing. */
    protected static List<JsonObject> rows(String collection) {
        // computeIfAbsent returns the store's own list, so rows added here become server data, and
        // a missing collection starts empty.
        return StubServer.store().computeIfAbsent(collection, k -> new ArrayList<>());
    }

    protected static View view(Activity screen, String id) {
        // Names are resolved at run time, and getIdentifier answers 0 for an unknown name. A
        // missing view ends the test naming the id and the screen, instead of failing later with a
        // NullPointerException.
        View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", app().getPackageName()));
        if (view == null) throw new AssertionError("no view " + id + " on " + screen.getClass().getSimpleName());
        return view;
    }

    protected static void type(Activity screen, String id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    protected static void click(Activity screen, String id) {
        view(screen, id).performClick();
        // Idling the main looper runs what the click posted, so toasts and dialogs are in place
        // when the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static int id(String name) {
        // Answers 0 when the package has no id by that name.
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /** The form's row at a position, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Scrolls, measures at exactly 400 pixels wide and at most 20000 high, then lays out, so
        // the holder for the position is bound. Without layout, findViewHolderForAdapterPosition
        // would give null here.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 400, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
