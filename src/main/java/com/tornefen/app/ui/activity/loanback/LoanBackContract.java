/*
 * Declares the three MVP roles for the loan result screen. The Model makes the submit and fetch
 * network calls and maps a repayment type to text. The View2 receives ready-made display strings
 * and panel switches. The Presenter takes the order id, loads the details and submits the remark.
 */
package com.tornefen.app.ui.activity.loanback;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.dto.LoanBackDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface LoanBackContract {
    interface Model extends com.tornefen.app.base.mvp.Model {
        Observable<CommonResponse<String>> submitLoanBack(OrderDetailsQuery orderDetailsQuery);

        Observable<CommonResponse<LoanBackDTO>> fetchLoanBack(OrderDetailsQuery query);

        /**
         * Turns a numeric repayment type into display text; the value is used as an index, so it
         * must fall within the model's array.
         */
        String getRefundType(int refundType);
    }

    interface View2 extends ActivityMvpView {
        void loanComplete();

        void loadLendingImg(String loanVoucher);

        void setFailedContent(String loanFailedReason);

        void setInterest(String confirmQuotaInterest);

        void setMidDec(String midDec);

        /**
         * Takes the full bottom line of text, prefix included, although the parameter is named
         * midDec.
         */
        void setBottomDec(String midDec);

        void setFailedView();

        void setSuccessfulView();
    }

    interface Presenter {
        void submitRemark(String content);

        /**
         * Must be called before submitRemark so that the submitted query carries the order.
         */
        void setOrderId(BigInteger orderId);

        void loadOrderDetails(BigInteger orderId);
    }
}
