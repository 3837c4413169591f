/*
 * Copies the order_id and order_from intent extras into LoanDetailsActivity's fields: order_id is
 * a JSON string parsed into a BigInteger, and a missing order_from becomes 0.
 */
package com.tornefen.app.ui.activity.loandetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.math.BigInteger;

public class LoanDetailsActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {

    LoanDetailsActivity substitute = (LoanDetailsActivity)target;
    substitute.orderId = JSON.parseObject(substitute.getIntent().getStringExtra("order_id"), BigInteger.class);
    substitute.form = substitute.getIntent().getIntExtra("order_from",0);

  }
}
