/*
 * Deletes a loan for LoanDetailsActivity: deleteLoan wraps the id in a LoanDetailsQuery, sends it
 * through the injected model and reports success to the view via LoanDeleteSubscriber.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class LoanDetailsPresenter extends ActivityPresenter<LoanDetailsContract.LoanDetailsView, LoanDetailsModelImpl> implements LoanDetailsContract.LoanDetailsDeleter {

    @Inject
    public LoanDetailsPresenter() {
    }

    @Override
    public void deleteLoan(BigInteger id) {
        LoanDetailsQuery loanDetailsQuery = new LoanDetailsQuery();
        loanDetailsQuery.setCustomerLoanInfoId(id);
        // RxJava 2 does not let map emit null, so a response whose getData is null ends in an
        // error, and deleteSuccessful is not called.
        model.deleteLoanInfo(loanDetailsQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new LoanDeleteSubscriber(this));
    }
}
