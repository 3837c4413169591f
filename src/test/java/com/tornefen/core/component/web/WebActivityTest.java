package com.tornefen.core.component.web;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.core.R;
import com.tornefen.core.view.x5web.X5WebView;
import com.tornefen.test.AppTest;

import org.junit.Test;

/** The web screen (/core/web), opened by its route as the app opens it, shows the page under its title. */
public class WebActivityTest extends AppTest {

    @Test
    public void showsThePageAndItsTitle() {
        ARouter.getInstance().build("/core/web")
                .withString("web_home_url", "http://127.0.0.1:1/help.html")
                .withString("web_title_name", "Help")
                .withBoolean("web_title_show", true)
                .navigation();
        WebActivity activity = (WebActivity) next();

        assertEquals("Help", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:1/help.html", ((X5WebView) activity.findViewById(R.id.wb_root)).getUrl());
    }
}
