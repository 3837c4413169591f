/*
 * Copies the pos_show intent extra into UserActivity.currFragment. When the extra is absent the
 * value is 0, which selects the info page.
 */
package com.tornefen.app.ui.activity.user;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        UserActivity substitute = (UserActivity)target;
        substitute.currFragment = substitute.getIntent().getIntExtra("pos_show", 0);
    }
}
