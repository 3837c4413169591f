/*
 * Sets the activity's progress from the float extra "data" in its launching intent, using 0 when
 * that extra is absent.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TrustManangerActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        TrustManangerActivity substitute = (TrustManangerActivity)target;
        substitute.progress = substitute.getIntent().getFloatExtra("data", 0);
    }
}
