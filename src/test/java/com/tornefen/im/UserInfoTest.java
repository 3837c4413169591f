package com.tornefen.im;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.im.ui.activity.userdetails.UserDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

import static org.junit.Assert.assertFalse;

/** A user's details are the asked user's: an id that no user holds is refused, not answered with the caller. */
public class UserInfoTest extends ImTest {

    @Test
    public void anUnknownUserIsRefused() {
        signIn("41", "李雷", "B");
        // Id 99 belongs to no user. The screen must toast 用户不存在 and must not show the signed-in
        // user's own name.
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", new BigInteger("99")).navigation();
        UserDetailsActivity details = started();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(details).contains("李雷"));
    }
}
