/*
 * Fills the activity's mCustomerID from its launch intent by reading the "customer_details_id"
 * string extra and parsing it with fastjson into a BigInteger.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class CustomerDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        CustomerDetailsActivity substitute = (CustomerDetailsActivity)target;
        substitute.mCustomerID = JSON.parseObject(substitute.getIntent().getStringExtra("customer_details_id"),BigInteger.class);
    }
}
