/*
 * Presenter for the loan-create screen with no behavior of its own; ActivityPresenter takes its
 * view and model types from LoanCreateContract.
 */
package com.tornefen.client.ui.activity.loancreate;

import com.tornefen.client.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class LoanCreatePresenter extends ActivityPresenter<LoanCreateContract.LoanCreateViewContract,LoanCreateModel> implements LoanCreateContract.LoanCreatePresenterContract {


    @Inject
    public LoanCreatePresenter(){}
}
