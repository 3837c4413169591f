/*
 * Observer for the payment password update, bound to the presenter as its enclosing instance. When
 * data arrives, it tells the view the password was set, as long as the view is still attached.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class SetPayPwdSubscriber extends ActivityPresenter<PayPwdContract.PayPwdView, PayPwdModel>.ActivityResponseObserver<String> {

    final PayPwdPresenter presenter;

    SetPayPwdSubscriber(PayPwdPresenter presenter) {
        // Makes the presenter the enclosing instance so the base observer's handling applies to
        // this object.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String string) {
        handleSuccess(string);
    }

    public void handleSuccess(String string) {
        // Skipped when the view is gone, so a response that arrives after the screen has closed
        // does nothing here.
        if(presenter.isViewAttached()){
            presenter.getView().setPayPwdSuccessful();
        }
    }
}
