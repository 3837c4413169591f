/*
 * Links the verification-code request to the view's countdown: subscribing calls start, an error
 * calls stop, and a delivered value calls sendCodeSuccessful. Each override calls super first, so
 * ActivityResponseObserver's own start and error handling still run.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class SendCodeSubscriber extends ActivityPresenter<LoginContract.LoginView, LoginModel>.ActivityResponseObserver<String> {
    LoginPresenter presenter;

    SendCodeSubscriber(LoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter.isViewAttached()){
            presenter.getView().start();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.isViewAttached()){
            presenter.getView().stop();
        }
    }

    @Override
    public void onNext(String value) {
        onCodeSent(value);
    }

    public void onCodeSent(String value) {
        presenter.getView().sendCodeSuccessful();
    }
}
