/*
 * Handles the saved profile after an ID submission. The view is told the edit succeeded, and the
 * returned User is posted on RxBus for any subscriber.
 */
package com.tornefen.client.ui.activity.idauthentication;

import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.db.entity.User;

class SubmitObserver extends ActivityPresenter<IDAuthenticationContract.View2, IDAuthenticationModel>.ActivityRequestObserver<User> {

    final IDAuthenticationPresenter presenter;

    SubmitObserver(IDAuthenticationPresenter presenter) {
        // The base observer is an inner class of ActivityPresenter, so this binds it to the given
        // presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(User user) {
        presenter.getView().editSuccessful();
        RxBus.getDefault().post(user);
    }
}
