/*
 * Declares the notification screen's roles. The presenter loads the summary, the model returns it
 * wrapped in a CommonResponse, and the view renders one NotificationDTO.
 */
package com.tornefen.crm.ui.activity.notification;

import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface NotificationContract {
    interface Presenter {
        void loadData();
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<NotificationDTO>> queryNotification();
    }

    interface View2 extends ActivityView {
        void showData(NotificationDTO data);
    }
}
