/*
 * Checks the welcome screen's update prompt against release records seeded on the stub server. A
 * shared helper grants the storage and phone-state permissions, launches the welcome screen from
 * the package's launch intent, and waits for the latest alert dialog. Each test then reads that
 * dialog's text and buttons. A plain release can be dismissed and hands its package to the
 * download service, while a forced one hides the dismiss button.
 */
package com.tornefen.auth;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.tornefen.auth.ui.activity.welcome.WelcomeActivity;
import com.tornefen.core.service.FileDownloadService;
import com.tornefen.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welcome screen offers the newest release that the server holds when it is newer than the app (version 47). */
public class ReleaseTest extends AppTest {

    private static AlertDialog launchAndWaitForTheUpdateDialog() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() takes the activity through create, start and resume, so the release check begins
        // here.
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aNewerReleaseIsOfferedAndItsPackageGoesToTheDownloadService() {
        // Version 48 is one above the app's 47, so the prompt is expected, and forciblyUpdate 0
        // keeps the dismiss button.
        add("release", "appVersion", 48, "appName", "车贷", "forciblyUpdate", 0,
                "updateContent", "新增贷款计算器", "downloadUrl", "/files/carloan-48.apk");
        AlertDialog dialog = launchAndWaitForTheUpdateDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("新增贷款计算器"));
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(FileDownloadService.class.getName(), download.getComponent().getClassName());
        // The server holds a relative path; the expected URL is the app.server system property
        // followed by that path, e.g. base + "/files/carloan-48.apk".
        assertEquals(System.getProperty("app.server") + "/files/carloan-48.apk", download.getStringExtra(FileDownloadService.EXTRA_DOWNLOAD_URL));
        assertEquals("车贷", download.getStringExtra(FileDownloadService.EXTRA_TITLE));
    }

    @Test
    public void aForcedReleaseCanOnlyBeDownloaded() {
        add("release", "appVersion", 49, "appName", "车贷", "forciblyUpdate", 1,
                "updateContent", "重要安全更新", "downloadUrl", "/files/carloan-49.apk");
        AlertDialog dialog = launchAndWaitForTheUpdateDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("重要安全更新"));
        // With forciblyUpdate 1 the negative button must not be visible; the check passes whether
        // it is invisible or gone, leaving only the download choice.
        assertNotEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
