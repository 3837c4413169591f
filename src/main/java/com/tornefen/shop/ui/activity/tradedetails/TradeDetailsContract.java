/*
 * Declares the three roles of the trade details screen. The model returns RxJava Observables that
 * fetch a trade, delete it, close it or mark it failed, each keyed by loanDemandId. The view
 * receives ready-made strings and show calls, and the presenter loads a trade by id and exposes it
 * through getTrade.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface  TradeDetailsContract {
    interface TradeDetailsModel extends MvpModel {
        Observable<CommonResponse<TradeDTO>> getTradeDetail(BigInteger loanDemandId);
        /**
         * The three action calls return a raw CommonResponse with no payload type.
         */
        Observable<CommonResponse> deleteTrade(BigInteger loanDemandId);
        Observable<CommonResponse> closeTrade(BigInteger loanDemandId);
        Observable<CommonResponse> confirmFailedTrade(BigInteger loanDemandId);
    }
    interface TradeDetailsView extends ActivityMvpView {
        void setIngStatus();
        void setFinishStatus();
        void setColseStatus();
        void setLoanStatus(String loanStatus);
        void setLoanTag(String loanTag);
        void setLoanName(String loanName);
        void setLoanMoney(String loanMoney);
        void setCreditMoney(String creditMoney);
        void setCreditDec(String creditDec);
        void setBottomRemark(String bottomRemark);
        void showCallButtom();
        void showContactButtom();
        void showInterventionButtom();
        void showLookButtom();
        void showDealButtom();
        void showConfirmButtom();
        void showDeleteButtom();
        void showCloseButtom();
        void deleteTradeSuccessful();
        void closeTradeSuccessful();
        void confirmFailedTradeSuccessful();

    }
    interface TradeDetailsPresenter {
        void loadTradeDetail(BigInteger loanDemandId);
        /**
         * These take no id, so they must act on state the presenter already holds from
         * loadTradeDetail.
         */
        void deleteTrade();
        void closeTrade();
        void confirmFailedTrade();
        TradeDTO getTrade();
    }

}
