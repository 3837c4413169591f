/*
 * When CreateOrderActivity is injected, this fills its autowired fields from the launching Intent.
 * The extra names must match the @Autowired names. The id_biginteger extra is parsed from JSON
 * into a BigInteger, the other extras are read directly, and the boolean extra defaults to false.
 */
package com.tornefen.shop.ui.activity.createorder;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CreateOrderActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        CreateOrderActivity substitute = (CreateOrderActivity) target;
        substitute.mBigInteger = JSON.parseObject(substitute.getIntent().getStringExtra("id_biginteger"), BigInteger.class);
        substitute.ids = substitute.getIntent().getStringExtra("data");
        substitute.userName = substitute.getIntent().getStringExtra("customer_details_name");
        substitute.startConversation = substitute.getIntent().getBooleanExtra("boolean", false);
    }
}
