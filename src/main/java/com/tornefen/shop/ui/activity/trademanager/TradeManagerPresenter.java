/*
 * Presenter for the trade manager screen. It declares nothing beyond ActivityBasePresenter, and
 * its model is set by member injection after the empty constructor runs.
 */
package com.tornefen.shop.ui.activity.trademanager;

import javax.inject.Inject;

import com.tornefen.shop.base.mvp.ActivityBasePresenter;

public class TradeManagerPresenter extends ActivityBasePresenter<TradeManagerContract.View2, TradeManagerModel> implements TradeManagerContract.Presenter {

    @Inject
    public TradeManagerPresenter() {
    }

}
