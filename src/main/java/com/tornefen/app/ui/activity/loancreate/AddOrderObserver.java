/*
 * Handles the result of the add-order request and tells the presenter's view the order was added;
 * the returned string is not used.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.app.base.mvp.ActivityPresenter;

class AddOrderObserver extends ActivityPresenter<LoanCreateContract.LoanCreateView, LoanCreateModel>.ActivityRequestObserver<String> {
    final LoanCreatePresenter presenter;

    AddOrderObserver(LoanCreatePresenter presenter) {
        // ActivityRequestObserver is an inner class, so the presenter is given as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String model) {
        onAddOrderSuccess((String) model);
    }

    public void onAddOrderSuccess(String msg) {
        presenter.getView().addOrderSuccessful();
    }

}
