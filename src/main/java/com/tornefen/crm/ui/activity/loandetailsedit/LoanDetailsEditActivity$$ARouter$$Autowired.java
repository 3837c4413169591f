/*
 * Copies the launching intent's string extra named type into LoanDetailsEditActivity.type with no
 * parsing, so a missing extra sets it to null.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class LoanDetailsEditActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        LoanDetailsEditActivity substitute = (LoanDetailsEditActivity)target;
        substitute.type = substitute.getIntent().getStringExtra("type");
    }
}
