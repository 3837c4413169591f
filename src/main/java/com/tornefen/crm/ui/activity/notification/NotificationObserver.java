/*
 * Passes a loaded NotificationDTO to the view if the view is still attached.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

class NotificationObserver extends ActivityPresenter<NotificationContract.View2, NotificationModel>.ActivityRequestObserver<NotificationDTO> {
    final NotificationPresenter presenter;

    NotificationObserver(NotificationPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(NotificationDTO data) {
        // A null payload is dropped, so the screen keeps whatever it showed before.
        if (data == null)
            return;
        if (presenter.isViewAttached())
            presenter.getView().showData(data);
    }
}
