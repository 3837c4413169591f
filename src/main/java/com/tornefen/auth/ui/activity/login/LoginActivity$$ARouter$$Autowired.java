/*
 * Copies the integer "code" extra from the target LoginActivity's launching intent into its mCode
 * field, using 0 when the extra is absent.
 */
package com.tornefen.auth.ui.activity.login;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        LoginActivity substitute = (LoginActivity)target;
        substitute.mCode = substitute.getIntent().getIntExtra("code", 0);
    }
}
