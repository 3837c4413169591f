/*
 * Checks settings, log out, status switching and feedback for a signed-in user. Each test signs in
 * with its own phone number through signIn, which adds the account to the server's store and
 * returns that same JsonObject, then opens a screen by route. Since the object is the stored row,
 * a test can read a change the server made (a removed token, a new userType) or make one itself
 * before acting.
 */
package com.tornefen.auth;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jiahuaandroid.basetools.utils.ACache;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A signed-in user's settings: the version, log out, switch status, feedback. */
public class AccountTest extends AuthTest {

    @Test
    public void settingShowsTheVersionAndLogsOut() throws Exception {
        JsonObject account = signIn("13800000021", "abc12345", "B");
        Activity setting = open("/auth/setting");
        // The settings screen's text must include the app's version string.
        assertTrue(textOf(setting.getWindow().getDecorView()).contains("2.37.171113"));
        click(setting, R.id.rl_login_out);
        // Logging out asks for confirmation; confirm presses the dialog's positive button.
        confirm();
        assertEquals("com.tornefen.auth.ui.activity.login.LoginActivity", nextScreen());
        assertFalse("the server ends the session", account.has("token"));
    }

    @Test
    public void logoutOfASessionTheServerHasEndedStillClearsItHere() throws Exception {
        JsonObject account = signIn("13800000024", "abc12345", "B");
        Activity setting = open("/auth/setting");
        // Removing the token here ends the session on the server's side only; the app still holds
        // its own copy.
        account.remove("token");
        click(setting, R.id.rl_login_out);
        confirm();
        assertEquals("com.tornefen.auth.ui.activity.login.LoginActivity", nextScreen());
        // The token kept locally in ACache must be cleared even though the server no longer knows
        // it.
        waitFor(() -> ACache.get(app()).getAsString("token") == null);
    }

    @Test
    public void userSwitchesToFinancialStaff() throws Exception {
        JsonObject account = signIn("13800000022", "abc12345", "C");
        Activity switchStatus = open("/auth/SwitchStatus");
        assertTrue(textOf(switchStatus.getWindow().getDecorView()).contains("您当前的身份是用户"));
        // Switching from user (C) to financial staff leads to the main screen and changes the
        // stored userType to B.
        click(switchStatus, R.id.btn_switch);
        assertEquals("com.tornefen.app.MainActivity", nextScreen());
        assertEquals("B", account.get("userType").getAsString());
    }

    @Test
    public void feedbackIsCheckedAndStored() throws Exception {
        signIn("13800000023", "abc12345", "C");
        Activity feedback = open("/auth/feedback");
        // Text this short is refused with one toast, and an empty field with another.
        type(feedback, R.id.content_edit, "太短了");
        click(feedback, R.id.submit_button);
        toastSays("请填写建议内容");
        type(feedback, R.id.content_edit, "");
        // Without pause the repeated click on the same button would be dropped and no new toast
        // would come.
        pause();
        click(feedback, R.id.submit_button);
        toastSays("建议内容不能为空");
        String text = "希望贷款进度能在首页直接看到，并且审批结果能推送通知。";
        type(feedback, R.id.content_edit, text);
        pause();
        click(feedback, R.id.submit_button);
        // A valid text closes the screen; the last feedback row is the one just stored, with the
        // signed-in mobile as its contact.
        waitFor(feedback::isFinishing);
        JsonObject stored = StubServer.store().get("feedback").get(StubServer.store().get("feedback").size() - 1);
        assertEquals(text, stored.get("content").getAsString());
        assertEquals("13800000023", stored.get("contactInfo").getAsString());
    }
}
