/*
 * Copies the two routing extras from the launching intent into the activity's public fields, using
 * the same keys as the activity's @Autowired annotations.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OpenSeaFeedBackActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        OpenSeaFeedBackActivity substitute = (OpenSeaFeedBackActivity)target;
        // getStringExtra returns null when a key is absent, so either field can be null after
        // injection.
        substitute.mCustomerPhone = substitute.getIntent().getStringExtra("customer_phone");
        substitute.mOrderNum = substitute.getIntent().getStringExtra("customer_order_num");
    }
}
