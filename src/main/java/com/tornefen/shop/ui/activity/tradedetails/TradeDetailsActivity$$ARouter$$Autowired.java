/*
 * ARouter injector for TradeDetailsActivity: fastjson parses the "data" intent extra, a JSON
 * string, into a BigInteger that becomes mLoanDemandId.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;

import java.math.BigInteger;

public class TradeDetailsActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        TradeDetailsActivity substitute = (TradeDetailsActivity)target;
        substitute.mLoanDemandId = JSON.parseObject(substitute.getIntent().getStringExtra("data"), BigInteger.class);
    }
}
