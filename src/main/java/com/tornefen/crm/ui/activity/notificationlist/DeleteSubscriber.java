package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

/**
 * Removes a row once deletion succeeds, using the position captured when it was requested.
 */
class DeleteSubscriber extends ActivityPresenter<NotificationListContract.View2, NotificationListModel>.ActivityRequestObserver<CommonResponse> {
    final NotificationListPresenter presenter;
    final int position;

    DeleteSubscriber(NotificationListPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(CommonResponse o) {
        onDeleted((CommonResponse) o);
    }

    public void onDeleted(CommonResponse detail) {
        // After detachment the deletion still happens on the server, but the list is not updated.
        if (presenter.isViewAttached()) {
            presenter.getView().deleteSuccessful(position);
        }
    }

}
