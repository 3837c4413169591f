package com.tornefen.core.component.web;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.tornefen.core.R;
import com.tornefen.core.view.x5web.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web screen (/core/web) shows the page it is given under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageAndItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("web_home_url", "http://127.0.0.1:1/help.html")
                .putExtra("web_title_name", "Help")
                .putExtra("web_title_show", true);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("Help", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:1/help.html", ((X5WebView) activity.findViewById(R.id.wb_root)).getUrl());
    }
}
