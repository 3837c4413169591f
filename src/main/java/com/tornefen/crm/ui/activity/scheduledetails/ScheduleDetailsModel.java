/*
 * Supplies the network calls and status text for the schedule details screen. Each request builds
 * an API client for the configured URL, turns the query into a map and returns the raw response
 * observable for the presenter to schedule. Status names come from a string array in the injected
 * application's resources.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.crm.R;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ScheduleDetailsModel implements ScheduleDetailsContract.ScheduleDetailsModelContract {

    /**
     * Set by field injection after construction, and getStatusName reads it, so that call fails
     * until injection has run.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication context;

    @Inject
    public ScheduleDetailsModel(){
    }




    @Override
    public Observable<CommonResponse<String>> deleteSchedule(ScheduleQuery query) {
        // A fresh API instance is created on every call, and the query is sent as a map of its
        // fields.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .deleteSchedule(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryDetails(ScheduleQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .listScheduleDetails(RequestUtils.toMap(query));
    }

    @Override
    public String getStatusName(int scheduleStatus) {
        String[] strings = context.getResources().getStringArray(R.array.crm_schedule_status);
        // A status outside the array bounds, such as a negative value, throws
        // ArrayIndexOutOfBoundsException.
        return strings[scheduleStatus];
    }
}
