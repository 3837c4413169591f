/*
 * Copies the "data" string extra of the launching intent into the activity's ids field. The field
 * is left null when that extra is absent.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderHistoryActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        OrderHistoryActivity substitute = (OrderHistoryActivity)target;
        substitute.ids = substitute.getIntent().getStringExtra("data");
    }
}
