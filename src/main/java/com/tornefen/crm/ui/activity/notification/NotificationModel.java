/*
 * Requests the reminder summary from the CRM API's remind-message call, which takes no parameters,
 * and returns the raw response Observable for the presenter to transform.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NotificationModel implements NotificationContract.Model{

    @Inject
    public NotificationModel() {
    }

    @Override
    public Observable<CommonResponse<NotificationDTO>> queryNotification() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).queryRemindMessage();
    }
}
