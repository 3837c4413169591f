/*
 * Copies the two routing extras from the activity's launch intent into its annotated fields. The
 * "cachloans_id" string is parsed by fastjson into a BigInteger, and the "cachloans_url" string is
 * copied as is.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CashLoanDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        CashLoanDetailsActivity substitute = (CashLoanDetailsActivity)target;
        substitute.cachLoansId= JSON.parseObject(substitute.getIntent().getStringExtra("cachloans_id"), BigInteger.class);
        substitute.url = substitute.getIntent().getStringExtra("cachloans_url");
    }
}
