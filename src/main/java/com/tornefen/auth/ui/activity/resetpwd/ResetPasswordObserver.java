/*
 * Tells the screen the password reset succeeded once the request stream completes, and ignores the
 * string it emits.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.auth.base.mvp.ActivityPresenter;

class ResetPasswordObserver extends ActivityPresenter<ResetPwdContract.ResetPwdView, ResetPwdModelImpl>.ActivityResponseObserver<String> {

    final ResetPwdPresenterImpl presenter;

    ResetPasswordObserver(ResetPwdPresenterImpl presenter) {
        // The base observer is an inner class of the presenter type, so this presenter must be
        // supplied as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String data) {
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.getView().resetPwdSuccessful();
    }
}
