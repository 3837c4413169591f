/*
 * Fetches one page of schedule groups: RequestUtils turns the query object into a parameter map,
 * which is sent through the CrmApi of a client built for the configured API url.
 */
package com.tornefen.crm.ui.activity.schedule;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.query.ScheduleListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ScheduleListModelImpl implements ScheduleContract.ScheduleListModel {

    @Inject
    public ScheduleListModelImpl() {
    }

    @Override
    public Observable<CommonResponse<List<ScheduleListDTO>>> querySchedules(ScheduleListQuery query) {
        // The API call's Observable is returned unchanged; threading, lifecycle binding and taking
        // out the data are left to the presenter.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listScheduleGroups(RequestUtils.toMap(query));
    }

}
