/*
 * Drives the membership dialog from a web screen. The test opens the web route through ARouter and
 * calls the page's JavaScript bridge reflectively to ask for the dialog. It then checks that the
 * buy button starts nothing until the terms checkbox is ticked, after which it starts a web screen
 * at the membership address and the dialog goes away.
 */
package com.tornefen.core.component;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.R;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.test.AppTest;

import org.junit.Test;

import java.lang.reflect.Method;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The membership offer that a web page opens over itself. */
public class MemberBuyFragmentTest extends AppTest {

    /** A web page asks for the membership dialog; buying opens the membership page once the terms are read. */
    @Test
    public void memberBuyDialogOpensTheMembershipPageOnceTheTermsAreRead() throws Exception {
        ARouter.getInstance().build("/core/web").withString("web_home_url", UrlConfig.getH5Url() + "vip").navigation();
        FragmentActivity web = (FragmentActivity) next();
        // The WebView is the first child of wb_root, and the interface registered under the name
        // Android is the object that the page's scripts call.
        Object page = shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.wb_root)).getChildAt(0)).getJavascriptInterface("Android");
        // The bridge's class is reached only through reflection, and setAccessible lets the call
        // go through even when that class is not public.
        Method call = page.getClass().getMethod("jsCallByData", String.class);
        call.setAccessible(true);
        call.invoke(page, "{\"action\":\"action2showMemberDialog\"}");
        waitFor(() -> web.getSupportFragmentManager().findFragmentByTag(MemberBuyFragment.class.getName()) != null);
        MemberBuyFragment dialog = (MemberBuyFragment) web.getSupportFragmentManager().findFragmentByTag(MemberBuyFragment.class.getName());

        assertTrue(textOf(dialog.getView()).contains("开通会员"));
        dialog.getView().findViewById(R.id.btn_action).performClick();
        // Idling the main looper first ensures that any start the click would cause is already
        // queued before the null check.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app()).peekNextStartedActivity());

        dialog.getView().findViewById(R.id.cb_read).performClick();
        dialog.getView().findViewById(R.id.btn_action).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(UrlConfig.getBaseUrl() + "caizhu/membership",
                shadowOf(app()).getNextStartedActivity().getStringExtra("web_home_url"));
        // The dialog is expected to dismiss itself after starting the page.
        waitFor(() -> web.getSupportFragmentManager().findFragmentByTag(MemberBuyFragment.class.getName()) == null);
    }
}
