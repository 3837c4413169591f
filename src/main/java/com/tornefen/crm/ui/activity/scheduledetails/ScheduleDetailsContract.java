/*
 * Declares the three MVP roles for the schedule details screen. The model supplies network
 * observables and status names, the presenter takes ids and triggers loads or deletes, and the
 * view receives one setter call per field plus a delete callback.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ScheduleDetailsContract {

    interface ScheduleDetailsModelContract extends Model{
        /**
         * Both requests take a ScheduleQuery, which the presenter fills with the schedule id
         * before calling them.
         */
        Observable<CommonResponse<String>> deleteSchedule(ScheduleQuery query);
        Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryDetails(ScheduleQuery query);
        /**
         * The implementation uses the status as an index into a string array, so it must be a
         * valid index.
         */
        String getStatusName(int scheduleStatus);
    }

    interface ScheduleDetailsPresenterContract{
        void setDeleteScheduleId(BigInteger id);
        void loadDetails();
        void setDetailScheduleId(BigInteger id);
        void deleteSchedule();
    }

    interface ScheduleDetailsViewContract extends ActivityView{
        void deleteSuccess();
        void setTitle(String theme);
        void setStatus(String statusName);
        /**
         * The start and create times are epoch milliseconds, which the view formats itself.
         */
        void setStartTime(long scheduleStartTime);
        void setContent(String content);
        void setCreateTime(long createTime);
        void setNotifyConfig(String reminderTime);
    }
}
