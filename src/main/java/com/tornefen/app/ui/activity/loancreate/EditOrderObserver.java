/*
 * Handles the result of the edit-order request and tells the presenter's view the edit succeeded;
 * the returned string is not used.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.app.base.mvp.ActivityPresenter;

class EditOrderObserver extends ActivityPresenter<LoanCreateContract.LoanCreateView, LoanCreateModel>.ActivityRequestObserver<String> {
    final LoanCreatePresenter presenter;

    EditOrderObserver(LoanCreatePresenter presenter) {
        // ActivityRequestObserver is an inner class, so the presenter is given as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String model) {
        onEditOrderSuccess((String) model);
    }

    public void onEditOrderSuccess(String msg) {
        presenter.getView().editOrderSuccessful();
    }

}
