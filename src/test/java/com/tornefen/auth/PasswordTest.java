/*
 * Exercises three password flows against the stub server: changing the login password from account
 * safety, resetting a forgotten password with the code the server issued, and setting a pay
 * password after a verification code. Each test types into the screens, reads the toasts, and then
 * checks the stored account record or the next screen. The server's record is the proof that a
 * change was saved.
 */
package com.tornefen.auth;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornefen.core.util.EncryptHelper;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The passwords: fix the login password, reset a forgotten one, set the pay password after a code. */
public class PasswordTest extends AuthTest {

    @Test
    public void signedInUserFixesTheLoginPasswordFromAccountSafety() throws Exception {
        // Keeps the server's account record so that the saved password hash can be read after the
        // change.
        JsonObject account = signIn("13800000011", "abc12345", "C");
        Activity accountSave = open("/auth/accountSave");
        click(accountSave, R.id.fix_password_item);
        Activity fixPwd = next();
        click(fixPwd, R.id.btn_confirm);
        toastSays("请输入密码");
        type(fixPwd, R.id.et_old_pwd, "abc12345");
        type(fixPwd, R.id.et_new_pwd, "abc54321");
        type(fixPwd, R.id.et_new_pwd2, "abc54321");
        pause();
        click(fixPwd, R.id.btn_confirm);
        toastSays("密码重置成功");
        assertEquals("com.tornefen.auth.ui.activity.login.LoginActivity", nextScreen());
        // The expected value is computed with EncryptHelper, the same way as the stored one,
        // rather than written out.
        assertEquals(EncryptHelper.encryptPassword("abc54321"), account.get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheServersCode() {
        account("13800000012", "abc12345", "C");
        Activity reset = open("/auth/resetpwd");
        type(reset, R.id.et_phone_register, "13800000012");
        click(reset, R.id.btn_send_code);
        toastSays("验证码已发送");
        // Reads the code that the stub server issued for this number, as a user would read it from
        // the message.
        type(reset, R.id.et_code_register, StubServer.lastCode("13800000012"));
        type(reset, R.id.et_pwd_register, "xyz12345");
        type(reset, R.id.et_pwd2_register, "xyz12345");
        click(reset, R.id.btn_register);
        toastSays("密码重置成功");
        // Proves the reset by logging in with the new password; a user of type C lands on the
        // client home.
        assertEquals("com.tornefen.client.ClientActivity", logIn("13800000012", "xyz12345").getClass().getName());
    }

    @Test
    public void payPasswordIsSetAfterTheVerifyCode() throws Exception {
        JsonObject account = signIn("13800000013", "abc12345", "B");
        Activity accountSave = open("/auth/accountSave");
        click(accountSave, R.id.pay_password_item);
        Activity verify = next();
        // The verify screen fills in the phone number after it opens, so the test waits for the
        // number before tapping.
        waitFor(() -> "13800000013".equals(((TextView) verify.findViewById(R.id.tv_phone_number)).getText().toString()));
        click(verify, R.id.tv_next);
        toastSays("请输入验证码");
        click(verify, R.id.btn_send_code);
        toastSays("验证码已发送");
        // A made-up code is tried first, so the server's refusal is seen before the real code is
        // sent.
        type(verify, R.id.et_code_register, "12345");
        pause();
        click(verify, R.id.tv_next);
        toastSays("验证码错误");
        type(verify, R.id.et_code_register, StubServer.lastCode("13800000013"));
        pause();
        click(verify, R.id.tv_next);
        assertEquals("com.tornefen.auth.ui.activity.paypwd.PayPwdActivity", nextScreen());

        Activity payPwd = next();
        type(payPwd, R.id.et_pwd_pay_1, "pay12345");
        // A mismatched confirmation is refused with a toast; the matching one typed below is
        // accepted.
        type(payPwd, R.id.et_pwd_pay_2, "pay54321");
        click(payPwd, R.id.tv_confirm);
        toastSays("两次输入的密码不一致");
        type(payPwd, R.id.et_pwd_pay_2, "pay12345");
        pause();
        click(payPwd, R.id.tv_confirm);
        toastSays("密码重置成功");
        assertEquals(EncryptHelper.encryptPassword("pay12345"), account.get("payPassword").getAsString());
    }
}
