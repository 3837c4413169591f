/*
 * Fills the product details activity's id field from its launch Intent for ARouter: the "data"
 * extra is read as JSON text and parsed by fastjson into a BigInteger.
 */
package com.tornefen.shop.ui.activity.productdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class ProductDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ProductDetailsActivity substitute = (ProductDetailsActivity)target;
    substitute.mShopProductId = JSON.parseObject(substitute.getIntent().getStringExtra("data"), BigInteger.class);
  }
}
