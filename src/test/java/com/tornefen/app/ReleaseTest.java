/*
 * Checks two effects of the server's release records on the main screen. With the seeded release,
 * the signed-in manager sees five tabs including the coin page. A release added after sign-in
 * makes /app/main offer an update dialog, whose positive button starts the download service.
 */
package com.tornefen.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.tornefen.core.service.FileDownloadService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the server's releases decide on the main screen: its tabs, and the offer of a newer release. */
public class ReleaseTest extends AppModuleTest {

    @Test
    public void fromTheStartTheManagerSeesFiveTabs() {
        // The seeded release holds viewAddOrder 0.
        MainActivity main = signIn();
        assertEquals("首页\n消息\n金币\nCRM\n我的", textOf(view(main, "bottomBar")));
    }

    @Test
    public void theMainScreenOffersANewerReleaseAndDownloadsIt() {
        signIn();
        // The release is added after signIn, so only the main screen opened next sees it.
        // appVersion 50 is what this test offers as the newer release.
        add("release", "appVersion", 50, "appName", "车贷", "forciblyUpdate", 0,
                "updateContent", "抢单更快", "downloadUrl", "/files/carloan-50.apk");
        open("/app/main");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("抢单更快"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent download = shadowOf(app()).getNextStartedService();
        // The relative downloadUrl is expected to be joined onto the server address taken from the
        // app.server system property.
        assertEquals(System.getProperty("app.server") + "/files/carloan-50.apk", download.getStringExtra(FileDownloadService.EXTRA_DOWNLOAD_URL));
    }
}
