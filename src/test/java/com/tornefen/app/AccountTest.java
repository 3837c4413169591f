/*
 * Exercises the signed-in user's account screens through AppModuleTest's helpers, opening each by
 * its router path and checking the stub server's user record. The password change and the password
 * reset first submit two different new passwords and expect a toast. They then submit matching
 * passwords and wait until the stored password equals EncryptHelper.encryptPassword of the new
 * one. Codes for the reset and the pay password come from StubServer.lastCode for PHONE. Logout
 * confirms its dialog, then expects the login screen and a user row without a token.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.tornefen.auth.ui.activity.login.LoginActivity;
import com.tornefen.core.util.EncryptHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in user's account screens: password, setting (logout) and about. */
public class AccountTest extends AppModuleTest {

    @Test
    public void passwordChangeRefusesAMismatchAndSavesOnTheServer() {
        signIn();
        Activity fix = open("/app/fixpwd");
        type(fix, "et_password_old", PASSWORD);
        type(fix, "et_password_1", "xyz98765");
        type(fix, "et_password_2", "xyz98764");
        click(fix, "btn_submit");
        // The mismatch is refused with a toast right after the click idles the looper, before
        // anything reaches the server.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        fix = open("/app/fixpwd");
        type(fix, "et_password_old", PASSWORD);
        type(fix, "et_password_1", "xyz98765");
        type(fix, "et_password_2", "xyz98765");
        click(fix, "btn_submit");
        // The server stores the encrypted form, so the expected value is computed the same way and
        // polled for until the save lands.
        String saved = EncryptHelper.encryptPassword("xyz98765");
        waitFor(() -> saved.equals(rows("user").get(0).get("password").getAsString()));
    }

    @Test
    public void passwordResetAcceptsTheCodeTheServerSent() {
        signIn();
        Activity reset = open("/app/resetpwd");
        type(reset, "et_phone_register", PHONE);
        click(reset, "btn_send_code");
        // Waits for the sent-code toast, so lastCode has a value before it is typed.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, "et_code_register", StubServer.lastCode(PHONE));
        type(reset, "et_pwd_register", "new12345");
        type(reset, "et_pwd2_register", "new12346");
        click(reset, "btn_register");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        reset = open("/app/resetpwd");
        type(reset, "et_phone_register", PHONE);
        type(reset, "et_code_register", StubServer.lastCode(PHONE));
        type(reset, "et_pwd_register", "new12345");
        type(reset, "et_pwd2_register", "new12345");
        click(reset, "btn_register");
        String saved = EncryptHelper.encryptPassword("new12345");
        waitFor(() -> saved.equals(rows("user").get(0).get("password").getAsString()));
    }

    @Test
    public void payPasswordIsSetWithTheCodeTheServerSent() {
        signIn();
        Activity pay = open("/app/paypwd");
        type(pay, "et_phone_register", PHONE);
        click(pay, "btn_send_code");
        // No toast is awaited here; polling lastCode until it is non-null shows the server has
        // issued the code.
        waitFor(() -> StubServer.lastCode(PHONE) != null);
        type(pay, "et_code_register", StubServer.lastCode(PHONE));
        type(pay, "et_pwd_register", "pay12345");
        type(pay, "et_pwd2_register", "pay12345");
        click(pay, "btn_register");
        String saved = EncryptHelper.encryptPassword("pay12345");
        // has is checked first because the row gains payPassword only once it is saved, and Gson's
        // get answers null for a missing member.
        waitFor(() -> rows("user").get(0).has("payPassword")
                && saved.equals(rows("user").get(0).get("payPassword").getAsString()));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        signIn();
        Activity setting = open("/app/setting");
        click(setting, "tv_login_out_btn");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout starts the next screen. Peeking rather than taking leaves that screen
        // in place for next() below.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(next() instanceof LoginActivity);
        assertFalse(rows("user").get(0).has("token"));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = open("/app/about");
        assertEquals("2.37.171113", ((TextView) view(about, "version_text")).getText().toString());
    }
}
