package com.tornefen.core.view.x5web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (the X5 web view).
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML. Nothing is set beyond the base web view.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
