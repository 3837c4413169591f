/*
 * Finishes login after the view's connectRongyun step. Whether the callback reports success or
 * error, it passes the user it was built with to the presenter's onLoginSuccess, so the screen
 * moves on in either case.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.core.component.CallBack;
import com.tornefen.core.db.entity.User;

class LoginConnectCallback implements CallBack<String>{

    private final LoginSubscriber subscriber;
    final User user;
    
    LoginConnectCallback(LoginSubscriber subscriber, User user) {
        this.subscriber = subscriber;
        this.user = user;
    }

    @Override
    public void onSuccess(String s) {
        onRongConnected(s);
    }

    @Override
    public void onError(Throwable throwable) {
        subscriber.presenter.onLoginSuccess(user);
    }

    public void onRongConnected(String userId) {
        subscriber.presenter.onLoginSuccess(user);
    }
}
