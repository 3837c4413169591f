/*
 * Declares the three roles of the add-schedule screen. View2 is what the presenter may call back
 * on the activity, and Presenter receives each user choice and the submit request. Model wraps the
 * create and theme calls, both returning observables of CommonResponse.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.event.OnScheduleTimeConfigEvent;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface ScheduleAddContract {

    interface View2 extends ActivityView{

        void showThemePopData(List<ScheduleThemeDTO> datas) ;

        /**
         * Called when customers, theme or start time are missing at submit.
         */
        void vertifyFalied();

        void createScheduleSuccess();

        void setNotifyTime(String str);

    }

    interface Presenter{

        void loadThemes();

        void setCustomerIds(ArrayList<String> customerIds);

        void setStartTime(long time);

        void setTitle(String s);

        void submit(String s);

        void setQueryTimeData(OnScheduleTimeConfigEvent event);
    }


    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<String>> createSchedule(ScheduleCreateQuery query) ;

        Observable<CommonResponse<List<ScheduleThemeDTO>>> queryThemes(ScheduleThemeQuery query) ;

        /**
         * Theme names from a local string resource, as opposed to queryThemes, which goes through
         * the API.
         */
        List<String> getThemeNames();
    }
}
