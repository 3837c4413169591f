/*
 * Issues the two open-sea network calls and builds the convention page address. Each call gets a
 * client for UrlConfig.getApiUrl(), creates CrmApi from it, and converts the query object to
 * request parameters with RequestUtils.
 */
package com.tornefen.crm.ui.activity.opensea;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.query.AddFreeQuery;
import com.tornefen.basic.crm.query.SeaQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OpenSeaModel implements OpenSeaContract.Model {

    /**
     * Filled after construction by OpenSeaModelMembersInjector.
     */
    @Inject
    @ForApplication(value = "Application")
    protected CoreApplication application;

    @Inject
    public OpenSeaModel(){}

    @Override
    public Observable<CommonResponse<Rows<OpenSeaListDTO>>> querySeaList(SeaQuery seaQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .listOpenSeaCustomers(RequestUtils.toRequestParams(seaQuery));
    }

    @Override
    public String getConventionUrl() {
        // The path is appended directly to the H5 base, so that base must end with a slash.
        return UrlConfig.getH5Url() + "CRM/views/convention.html";
    }

    @Override
    public Observable<CommonResponse<String>> pickUpFree(AddFreeQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .addPublicCustomer(RequestUtils.toRequestParams(query));
    }
}
