/*
 * Empty MVP contract for the trade-list screen, whose model, presenter and view declare nothing
 * beyond their base interfaces.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

public interface BuyTradeManagerContract {

    interface Model extends MvpModel {
    }

    interface Presenter {
    }

    interface View2 extends ActivityMvpView {
    }
}
