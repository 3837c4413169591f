/*
 * Copies the int intent extra "data" into TradeManagerActivity.index, using 0 when the extra is
 * absent.
 */
package com.tornefen.shop.ui.activity.trademanager;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TradeManagerActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        // The cast throws for any other target type. Because getIntExtra returns a primitive,
        // index is never null after this runs.
        TradeManagerActivity substitute = (TradeManagerActivity)target;
        substitute.index = substitute.getIntent().getIntExtra("data", 0);
    }
}
