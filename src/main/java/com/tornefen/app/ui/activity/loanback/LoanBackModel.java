/*
 * Data source for the loan result screen. Both network methods build a MainApi client for the
 * configured API URL on each call, convert the query into request parameters and return the
 * response Observable without subscribing. getRefundType reads a string array from the injected
 * application.
 */
package com.tornefen.app.ui.activity.loanback;

import com.tornefen.app.R;
import com.tornefen.basic.dto.LoanBackDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoanBackModel implements LoanBackContract.Model {

    /**
     * Injected through the members injector after construction; getRefundType fails if called
     * before injection.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public LoanBackModel() {
    }

    @Override
    public Observable<CommonResponse<String>> submitLoanBack(OrderDetailsQuery orderDetailsQuery) {
        // Nothing is sent until the returned Observable is subscribed to.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .reportLoanComplete(RequestUtils.toRequestParams(orderDetailsQuery));
    }

    @Override
    public Observable<CommonResponse<LoanBackDTO>> fetchLoanBack(OrderDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .getLoanConfirmMessage(RequestUtils.toRequestParams(query));
    }

    @Override
    public String getRefundType(int confirmRepayment) {
        String[] typeArr = application.getResources().getStringArray(R.array.type_refund);
        return typeArr[confirmRepayment];
    }

}
