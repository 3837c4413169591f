/*
 * Receives the unread count after each list load. While a view is attached, it has the view
 * broadcast the read event, but only when the count is exactly zero.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.crm.base.mvp.ActivityPresenter;

class UnreadCountSubscriber extends ActivityPresenter<NotificationListContract.View2, NotificationListModel>.ActivityRequestObserver<Integer> {
    final NotificationListPresenter presenter;

    UnreadCountSubscriber(NotificationListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer o) {
        onUnreadCountLoaded((Integer) o);
    }

    /**
     * Example: a count of 3 leaves the view alone, while 0 triggers updateNotification. The
     * comparison unboxes the Integer.
     */
    public void onUnreadCountLoaded(Integer unreadTodoCount) {
        // Nothing left unread: let the view announce it
        if (presenter.isViewAttached() && unreadTodoCount == 0) {
            presenter.getView().updateNotification();
        }
    }

}
