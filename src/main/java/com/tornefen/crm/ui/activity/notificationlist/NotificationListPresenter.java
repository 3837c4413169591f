/*
 * Runs the notification list's requests and routes their results to the view. A single
 * NotificationQuery lives as long as the presenter; setRemindType fills it and loadNotifications
 * sends it. List, delete and unread-count results go to dedicated observers in this package. The
 * list observer chains into loadUnreadCount, whose observer may ask the view to broadcast that
 * everything is read.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.basic.crm.query.NotificationQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class NotificationListPresenter extends ActivityPresenter<NotificationListContract.View2,NotificationListModel> implements NotificationListContract.Presenter{
    /**
     * Mutable and reused: a later setRemindType changes what the next loadNotifications asks for.
     */
    private NotificationQuery query;

    @Inject
    public NotificationListPresenter(){
        query = new NotificationQuery();
    }

    @Override
    public void loadNotifications() {
        // Response data is unwrapped before switching to the main thread, so ListSubscriber
        // receives the bare list.
        model
                .queryNotifications(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ListSubscriber(this));

    }

    @Override
    public void loadUnreadCount() {
        model
                .getUnreadCount()
                .compose(observeOnMainThread())
                .map(CommonResponse::getData)
                .compose(composeIoWithActivityLifecycle())
                .subscribe(new UnreadCountSubscriber(this));
    }

    @Override
    public void setRemindType(int remindType) {
        query.setRemindType(remindType);
    }

    @Override
    public void markAsRead(NotificationListDTO notificationListDTO) {
        // The read request is keyed by the relation id, converted to a string.
        model.markNotificationRead(NumberFormatUtils.longToString(notificationListDTO.getRelationId()))
                .compose(composeIoWithActivityLifecycle())
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The response is ignored; the activity has already redrawn the row as
                        // read.
                        handleResponse((CommonResponse) o);
                    }

                    public void handleResponse(CommonResponse response) {

                    }

                });
    }

    @Override
    public String buildWebUrl(NotificationListDTO notification) {
        // For an id string "42", the result is the base URL followed by
        // "?id=42&needShowNavigationItemWhenGoBack=1"; the id is not URL-encoded.
        return model.getDetailPageUrl()
                + "?id=" + NumberFormatUtils.longToString(notification.getRelationId())
                + "&needShowNavigationItemWhenGoBack=1";
    }

    @Override
    public void deleteNotification(NotificationListDTO notificationListDTO) {
        // The list row is removed only after the server confirms.
        model.deleteNotification(NumberFormatUtils.longToString(notificationListDTO.getRelationId()))
                .compose(composeIoWithActivityLifecycle())
                .compose(observeOnMainThread())
                .subscribe(new DeleteSubscriber(this, notificationListDTO));
    }
}
