/*
 * Fills LoanSuccessfulActivity.orderId from the launching intent. The "order_id" extra is read as
 * a string and parsed by fastjson into a BigInteger, so it must be passed as the JSON text of a
 * number.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class LoanSuccessfulActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    LoanSuccessfulActivity substitute = (LoanSuccessfulActivity)target;
    substitute.orderId = JSON.parseObject(substitute.getIntent().getStringExtra("order_id"), BigInteger.class);
  }
}
