/*
 * Sends a CustomerListQuery to the CrmApi listCustomers endpoint and returns the response stream
 * without subscribing to it.
 */
package com.tornefen.crm.ui.activity.myconcern;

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

public class MyConcernModel implements MyConcernContract.Model {
    @Inject
    public MyConcernModel() {

    }

    @Override
    public Observable<CommonResponse<List<CustomerListDTO>>> queryCustomers(CustomerListQuery params) {
        // Gets a client for UrlConfig's API URL on each call, creates CrmApi from it and sends the
        // query's fields as a parameter map.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listCustomers(RequestUtils.toParamMap(params));
    }
}
