/*
 * Presenter that submits a failed-loan reason. It puts the reason and the order id into an
 * OrderDetailsQuery, stops on an empty reason, and otherwise sends the query through the model. It
 * tells the view when the request succeeds.
 */
package com.tornefen.app.ui.activity.loanfailed;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedContract.Presenter;
import com.tornefen.app.ui.activity.loanfailed.LoanFailedContract.View2;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class LoanFailedPresenter extends
        ActivityPresenter<View2, LoanFailedModel> implements Presenter {

  @Inject
  public LoanFailedPresenter() {
  }

  @Override
  public void submitReason(String loanFailedReason, BigInteger orderId) {
    // The query is filled before the empty check, so an empty reason discards it; the reason must
    // be non-null because length() is called on it.
    OrderDetailsQuery q = new OrderDetailsQuery();
    q.setOrderId(orderId);
    q.setLoanFailedReason(loanFailedReason);

    // An empty reason only shows a toast; no request is sent.
    if (loanFailedReason.length() == 0){
      if (isViewAttached()) getView().toast("信息不完整");
      return;
    }
    // The server's data string is ignored, and any onNext is treated as success; the view then
    // posts refresh events and closes.
    model.requestSubmitReason(q)
            .compose(applyIoSchedulerWithLifecycle())
            .map(CommonResponse::getData)
            .compose(applyMainSchedulers())
            .subscribe(new ActivityRequestObserver<String>() {
                         @Override
                         public void onNext(String s) {
                           onSubmitSucceeded(s);
                         }

                         public void onSubmitSucceeded(String s) {
                           getView().submitSuccessful();
                         }
                       }
            );
  }
}
