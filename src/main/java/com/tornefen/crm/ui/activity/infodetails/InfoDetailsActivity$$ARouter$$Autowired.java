/*
 * Copies the two route extras into an InfoDetailsActivity when the router injects it: the public
 * id string is parsed by fastjson into a BigInteger, and the phone string is read unchanged.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class InfoDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        InfoDetailsActivity substitute = (InfoDetailsActivity) target;
        substitute.mCustomerPublicId = JSON.parseObject(substitute.getIntent().getStringExtra("customer_public_id"),BigInteger.class);
        substitute.mCustomerPhone = substitute.getIntent().getStringExtra("customer_phone");
    }
}
