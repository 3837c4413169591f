/*
 * Copies the help_id and help_subject intent extras into the public fields of HelpDetailsActivity.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

/**
 * Fills the routed extras into HelpDetailsActivity.
 */
public class HelpDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException for any other target.
        HelpDetailsActivity substitute = (HelpDetailsActivity) target;
        // help_id is read as a string extra and parsed as JSON into a BigInteger, so the sender
        // must deliver it in that string form.
        substitute.helpId = JSON.parseObject(substitute.getIntent().getStringExtra("help_id"),BigInteger.class);
        substitute.helpSubject = substitute.getIntent().getStringExtra("help_subject");
    }
}
