/*
 * MVP contract for the schedule details screen. The presenter takes a batch number and loads
 * details, and the view shows the records and a reminder label. The model returns the detail list
 * wrapped in CommonResponse as an Observable.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleDetailsQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ScheduleDetailsMoreContract {
    interface Presenter {
        /**
         * Must be called before loadDetails, which sends the query this fills.
         */
        void setBatchNo(String batchNo);

        void loadDetails();
    }

    interface View2 extends ActivityView {
        void setNotifyConfig(String notifyConfig);

        void showData(List<ScheduleDetailsDTO> details);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {
        Observable<CommonResponse<List<ScheduleDetailsDTO>>> fetchDetails(ScheduleDetailsQuery query);
    }
}
