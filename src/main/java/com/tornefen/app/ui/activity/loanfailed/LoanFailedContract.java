/*
 * Contract for the loan-failed screen. The presenter takes a reason and an order id, the model
 * sends an OrderDetailsQuery as a request observable, and the view is told when submission
 * succeeds.
 */
package com.tornefen.app.ui.activity.loanfailed;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface LoanFailedContract {

    interface View2 extends ActivityMvpView {

        void submitSuccessful();
    }

    interface Presenter {

        void submitReason(String loanFailedReason, BigInteger orderId);
    }

    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<String>> requestSubmitReason(OrderDetailsQuery query);
    }
}
