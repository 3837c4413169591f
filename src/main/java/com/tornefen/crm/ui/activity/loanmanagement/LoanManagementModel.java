/*
 * Turns a LoanListQuery into request parameters and calls the CrmApi loan list endpoint on a
 * client for the configured API URL, looking that client up on every call. It returns the
 * observable to the presenter, which chooses the threads and subscribes.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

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

public class LoanManagementModel implements LoanManagementContract.LoanManagementModelContract {

    @Inject
    public LoanManagementModel() {
    }

    @Override
    public Observable<CommonResponse<List<LoanDTO>>> queryLoans(LoanListQuery loanListQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .listCustomerLoans(RequestUtils.toRequestParams(loanListQuery));
    }
}
