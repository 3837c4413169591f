/*
 * Copies the "loan_type" intent extra into CashLoanActivity.loanType when ARouter injects the
 * activity.
 */
package com.tornefen.client.ui.activity.cashloan;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashLoanActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        CashLoanActivity substitute = (CashLoanActivity)target;
        // Reads the extra straight from the activity's intent. If the extra is absent, loanType
        // ends up null.
        substitute.loanType = substitute.getIntent().getStringExtra("loan_type");
    }
}
