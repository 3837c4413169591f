/*
 * Holds no state. Each method looks up the client for UrlConfig's API URL, creates the MainApi
 * service and converts the CompanyQuery to parameters with RequestUtils. The two methods differ
 * only in the endpoint they call.
 */
package com.tornefen.app.ui.activity.companychoose;

import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.query.CompanyQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CompanyChooseModel implements CompanyChooseContract.Model {

    /**
     * The empty injectable constructor lets the factory build the model with no arguments.
     */
    @Inject
    public CompanyChooseModel() {
    }

    @Override
    public Observable<CommonResponse<Rows<CompanyDTO>>> queryCompanies(CompanyQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCompanyList(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<CompanyDTO>> addCompany(CompanyQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .addCompany(RequestUtils.toRequestParams(query));
    }
}
