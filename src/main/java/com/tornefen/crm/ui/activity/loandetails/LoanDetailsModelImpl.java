/*
 * Sends the loan delete request to the CRM API and returns the response as an observable for
 * LoanDetailsPresenter to subscribe to.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.basic.crm.query.LoanDetailsQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoanDetailsModelImpl implements LoanDetailsContract.LoanDetailsModel {
    @Inject
    public LoanDetailsModelImpl() {
    }

    @Override
    public Observable<CommonResponse<String>> deleteLoanInfo(LoanDetailsQuery loanDetailsQuery) {
        // Each call gets a client for UrlConfig.getApiUrl() from ClientManager, creates the CrmApi
        // service, and flattens the query into request parameters with RequestUtils.buildParams.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .deleteLoanInfo(RequestUtils.buildParams(loanDetailsQuery));
    }

}
