/*
 * Observer for a single delete request, built per call with the presenter and the notification to
 * drop. When the server responds, it hands that same object back to the view.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

/**
 * Removes the deleted notification's row once deletion succeeds, wherever that row is by then.
 */
class DeleteSubscriber extends ActivityPresenter<NotificationListContract.View2, NotificationListModel>.ActivityRequestObserver<CommonResponse> {
    final NotificationListPresenter presenter;
    final NotificationListDTO notification;

    DeleteSubscriber(NotificationListPresenter presenter, NotificationListDTO notification) {
        // Qualified superclass call: the observer is an inner class of ActivityPresenter, so the
        // presenter supplies the enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.notification = notification;
    }

    @Override
    public void onNext(CommonResponse o) {
        onDeleted((CommonResponse) o);
    }

    public void onDeleted(CommonResponse detail) {
        if (presenter.isViewAttached()) {
            presenter.getView().deleteSuccessful(notification);
        }
    }

}
