/*
 * Opens the web screen through its ARouter route with the extras the app passes (page address,
 * title, whether the title shows) and checks what the screen does with them. The cases cover the
 * title text and the loaded address, the pay flow reached through the page's JavaScript bridge,
 * and tel: links handed to an ACTION_VIEW intent. Each case takes the screen with next() after
 * navigating. Where the page itself is needed, it uses the WebView inside the wb_root container.
 */
package com.tornefen.core.component.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.R;
import com.tornefen.core.view.x5web.X5WebView;
import com.tornefen.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The web screen (/core/web), opened by its route as the app opens it, shows the page under its title. */
public class WebActivityTest extends AppTest {

    @Test
    public void showsThePageAndItsTitle() {
        // The screen reads three extras here: the address to load, the title text, and the flag
        // that shows the title bar.
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", "http://127.0.0.1:1/help.html")
                .withString("web_title_name", "Help")
                .withBoolean("web_title_show", true)
                .navigation();
        WebActivity activity = (WebActivity) next();

        assertEquals("Help", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:1/help.html", ((X5WebView) activity.findViewById(R.id.wb_root)).getUrl());
    }

    /** A payment asked for by the page's bridge ends unpaid: the page is told the payment's failure text. */
    @Test
    public void tellsThePageWhyAPaymentFailed() throws Exception {
        ARouter.getInstance().build("/core/web").withString("web_home_url", "http://127.0.0.1:1/vip.html").navigation();
        WebActivity activity = (WebActivity) next();
        // The wb_root view is a container, and the platform WebView that the shadows act on is its
        // first child.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.wb_root)).getChildAt(0);
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // The bridge's class is not in scope here, so jsCallByData is found by reflection and made
        // accessible before it is invoked.
        java.lang.reflect.Method call = bridge.getClass().getMethod("jsCallByData", String.class);
        call.setAccessible(true);
        call.invoke(bridge,
                "{\"action\":\"action2pay\",\"data\":{\"price\":\"30\",\"payId\":\"P1\",\"payType\":\"1\"}}");
        // The check repeats until the bridge has started a screen for a result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        String screen = app().getPackageManager().resolveActivity(pay, 0).activityInfo.name;
        // The pay intent is resolved to its activity class, and that screen is built and set up
        // for real, so its own result code and data are what is fed back.
        Activity payScreen = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), new Intent(pay)).setup().get();
        shadowOf(activity).receiveResult(pay, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
        // The bridge reports back by loading a javascript: URL that calls payResult with the
        // failure text, so the last loaded URL carries the result.
        assertEquals("javascript:payResult('用户取消')", shadowOf(page).getLastLoadedUrl());
    }

    /** A phone link on the page goes to the phone, not to another web screen. */
    @Test
    public void handsAPhoneLinkToThePhone() {
        ARouter.getInstance().build("/core/web").withString("web_home_url", "http://127.0.0.1:1/help.html").navigation();
        WebActivity activity = (WebActivity) next();
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.wb_root)).getChildAt(0);
        // Calling the client's override directly acts as the page following a tel: link, without
        // loading any page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4008001234");
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:4008001234", opened.getDataString());
    }
}
