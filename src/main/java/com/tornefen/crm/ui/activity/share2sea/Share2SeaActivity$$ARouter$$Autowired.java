/*
 * Fills Share2SeaActivity's customer id, name and mobile from the launching Intent; the id extra
 * is a string that fastjson parses into a BigInteger, while name and mobile are copied as plain
 * strings.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class Share2SeaActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    Share2SeaActivity substitute = (Share2SeaActivity)target;
    substitute.mCustomerID = JSON.parseObject(substitute.getIntent().getStringExtra("customer_details_id"), BigInteger.class);
    substitute.mCustomerName = substitute.getIntent().getStringExtra("customer_details_name");
    substitute.mCustomerMobile = substitute.getIntent().getStringExtra("customer_details_mobile");
  }
}
