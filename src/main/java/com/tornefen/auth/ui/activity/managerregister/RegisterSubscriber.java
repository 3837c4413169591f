/*
 * Observer for the registration request, tied to the presenter as an inner-class instance. When
 * the unwrapped response arrives, it tells the presenter's view that registration succeeded. All
 * other events are left to ActivityResponseObserver.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class RegisterSubscriber extends ActivityPresenter<ManagerRegisterContract.ManagerView, ManagerRegisterModelImpl>.ActivityResponseObserver<String> {

        final ManagerRegisterPresenter presenter;

        RegisterSubscriber(ManagerRegisterPresenter presenter) {
                // presenter.super() makes the given presenter the enclosing instance of this
                // inner-class object, which the ActivityResponseObserver parent needs.
                presenter.super();
                this.presenter = presenter;
        }

        @Override
        public void onNext(String string) {
                handleRegistered(string);
        }

        public void handleRegistered(String string) {

                // The response string is ignored, so only its arrival matters.
                presenter.getView().registerSuccessful();
        }
}
