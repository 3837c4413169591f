/*
 * Empty model with an injectable no-argument constructor; it adds no methods to the contract's
 * Model interface.
 */
package com.tornefen.shop.ui.activity.trademanager;

import javax.inject.Inject;

public class TradeManagerModel implements TradeManagerContract.Model {

    @Inject
    public TradeManagerModel() {
    }

}
