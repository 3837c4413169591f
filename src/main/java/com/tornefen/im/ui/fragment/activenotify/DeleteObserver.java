/*
 * Each instance is tied to one presenter and one list position. Because it extends the presenter's
 * inner BaseObserver, it must be built with that presenter as the enclosing instance.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.im.base.mvp.FragmentPresenter;

/**
 * Removes the deleted notification from the view once the server confirms the deletion.
 */
class DeleteObserver extends FragmentPresenter<ActiveNotifyContract.View2, ActiveNotifyModel>.BaseObserver<String> {
    private final ActiveNotifyPresenter presenter;
    private final int position;

    DeleteObserver(ActiveNotifyPresenter presenter, int position) {
        // The qualified super call supplies the enclosing FragmentPresenter that the inner
        // BaseObserver class needs.
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(String o) {
        onDeleteSuccess(o);
    }

    public void onDeleteSuccess(String o) {
        if (presenter.isViewAttached()) {
            presenter.getView().removeItem(position);
        }
    }
}
