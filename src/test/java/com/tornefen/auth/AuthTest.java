package com.tornefen.auth;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.test.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Objects;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the auth screens' tests do as a user: type, click, read the toast, sign in. */
public abstract class AuthTest extends AppTest {

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Waits until the latest toast shows the text (a toast of utilcode shows it in a view of its own). */
    static void toastSays(String text) {
        // Either the standard toast text matches, or the text inside the toast's own view does.
        // The null checks cover the cases of no toast yet and a toast without a view.
        waitFor(() -> Objects.equals(text, ShadowToast.getTextOfLatestToast()) || ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null && text.equals(textOf(ShadowToast.getLatestToast().getView())));
    }

    /**
     * Starts the program as a device does (the launcher screen registers the device, whose key
     * the app's requests are encrypted with) and says which screen it leads to.
     */
    static String start() throws ReflectiveOperationException {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup();
        return nextScreen();
    }

    /** Waits until the app asks for a screen, and says which. */
    static String nextScreen() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The intent is peeked, not taken, so it stays queued for next() to open.
        return shadowOf(app()).peekNextStartedActivity().getComponent().getClassName();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> true);
    }

    /** Waits out the 2 s in which the app drops a second click on the same view. */
    static void pause() {
        // Three seconds leaves a one-second margin over the app's two-second guard.
        long until = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** An account that the server holds. */
    static JsonObject account(String mobile, String password, String userType) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", mobile);
        account.addProperty("mobile", mobile);
        // The password is stored encrypted, so password checks compare against encryptPassword of
        // the plain text.
        account.addProperty("password", EncryptHelper.encryptPassword(password));
        account.addProperty("userType", userType);
        // Nothing stops a duplicate phone from being added. account(mobile) returns the first
        // match.
        StubServer.store().computeIfAbsent("user", k -> new ArrayList<>()).add(account);
        return account;
    }

    /** The account of a phone that the server holds, or null. */
    static JsonObject account(String mobile) {
        // Read while the server, which answers one request at a time, is not answering one.
        synchronized (StubServer.class) {
            // The empty default list is not stored, so a missing collection stays missing.
            for (JsonObject user : StubServer.store().getOrDefault("user", new ArrayList<>())) {
                if (new JsonPrimitive(mobile).equals(user.get("mobile"))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** An account of the server, signed in through the login screen; its home screen is then started. */
    static JsonObject signIn(String mobile, String password, String userType) throws ReflectiveOperationException {
        JsonObject account = account(mobile, password, userType);
        start();
        // This drops the screen that start() led to, so logIn's nextScreen() sees only where login
        // leads.
        shadowOf(app()).clearNextStartedActivities();
        logIn(mobile, password);
        return account;
    }

    /** Logs in through the login screen and starts the home screen it leads to. */
    static Activity logIn(String mobile, String password) {
        Activity login = open("/auth/login");
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // This waits for the request, then next() opens the requested screen.
        nextScreen();
        return next();
    }
}
