/*
 * Observer for the set-password request. Emitted data goes to handleSetPayPwdResult, and on
 * completion the view shows success and closes the screen.
 */
package com.tornefen.app.ui.activity.paypwd;

import com.tornefen.app.base.mvp.ActivityPresenter;

class SetPayPwdSubscriber extends ActivityPresenter<PayPwdContract.View, PayPwdModel>.ActivityRequestObserver<String> {
    SetPayPwdSubscriber(PayPwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    final PayPwdPresenter presenter;

    @Override
    public void onNext(String t) {
        handleSetPayPwdResult(t);
    }

    public void handleSetPayPwdResult(String data){

    }

    @Override
    public void onComplete() {
        // Base completion handling runs before the view is told of success.
        super.onComplete();
        presenter.getView().setPayPwdSuccessful();
    }
}
