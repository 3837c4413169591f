/*
 * Receives the change-password reply for FixPwdPresenter and tells the attached view that the
 * change succeeded.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class FixPwdSubscriber extends ActivityPresenter<FixPwdContract.View2, FixPwdModel>.ActivityResponseObserver<String> {

    final FixPwdPresenter presenter;
    FixPwdSubscriber(FixPwdPresenter presenter) {
        // This qualified superclass constructor call makes the given presenter the enclosing
        // instance of the inner observer class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String t) {
        onResetSuccess(t);

    }
    /**
     * The data string is not used; success alone triggers the view callback.
     */
    public void onResetSuccess(String data){
        if (presenter.isViewAttached()) {
            presenter.getView().fixPwdSuccessful();
        }
    }


}
