/*
 * Trade-list model with no members beyond an injectable constructor.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import javax.inject.Inject;

public class BuyTradeManagerModel implements BuyTradeManagerContract.Model {

    @Inject
    public BuyTradeManagerModel() {
    }

}
