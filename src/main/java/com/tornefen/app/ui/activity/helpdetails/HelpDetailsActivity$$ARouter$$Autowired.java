/*
 * Fills the help details activity's routed fields from its launching intent: "help_id" is parsed
 * from JSON text into a BigInteger with fastjson, and "help_subject" is copied as is.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class HelpDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        HelpDetailsActivity helpDetailsActivity = ((HelpDetailsActivity)target);

        // The id arrives as a JSON string extra, so the text "42" becomes BigInteger 42.
        helpDetailsActivity.helpId = JSON.parseObject(helpDetailsActivity.getIntent().getStringExtra("help_id"), BigInteger.class);
        helpDetailsActivity.helpSubject = helpDetailsActivity.getIntent().getStringExtra("help_subject");
    }
}
