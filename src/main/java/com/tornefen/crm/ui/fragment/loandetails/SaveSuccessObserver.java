/*
 * Handles the result of the create request that sendSaveRequest sends when no loan info id is set.
 * The emitted value is ignored, and its arrival tells the view the loan was created.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.crm.base.mvp.FragmentPresenter;

class SaveSuccessObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<String> {

    final LoanDetailsPresenter presenter;

    SaveSuccessObserver(LoanDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String value) {
        onSaveSuccess(value);
    }

    public void onSaveSuccess(String nothing) {
        presenter.getView().onLoanCreated();
    }
}
