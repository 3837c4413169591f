package com.tornefen.app.ui.activity.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.tornefen.core.component.web.WebFragment;

/**
 * The main screen's coin tab: a web page (web_home_url) that another screen can point at a new
 * address through openUrl.
 */
public class Tab4Fragment extends WebFragment {

    public static Tab4Fragment newInstance(Bundle args) {
        Tab4Fragment fragment = new Tab4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the url now if the page is built, else makes it the page that loads first.
     */
    public void openUrl(String url) {
        // Null or empty urls are ignored, and the current page and homeUrl stay as they are.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Saved first, so a page built later still opens the newest url.
        homeUrl = url;
        // The binding is null until the view exists.
        if (mBinding != null) {
            mBinding.webView.loadUrl(url);
        }
    }
}
