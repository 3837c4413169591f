package com.tornefen.crm.ui.fragment.loandetails;

import com.tornefen.crm.base.mvp.FragmentPresenter;

/**
 * Handles the result of the update request that sendSaveRequest sends when a loan info id is set.
 * The emitted value is ignored, and its arrival tells the view the loan was edited.
 */
class UpdateSuccessObserver extends FragmentPresenter<LoanDetailsContract.View2, LoanDetailsModel>.FragmentRequestObserver<String> {

    final LoanDetailsPresenter presenter;

    UpdateSuccessObserver(LoanDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String value) {
        onUpdateSuccess(value);
    }

    public void onUpdateSuccess(String nothing) {
        presenter.getView().onLoanEdited();
    }
}
