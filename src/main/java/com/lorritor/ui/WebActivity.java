/*
 * Opens one page in a WebView. Callers build the launch intent with getIntent, which puts the URL
 * and title into the extras that onCreate reads.
 */
package com.lorritor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorritor.R;

/**
 * Shows a web page, such as the merchant's scan demo, under a title bar with a back button.
 */
public class WebActivity extends Activity {

    /**
     * Unlike SuperActivity.getIntent, this adds no new-task flag, so the context passed in should
     * be an Activity.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_activity_help);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes the screen; no result goes back to the caller.
                finish();
            }
        });
        ((WebView) findViewById(R.id.wv_help)).loadUrl(getIntent().getStringExtra("url"));
    }
}
