/*
 * Subscribes to a notification delete request and, when the server's value arrives, removes the
 * row at the stored list position from the view, but only while a view is attached.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.tornefen.im.base.mvp.FragmentPresenter;

final class DeleteNotifyObserver extends FragmentPresenter<LoanNotifyContract.View2, LoanNotifyModel>.BaseObserver<String> {

    final LoanNotifyPresenter presenter;
    final int position;

    DeleteNotifyObserver(LoanNotifyPresenter presenter, int position) {
        // BaseObserver is an inner class of the presenter, so it must be created on this presenter
        // instance.
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(String value) {
        notifyDeleted(value);
    }

    public void notifyDeleted(String data) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().removeItem(this.position);
        }
    }
}
