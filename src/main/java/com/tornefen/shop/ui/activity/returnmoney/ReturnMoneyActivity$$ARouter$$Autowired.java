/*
 * Fills the trade field of a ReturnMoneyActivity from its launch intent when the routing library
 * calls inject with that activity.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.fastjson.JSON;
import com.tornefen.basic.shop.dto.TradeDTO;

public class ReturnMoneyActivity$$ARouter$$Autowired
    implements ISyringe
{

    public ReturnMoneyActivity$$ARouter$$Autowired()
    {
    }

    @Override
    public void inject(Object obj)
    {
        // The cast throws ClassCastException if the object passed in is not a ReturnMoneyActivity.
        ReturnMoneyActivity returnmoneyactivity = (ReturnMoneyActivity)obj;
        // The "data" extra holds JSON, which parseObject maps onto a TradeDTO.
        returnmoneyactivity.mTradeDTO = JSON.parseObject(returnmoneyactivity.getIntent().getStringExtra("data"), TradeDTO.class);
    }
}
