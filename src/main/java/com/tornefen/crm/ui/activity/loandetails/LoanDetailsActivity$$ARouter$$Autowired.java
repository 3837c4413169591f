/*
 * Fills LoanDetailsActivity.mBigInteger from the launching intent: the string extra under
 * id_biginteger is parsed as JSON into a BigInteger.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class LoanDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        LoanDetailsActivity substitute = (LoanDetailsActivity)target;
        substitute.mBigInteger = JSON.parseObject(substitute.getIntent().getStringExtra("id_biginteger"), BigInteger.class);
    }
}
