/*
 * Trade-list presenter that adds nothing to ActivityBasePresenter beyond an injectable
 * constructor.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import javax.inject.Inject;

public class BuyTradeManagerPresenter extends ActivityBasePresenter<BuyTradeManagerContract.View2, BuyTradeManagerModel> implements BuyTradeManagerContract.Presenter {

    @Inject
    public BuyTradeManagerPresenter() {
    }

}
