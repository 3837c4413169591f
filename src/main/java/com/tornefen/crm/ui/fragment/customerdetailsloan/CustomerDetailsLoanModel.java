/*
 * Fetches a customer's loans from the CRM API. The query is converted to a request body and sent
 * through the client built for the configured API URL.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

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

public class CustomerDetailsLoanModel implements CustomerDetailsLoanContract.Model {

    @Inject
    public CustomerDetailsLoanModel() {
    }

    @Override
    public Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery query) {
        // getClient and create are called on every queryLoans call. The Observable is returned
        // without subscribing, so nothing is sent until the presenter subscribes.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .listCustomerLoans(RequestUtils.toBody(query));
    }
}
