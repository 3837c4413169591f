/*
 * Runs the customer list request. Each call gets a client for the configured API URL, builds the
 * CrmApi service, and wraps the query with RequestUtils.buildRequest into an Observable of
 * CommonResponse holding a list of rows.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model
 */

public class CustomerListModel implements CustomerListContract.Model {

    @Inject
    public CustomerListModel() {
    }


    @Override
    public Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery query) {
        // Client and service are looked up again on every call, and the query object is read when
        // buildRequest runs, using the values it holds at that moment.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listCustomers(RequestUtils.buildRequest(query));
    }
}
