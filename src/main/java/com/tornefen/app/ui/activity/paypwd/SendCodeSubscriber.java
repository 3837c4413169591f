/*
 * Observer for the SMS code request. When the subscription starts it tells an attached view to
 * begin the countdown, and each emitted result makes the view show the sent-code message.
 */
package com.tornefen.app.ui.activity.paypwd;

import com.tornefen.app.base.mvp.ActivityPresenter;

class SendCodeSubscriber extends ActivityPresenter<PayPwdContract.View, PayPwdModel>.ActivityRequestObserver<String> {
    SendCodeSubscriber(PayPwdPresenter presenter) {
        // presenter.super() makes the given presenter the enclosing instance of this inner
        // observer type.
        presenter.super();
        this.presenter = presenter;
    }

    final PayPwdPresenter presenter;

    @Override
    public void onNext(String t) {
        handleSendCodeResult(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(presenter.isViewAttached()){
            presenter.getView().start();
        }
    }

    public void handleSendCodeResult(String data){
        presenter.getView().sendCodeSuccessful();
    }
}
