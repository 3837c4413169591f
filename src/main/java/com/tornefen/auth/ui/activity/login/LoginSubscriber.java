/*
 * Receives the saved user from the login pipeline and stores its token in the model. If the view
 * is still attached, it calls connectYoumeng with the MD5 hex string of the mobile number. It then
 * calls connectRongyun with the user's rtoken and a LoginConnectCallback that finishes the login.
 */
package com.tornefen.auth.ui.activity.login;

import com.blankj.utilcode.util.EncryptUtils;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.core.db.entity.User;

class LoginSubscriber extends ActivityPresenter<LoginContract.LoginView, LoginModel>.ActivityResponseObserver<User> {

    LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter){
        presenter.super();
        this.presenter=presenter;
    }

    @Override
    public void onNext(User value) {
        handleLogin(value);
    }

    public void handleLogin(User value){
        presenter.model.saveToken(value.getToken());
        // If the view has detached, the token is still saved but neither connect call runs, so
        // onLoginSuccess is never reached.
        if (presenter.isViewAttached()) {
            presenter.getView().connectYoumeng(EncryptUtils.encryptMD5ToString(value.getMobile().getBytes()));
            presenter.getView().connectRongyun(value.getRtoken(),new LoginConnectCallback(this,value));
        }
    }

}
