/*
 * Fills a CreateCustomerActivity's routed fields from its launch Intent: the int extra
 * "menu_to_create" (0 when absent) goes into createWay, and the "customer_id" string is parsed by
 * fastjson into a BigInteger for customerId.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CreateCustomerActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CreateCustomerActivity substitute = (CreateCustomerActivity)target;
    substitute.createWay = substitute.getIntent().getIntExtra("menu_to_create", 0);
    String customerIdTemp = substitute.getIntent().getStringExtra("customer_id");
    substitute.customerId = JSON.parseObject(customerIdTemp, BigInteger.class);
  }
}
