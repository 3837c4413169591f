/*
 * Fetches one page of SMS records from the CRM API, turning the query object into request
 * parameters with RequestUtils.toMap.
 */
package com.tornefen.crm.ui.activity.mysms;

import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.basic.crm.query.MySMSListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MySMSModel implements MySMSContract.Model{

    @Inject
    public MySMSModel() {
    }

    @Override
    public Observable<CommonResponse<List<MySMSListDTO>>> queryList(MySMSListQuery query) {
        // ClientManager is asked for a client for the configured base URL on every call, and the
        // CrmApi service is built from that client.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listSmsRecords(RequestUtils.toMap(query));
    }
}
