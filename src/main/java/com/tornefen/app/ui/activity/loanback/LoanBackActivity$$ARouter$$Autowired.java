/*
 * Fills the activity's order id from the launching intent. The "order_id" string extra is parsed
 * as JSON into a BigInteger, so a missing extra leaves the field unset or null.
 */
package com.tornefen.app.ui.activity.loanback;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class LoanBackActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    LoanBackActivity substitute = (LoanBackActivity)target;
    substitute.orderId = JSON.parseObject(substitute.getIntent().getStringExtra("order_id"), BigInteger.class);
  }
}
