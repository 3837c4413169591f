/*
 * Sets the activity's loan demand id by reading the "data" intent extra as a string and parsing it
 * with fastjson into a BigInteger; the cast requires the target to be an OrderDetailsActivity.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {

    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.loanDemandId = JSON.parseObject(substitute.getIntent().getStringExtra("data"),BigInteger.class);
  }
}
