/*
 * Declares the three roles of the refund-amount screen: the presenter takes submitApply, the model
 * turns an id and amount text into an Observable request, and the view hears of success through
 * applySuccessful.
 */
package com.tornefen.shop.ui.activity.applymoney;

import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface ApplyMoneyContract {
interface ApplyMoneyContractView extends ActivityMvpView {
    void applySuccessful();
}

interface ApplyMoneyContractPresenter {
    void submitApply(BigInteger loanDemandId,String money);
}

interface ApplyMoneyContractModel extends MvpModel {
    Observable<CommonResponse> applyMoney(BigInteger loanDemandId, String money);
}
}
