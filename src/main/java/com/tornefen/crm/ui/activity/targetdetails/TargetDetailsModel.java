/*
 * Makes the two network calls for the target details screen. Each call builds a client for the
 * configured API base URL, creates the CrmApi interface and sends the query converted into request
 * parameters.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.tornefen.basic.crm.dto.TargetDetailsDTO;
import com.tornefen.basic.crm.query.TargetDetailsQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TargetDetailsModel implements TargetDetailsContract.Model {

    @Inject
    public TargetDetailsModel() {

    }

    @Override
    public Observable<CommonResponse<TargetDetailsDTO>> queryDetails(TargetDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .getLoanTargetDetail(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<String>> saveTarget(TargetDetailsQuery query) {
        // Sends the same query type as the load, so the id and the amounts set on it go out
        // together.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .editLoanTarget(RequestUtils.toRequestParams(query));
    }
}
