/*
 * Receives the string data from a successful delete request started by
 * LoanDetailsPresenter.deleteLoan and passes the success on to the presenter's view.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.crm.base.mvp.ActivityPresenter;

// Inner observer of the presenter base, bound to the given presenter instance
class LoanDeleteSubscriber extends ActivityPresenter<LoanDetailsContract.LoanDetailsView, LoanDetailsModelImpl>.ActivityRequestObserver<String> {
    final LoanDetailsPresenter presenter;

    LoanDeleteSubscriber(LoanDetailsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String result) {
        // Skips the callback when no view is attached, so a reply that arrives after the activity
        // detached does nothing.
        if (presenter.isViewAttached()) {
            presenter.getView().deleteSuccessful();
        }
    }
}
