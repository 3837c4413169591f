/*
 * Reads the "id_biginteger" and "customer_id" string extras from the launching intent, parses each
 * as JSON into a BigInteger with fastjson, and stores them in the matching public fields of
 * CreateLoanActivity.
 */
package com.tornefen.crm.ui.activity.createloan;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CreateLoanActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    CreateLoanActivity substitute = (CreateLoanActivity)target;
    substitute.mBigInteger = JSON.parseObject(substitute.getIntent().getStringExtra("id_biginteger"), BigInteger.class);
    substitute.customerId = JSON.parseObject(substitute.getIntent().getStringExtra("customer_id"), BigInteger.class);
  }
}
