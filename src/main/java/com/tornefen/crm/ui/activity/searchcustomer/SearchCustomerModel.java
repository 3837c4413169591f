/*
 * Fetches the customers that match a query from the CRM API.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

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

public class SearchCustomerModel implements SearchCustomerContract.Model {

    @Inject
    public SearchCustomerModel() {
    }

    @Override
    public Observable<CommonResponse<List<CustomerListDTO>>> getCustomerList(CustomerListQuery customerListQuery) {
        // Gets the client for UrlConfig.getApiUrl() on every call and sends the query, converted
        // by RequestUtils.toRequestBody, as the body of listCustomers.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listCustomers(RequestUtils.toRequestBody(customerListQuery));
    }
}
