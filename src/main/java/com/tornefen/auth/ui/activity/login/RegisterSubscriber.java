/*
 * Handles the result of LoginPresenter.register. Any emitted value tells the view that
 * registration succeeded, whatever its content; the string itself is ignored.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class RegisterSubscriber extends ActivityPresenter<LoginContract.LoginView, LoginModel>.ActivityResponseObserver<String> {

    LoginPresenter presenter;

    RegisterSubscriber(LoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String value) {
        onRegistered(value);
    }

    public void onRegistered(String value) {
        presenter.getView().registerSuccessful();//注册成功
    }
}
