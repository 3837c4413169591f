/*
 * Declares the contract for the trade-detail screen. Model issues the network calls for one trade.
 * Presenter loads a trade and keeps the result. View2 receives the status, button and text updates
 * that the presenter derives from that trade once a load succeeds.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface BuyTradeDetailsContract {

    interface Model extends MvpModel {

        /**
         * Emits the server response wrapping one trade, with the id sent as its decimal string.
         */
        Observable<CommonResponse<TradeDTO>>getTrade(BigInteger tradeId);

        /**
         * Uses the raw CommonResponse type, so no typed payload is declared for the delete result.
         */
        Observable<CommonResponse>deleteShopLoan(BigInteger loanDemandId);

    }

    interface Presenter {

        TradeDTO getTrade();

        void loadTrade(BigInteger tradeId);
    }

    interface View2 extends ActivityMvpView {
        public void setIngStatus();

        public void setColseStatus();

        public void setFinishStatus();

        public void selectPutSuccessful();

        public void selectPutFailed();

        public void selectGetSuccessful();

        public void selectGetFailed();

        public void selectSignSuccessful();

        public void selectSignFailed();

        public void showPutView();

        public void showGetView();

        public void showSignView();

        public void showCallButtom();

        public void showContactButtom();

        public void showInterventionButtom();

        public void showEvaluationButtom();

        public void showSpreadCancelButtom();

        public void showSpreadButtom();

        public void showDeleteButtom();

        /**
         * Receives an empty string when the trade's demand state matches none of the labelled
         * states.
         */
        void setLoanStatus(String statueValue);

        void setBottomRemark(String ramark);

        void setCreditMoney(String creditMoney);

        void setCreditDec(String dec);

        void setLoanMoney(String creditMoney);
        void setLoanTag(String tag);


        void setLoanName(String loanTypeStr);
    }
}
