/*
 * Observer for the SMS code request, bound to the presenter as its enclosing instance. While the
 * view is attached, it calls the view's start on subscribe and stop on error. When data arrives,
 * it tells the view the code was sent.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class SendCodeSubscriber extends ActivityPresenter<ManagerRegisterContract.ManagerView, ManagerRegisterModelImpl>.ActivityResponseObserver<String> {

    final ManagerRegisterPresenter presenter;

    SendCodeSubscriber(ManagerRegisterPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String string) {
        handleCodeSent(string);
    }

    @Override
    public void onStart() {
        // The base handling runs first, then the view's start hook.
        super.onStart();
        if (presenter.isViewAttached())
            presenter.getView().start();
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the view is told to stop, so whatever the base does
        // with the error still happens.
        super.onError(e);
        if (presenter.isViewAttached())
            presenter.getView().stop();
    }

    public void handleCodeSent(String string) {

        // The returned string is not read, so success is signalled by arrival alone.
        presenter.getView().sendCodeSuccessful();
    }
}
