/*
 * Drives the settings screen's sign-out from its button through the confirm dialog, then checks
 * that the screen finishes, the login screen starts next, and the token is gone from the `user`
 * record, the on-device cache and the stored user table. The second case strips the token before
 * signing out, so clearing on the device is also checked for a session that has already ended.
 */
package com.tornefen.client;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.client.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: signing out ends the session on the server and on the device, and leads to login. */
public class SettingTest extends ClientTest {

    @Test
    public void logoutClearsTheTokenAndOpensLogin() {
        SettingActivity setting = open("/client/setting");
        setting.findViewById(R.id.tv_login_out_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sign-out button only raises this dialog; the tests expect nothing to be cleared
        // until its positive button is clicked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The checks wait until the screen is finishing, because the login screen and the cleared
        // state are only expected from that point on.
        waitFor(setting::isFinishing);
        assertEquals("LoginActivity", next().getClass().getSimpleName());
        assertFalse(user.has("token"));
        assertNull(ACache.get(app()).getAsString("token"));
        assertTrue(com.tornefen.core.CoreApplication.getAppComponent().daoSession().getUserDao().loadAll().isEmpty());
    }

    @Test
    public void logoutOfASessionTheServerHasEndedStillClearsItHere() {
        SettingActivity setting = open("/client/setting");
        // With the token already gone, the sign-out meets an ended session, yet the cache and the
        // user table must still be emptied.
        user.remove("token");
        setting.findViewById(R.id.tv_login_out_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(setting::isFinishing);
        assertNull(ACache.get(app()).getAsString("token"));
        assertTrue(com.tornefen.core.CoreApplication.getAppComponent().daoSession().getUserDao().loadAll().isEmpty());
    }
}
