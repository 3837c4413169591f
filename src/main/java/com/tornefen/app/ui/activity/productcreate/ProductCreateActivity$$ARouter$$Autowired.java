/*
 * Fills the activity's productId from the intent's "product_id" string extra, parsing that text
 * into a BigInteger with fastjson.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class ProductCreateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ProductCreateActivity substitute = (ProductCreateActivity)target;
    substitute.productId = JSON.parseObject(substitute.getIntent().getStringExtra("product_id"), BigInteger.class);
  }
}
