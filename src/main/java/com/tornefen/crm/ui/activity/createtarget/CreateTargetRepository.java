/*
 * Sends a new target to the server. The query is flattened into a map by RequestUtils.toMap and
 * passed to CrmApi's addLoanTarget call. A client for the configured API URL is looked up again on
 * every create call.
 */
package com.tornefen.crm.ui.activity.createtarget;

import com.tornefen.basic.crm.query.CreateTargetQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreateTargetRepository implements CreateTargetContract.Repository {

    @Inject
    public CreateTargetRepository() {
    }

    @Override
    public Observable<CommonResponse<String>> create(CreateTargetQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .addLoanTarget(RequestUtils.toMap(query));
    }
}
