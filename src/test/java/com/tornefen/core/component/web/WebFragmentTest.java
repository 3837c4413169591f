package com.tornefen.core.component.web;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tornefen.app.AppModuleTest;
import com.tornefen.app.MainActivity;
import com.tornefen.core.R;
import com.tornefen.core.util.UrlConfig;

import org.junit.Test;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's home tab is a web page; a link on it opens in a web screen of its own, under the title the page set. */
public class WebFragmentTest extends AppModuleTest {

    @Test
    public void homeTabShowsTheHomePageAndOpensItsLinksInAWebScreen() throws Exception {
        WebView page = homePage(signIn());
        assertEquals(UrlConfig.getH5Url() + "csgxB/views/index.html", page.getUrl());

        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        Method call = bridge.getClass().getMethod("jsCallByData", String.class);
        call.setAccessible(true);
        call.invoke(bridge, "{\"action\":\"setNextTitle\",\"data\":\"贷款资讯\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, UrlConfig.getH5Url() + "news/1.html");

        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(UrlConfig.getH5Url() + "news/1.html", opened.getStringExtra("web_home_url"));
        assertEquals("贷款资讯", opened.getStringExtra("web_title_name"));
        assertTrue(opened.getBooleanExtra("web_title_show", false));
    }

    /** A home page that lands at another address stays in the tab; a page reached from it opens in a web screen, and the tab goes back. */
    @Test
    public void homePageThatLandsElsewhereStaysInTheTab() {
        WebView page = homePage(signIn());
        String landed = UrlConfig.getH5Url() + "csgxB/views/index.html#/";
        shadowOf(page).pushEntryToHistory(landed);
        shadowOf(page).getWebViewClient().onPageFinished(page, landed);
        assertNull(shadowOf(app()).getNextStartedActivity());

        shadowOf(page).pushEntryToHistory(UrlConfig.getH5Url() + "news/2.html");
        shadowOf(page).getWebViewClient().onPageFinished(page, UrlConfig.getH5Url() + "news/2.html");
        assertEquals(UrlConfig.getH5Url() + "news/2.html", shadowOf(app()).getNextStartedActivity().getStringExtra("web_home_url"));
        assertEquals(landed, page.getUrl());
    }

    /** A phone link on the home page goes to the phone, not to a web screen. */
    @Test
    public void homePageHandsAPhoneLinkToThePhone() {
        WebView page = homePage(signIn());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4008001234");
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:4008001234", opened.getDataString());
    }

    /** The home tab's page, once it has been asked to load. */
    private static WebView homePage(MainActivity main) {
        WebFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == WebFragment.class) {
                home = (WebFragment) fragment;
            }
        }
        WebView page = (WebView) ((ViewGroup) home.getView().findViewById(R.id.wb_root)).getChildAt(0);
        waitFor(() -> page.getUrl() != null);
        return page;
    }
}
