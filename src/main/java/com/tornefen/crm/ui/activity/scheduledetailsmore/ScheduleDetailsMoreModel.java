/*
 * Model for the schedule details screen. fetchDetails gets a client for the configured API URL,
 * creates the CrmApi interface and calls listScheduleDetailsV2 with the query flattened by
 * RequestUtils.toParams. It keeps no state of its own, so each call builds its request from the
 * query passed in.
 */
package com.tornefen.crm.ui.activity.scheduledetailsmore;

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

public class ScheduleDetailsMoreModel implements ScheduleDetailsMoreContract.Model {

    @Inject
    public ScheduleDetailsMoreModel() {
    }

    @Override
    public Observable<CommonResponse<List<ScheduleDetailsDTO>>> fetchDetails(ScheduleDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listScheduleDetailsV2(RequestUtils.toParams(query));
    }
}
