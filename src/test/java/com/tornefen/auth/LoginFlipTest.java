/*
 * Drives the login screen through its two cards. It first checks the login card's fields and
 * links. It then taps the register link, and then the have-password link. After each tap it
 * asserts that only one card's text is shown.
 */
package com.tornefen.auth;

import android.app.Activity;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen opens on its login card and flips to the register card and back. */
public class LoginFlipTest extends AuthTest {

    @Test
    public void registerAndLoginCardsShowOneAtATime() {
        Activity login = open("/auth/login");
        assertTrue(shown(login).contains("[请输入手机号]\n[请输入密码]\n登录\n忘记密码\n注册"));
        assertFalse(shown(login).contains("[请再次输入密码]"));

        click(login, R.id.tv_register);
        // Advances the main looper's clock by a second so the delayed card switch has run before
        // the text is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(login).contains("[请再次输入密码]"));
        assertFalse(shown(login).contains("忘记密码"));

        click(login, R.id.tv_pwd_have);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(login).contains("忘记密码"));
        assertFalse(shown(login).contains("[请再次输入密码]"));
    }
}
