/*
 * Fetches schedule groups for a query. It creates the CrmApi service from a client for the
 * configured API URL and calls listScheduleGroups with the query turned into a request map by
 * RequestUtils.
 */
package com.tornefen.crm.ui.activity.searchschedule;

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

/**
 * 搜索报单model
 */
public class SearchScheduleModel implements SearchScheduleContract.Model {

    @Inject
    public SearchScheduleModel() {
    }

    @Override
    public Observable<CommonResponse<List<ScheduleListDTO>>> queryScheduleList(ScheduleListQuery query) {
        // Returns the request Observable without choosing threads; the presenter applies the
        // scheduling.
        return
            ClientManager.getClient(UrlConfig.getApiUrl())
                         .create(CrmApi.class)
                         .listScheduleGroups(RequestUtils.toMap(query));
    }

}
