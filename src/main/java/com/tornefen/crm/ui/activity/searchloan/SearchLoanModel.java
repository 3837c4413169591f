/*
 * Fetches customer loans for a query. It builds a client for the configured API URL, creates the
 * CrmApi service and calls listCustomerLoans with the query flattened into a map by RequestUtils.
 */
package com.tornefen.crm.ui.activity.searchloan;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchLoanModel implements SearchLoanContract.Model {

    @Inject
    public SearchLoanModel() {
    }

    @Override
    public Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery query) {
        // This class keeps no client of its own, so each call asks ClientManager again and returns
        // the unscheduled Observable.
        return
            ClientManager.getClient(UrlConfig.getApiUrl())
                         .create(CrmApi.class)
                         .listCustomerLoans(RequestUtils.toMap(query));
    }

}
