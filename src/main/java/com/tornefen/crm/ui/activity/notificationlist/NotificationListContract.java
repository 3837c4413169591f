/*
 * Groups the three MVP roles for the notification list. The model returns RxJava observables of
 * wrapped server responses, the presenter turns them into calls on View2, and View2 updates the
 * list and broadcasts state.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.basic.crm.query.NotificationQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NotificationListContract {

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<NotificationListDTO>>> queryNotifications(NotificationQuery query);

        Observable<CommonResponse<Integer>> getUnreadCount();

        /**
         * Identifiers travel as strings; the presenter converts each notification's relation id
         * before calling these.
         */
        Observable<CommonResponse> markNotificationRead(String id);

        Observable<CommonResponse> deleteNotification(String id);

        /**
         * Synchronous: returns the detail page base URL without a request.
         */
        String getDetailPageUrl();
    }

    interface View2 extends com.tornefen.crm.base.mvp.ActivityView{
        void showData(List<NotificationListDTO> notifications);

        void deleteSuccessful(NotificationListDTO notification);

        void updateNotification();
    }

    interface Presenter {

        void loadNotifications();

        void loadUnreadCount();

        void setRemindType(int remindType);

        void markAsRead(NotificationListDTO notificationListDTO);

        String buildWebUrl(NotificationListDTO notification);

        void deleteNotification(NotificationListDTO notificationListDTO);
    }
}
