/*
 * Network side of the notification list. Each request method builds a service for the API base URL
 * from ClientManager on every call and returns that service's observable, which the presenter
 * schedules and subscribes to. getDetailPageUrl only assembles a string.
 */
package com.tornefen.crm.ui.activity.notificationlist;

import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.basic.crm.query.NotificationQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NotificationListModel implements NotificationListContract.Model{

    @Inject
    public NotificationListModel(){}

    @Override
    public Observable<CommonResponse<List<NotificationListDTO>>> queryNotifications(NotificationQuery query) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listNotificationClasses(RequestUtils.toRequestMap(query));
    }

    @Override
    public Observable<CommonResponse<Integer>> getUnreadCount() {
        // Unlike the other calls, the unread count comes from MainApi rather than CrmApi.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getUnreadCount();
    }

    @Override
    public Observable<CommonResponse> markNotificationRead(String id) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .getRedDot(id);
    }

    @Override
    public Observable<CommonResponse> deleteNotification(String id) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .deleteRemind(id);
    }

    @Override
    public String getDetailPageUrl() {
        // Fixed page path on the H5 base URL; buildWebUrl appends the id and navigation
        // parameters.
        return UrlConfig.getCsgxH5Url() + "sharedArea/html/yDetail.html";
    }
}
