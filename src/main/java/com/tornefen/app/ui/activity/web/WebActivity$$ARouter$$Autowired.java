/*
 * Copies four intent extras into a WebActivity's fields: the home URL, the title name, the
 * title-show flag and the URL host. The three strings stay null when their extras are missing, and
 * the flag defaults to false.
 */
package com.tornefen.app.ui.activity.web;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        WebActivity substitute = (WebActivity)target;
        substitute.homeUrl = substitute.getIntent().getStringExtra("web_home_url");
        substitute.titleName = substitute.getIntent().getStringExtra("web_title_name");
        substitute.titleShow = substitute.getIntent().getBooleanExtra("web_title_show", false);
        substitute.mHost = substitute.getIntent().getStringExtra("web_url_host");
    }
}
