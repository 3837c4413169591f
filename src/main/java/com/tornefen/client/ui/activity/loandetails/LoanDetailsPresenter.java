/*
 * Presenter for the loan-details screen with no behavior of its own; ActivityPresenter takes its
 * view and model types from LoanDetailsContract.
 */
package com.tornefen.client.ui.activity.loandetails;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class LoanDetailsPresenter extends ActivityPresenter<LoanDetailsContract.LoanDetailsViewContract, LoanDetailsModel> implements LoanDetailsContract.LoanDetailsPresenterContract {


    @Inject
    public LoanDetailsPresenter() {
    }
}
