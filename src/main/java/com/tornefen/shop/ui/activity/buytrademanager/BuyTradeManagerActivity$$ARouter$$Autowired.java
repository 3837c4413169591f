/*
 * Fills the activity's index from the intent's int extra "data", falling back to 0 when the extra
 * is absent.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class BuyTradeManagerActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        BuyTradeManagerActivity substitute = (BuyTradeManagerActivity)target;
        substitute.index = substitute.getIntent().getIntExtra("data", 0);
    }
}
