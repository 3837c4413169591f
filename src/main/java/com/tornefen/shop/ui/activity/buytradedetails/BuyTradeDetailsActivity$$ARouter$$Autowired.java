/*
 * Fills BuyTradeDetailsActivity's mLoanDemandId by reading the "data" string extra from the
 * activity's intent and parsing that text as JSON into a BigInteger.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.math.BigInteger;

public class BuyTradeDetailsActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        BuyTradeDetailsActivity substitute = (BuyTradeDetailsActivity)target;
        substitute.mLoanDemandId = JSON.parseObject(substitute.getIntent().getStringExtra("data"), BigInteger.class) ;
    }
    
}
