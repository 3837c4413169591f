/*
 * Receives the order report's result for one LoanPresenterImpl. It is an inner observer of that
 * presenter, bound to it by the qualified super call, and it forwards any delivered data to the
 * view's loanSuccess without using the value itself.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.app.base.mvp.ActivityPresenter;

class LoanSubmitObserver extends ActivityPresenter<LoanContract.LoanView, LoanModelImpl>.ActivityRequestObserver<String> {

    final LoanPresenterImpl presenter;

    LoanSubmitObserver(LoanPresenterImpl loanPresenter) {
        loanPresenter.super();
        this.presenter = loanPresenter;
    }

    @Override
    public void onNext(String value) {
        onLoanSubmitted((String) value);
    }

    public void onLoanSubmitted(String data) {
        presenter.getView().loanSuccess();

    }
}
