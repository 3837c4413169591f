/*
 * Fetches the reminder summary on each loadData call through the base class's I/O and lifecycle
 * transformer. It then takes out the response data and hands it on the main thread to
 * NotificationObserver.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class NotificationPresenter extends ActivityPresenter<NotificationContract.View2,NotificationModel> implements NotificationContract.Presenter{

    @Inject
    public NotificationPresenter() {
    }

    @Override
    public void loadData() {
        model.queryNotification()
                .compose(this.<CommonResponse<NotificationDTO>>composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(this.<NotificationDTO>observeOnMainThread())
                .subscribe(new NotificationObserver(this));
    }

}
