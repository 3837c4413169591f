/*
 * Receives the notification list already unwrapped from its response. While a view is attached, it
 * shows the list and then requests the unread count, so every successful list load is followed by
 * one count request.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;

import java.util.List;

class ListSubscriber extends ActivityPresenter<NotificationListContract.View2, NotificationListModel>.ActivityRequestObserver<List<NotificationListDTO>> {
    final NotificationListPresenter presenter;

    ListSubscriber(NotificationListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NotificationListDTO> o) {
        onListLoaded((List<NotificationListDTO>) o);
    }

    public void onListLoaded(List<NotificationListDTO> list) {
        if (presenter.isViewAttached()) {
            presenter.getView().showData(list);
            presenter.loadUnreadCount();
        }
    }


}
