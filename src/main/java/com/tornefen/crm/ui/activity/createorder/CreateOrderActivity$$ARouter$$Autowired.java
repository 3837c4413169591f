/*
 * Copies the screen's start-up extras from the launching Intent into the activity's autowired
 * fields. The order id arrives as a JSON string, which fastjson parses into a BigInteger. The
 * "data" and "customer_details_name" extras are read as plain strings, and the "boolean" flag
 * defaults to false when absent.
 */
package com.tornefen.crm.ui.activity.createorder;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CreateOrderActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    CreateOrderActivity substitute = (CreateOrderActivity)target;
    substitute.mBigInteger = JSON.parseObject(substitute.getIntent().getStringExtra("id_biginteger"), BigInteger.class);
    substitute.ids = substitute.getIntent().getStringExtra("data");
    substitute.userName = substitute.getIntent().getStringExtra("customer_details_name");
    substitute.startConversation = substitute.getIntent().getBooleanExtra("boolean", false);
  }
}
