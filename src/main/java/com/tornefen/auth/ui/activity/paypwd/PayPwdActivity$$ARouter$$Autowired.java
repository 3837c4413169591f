/*
 * An ARouter ISyringe that fills PayPwdActivity's mobile and code fields from the launching
 * Intent's string extras.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayPwdActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        PayPwdActivity substitute = (PayPwdActivity) target;
        // The extra key is "moblie", matching the @Autowired name on the field. A sender must use
        // that exact key, or getStringExtra leaves mobile null.
        substitute.mobile = substitute.getIntent().getStringExtra("moblie");
        substitute.code = substitute.getIntent().getStringExtra("code");
    }
}
