/*
 * Supplies customer data to the presenter. queryCustomers converts the query into request
 * parameters with RequestUtils and calls listCustomers on a CrmApi client built for the configured
 * API URL, returning that call's observable.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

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

public class SelectCustomerModel implements SelectCustomerContract.Model {

    @Inject
    public SelectCustomerModel() {
    }

    @Override
    public Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery query) {
        // The client and API instance are obtained on each call rather than kept in fields.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listCustomers(RequestUtils.toParams(query));
    }
}
