/*
 * Links the refund screen's parts: the presenter takes a trade, the model sends the refund request
 * by loan-demand id, and the view is told when it succeeds.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

public interface ReturnMoneyContract {
    interface View2 extends ActivityMvpView {
        void returnMoneySuccessful();
    }
    interface Model extends MvpModel{
        Observable<CommonResponse> requestReturnMoney(String loanDemandId);
    }
    interface  Presenter{
         void submitReturnMoney(TradeDTO mTradeDTO);
    }
}
