/*
 * Groups the three roles of the schedule list screen. The model returns one page of schedules as
 * an Observable of CommonResponse, and the view receives pages and footer-state changes. The
 * presenter offers a first-page load and a next-page load.
 */
package com.tornefen.crm.ui.activity.schedule;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.query.ScheduleListQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ScheduleContract {
    interface ScheduleListModel extends Model {
        Observable<CommonResponse<List<ScheduleListDTO>>> querySchedules(ScheduleListQuery query);
    }

    interface ScheduleListView extends ActivityView {
        void showData(List<ScheduleListDTO> scheduleList);

        /**
         * Footer states: no more pages, a load in progress, or more pages available.
         */
        void setNoMoreView();

        void setHaveMoreView();

        void setWaitMoreView();
    }

    interface ScheduleListPresenter {
        void loadList(BigInteger minId);

        void loadMore();
    }


}
