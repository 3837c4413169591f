/*
 * Copies the "current_city" string extra from the launching intent into the activity's currentCity
 * field when ARouter injects the activity.
 */
package com.tornefen.client.ui.activity.switchaddress;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SwitchAddressActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SwitchAddressActivity substitute = (SwitchAddressActivity)target;
        substitute.currentCity = substitute.getIntent().getStringExtra("current_city");
    }
}
