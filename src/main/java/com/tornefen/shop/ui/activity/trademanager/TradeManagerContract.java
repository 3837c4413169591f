/*
 * Empty MVP contract for the trade manager screen. The Presenter, View2 and Model interfaces add
 * nothing to ActivityMvpView and MvpModel.
 */
package com.tornefen.shop.ui.activity.trademanager;

import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

public interface TradeManagerContract {

    interface Presenter {
    }

    interface View2 extends ActivityMvpView {
    }

    interface Model extends MvpModel {
    }

}
