/*
 * Presenter for the loan edit screen, built by LoanDetailsEditPresenterFactory, which then has its
 * members injector hand it the model.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import com.tornefen.crm.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class LoanDetailsEditPresenter extends ActivityPresenter<LoanDetailsEditContract.LoanDetailsEditView, LoanDetailsEditModelImpl> implements LoanDetailsEditContract.LoanDetailsEditPresenterApi {
    @Inject
    public LoanDetailsEditPresenter() {

    }

    @Override
    public void onStart() {

    }
}
