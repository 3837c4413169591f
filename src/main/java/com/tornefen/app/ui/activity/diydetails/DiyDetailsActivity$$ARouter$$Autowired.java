/*
 * ARouter injector for DiyDetailsActivity that copies the launching Intent's extras into its
 * public fields: "title" goes to title, "data" goes to url and "type" goes to type.
 */
package com.tornefen.app.ui.activity.diydetails;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class DiyDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        DiyDetailsActivity substitute = (DiyDetailsActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.url = substitute.getIntent().getStringExtra("data");
        // getIntExtra returns 0 when "type" is absent, so type is never null after this runs.
        substitute.type = substitute.getIntent().getIntExtra("type", 0);
    }
}
