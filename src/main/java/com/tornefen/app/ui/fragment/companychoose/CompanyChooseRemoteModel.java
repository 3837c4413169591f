/*
 * Sends the company picker's requests to the server: each call gets a client for the configured
 * API URL, creates the MainApi interface, turns the CompanyQuery into request parameters with
 * RequestUtils.toParams and returns the resulting Observable without subscribing to it.
 */
package com.tornefen.app.ui.fragment.companychoose;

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

/**
 * 公司选择远程数据
 */
public class CompanyChooseRemoteModel implements CompanyChooseContract.CompanyChooseModel {

    @Inject
    public CompanyChooseRemoteModel() {

    }

    /**
     * Answers with the matching companies wrapped in Rows inside a CommonResponse.
     */
    @Override
    public Observable<CommonResponse<Rows<CompanyDTO>>> queryCompanies(CompanyQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCompanyList(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<CompanyDTO>> addCompany(CompanyQuery query) {
        // Adds the searched company and answers with it, not with rows.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .addCompany(RequestUtils.toParams(query));
    }
}
