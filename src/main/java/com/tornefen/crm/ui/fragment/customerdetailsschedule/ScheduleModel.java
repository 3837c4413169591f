/*
 * Fetches schedule entries for a query. Each call gets the client for UrlConfig's API URL, creates
 * CrmApi on it, flattens the query into a map with RequestUtils, and returns the
 * listScheduleDetails Observable. The model keeps no state between calls.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleDetailsQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ScheduleModel implements CustomerDetailsScheduleContract.Model {
    @Inject
    public ScheduleModel() {
    }

    @Override
    public Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryRecords(ScheduleDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listScheduleDetails(RequestUtils.toMap(query));
    }
}
