/*
 * Starts the countdown when the send-code request is subscribed, and reports success when the
 * server's data arrives.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class SendCodeObserver extends ActivityPresenter<ResetPwdContract.ResetPwdView, ResetPwdModelImpl>.ActivityResponseObserver<String> {

    final ResetPwdPresenterImpl presenter;

    SendCodeObserver(ResetPwdPresenterImpl presenter) {
        // Binds the presenter as the enclosing instance of the inner base observer.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.isViewAttached()) {
            presenter.getView().start();
        }
    }

    @Override
    public void onNext(String data) {
        presenter.getView().sendCodeSuccessful();
    }
}
