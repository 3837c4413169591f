/*
 * Sends an OrderViewQuery to the API and returns the reply as an Observable. The query is
 * serialized to a request body, and a MainApi proxy for the configured API URL calls getSendOrders
 * with it.
 */
package com.tornefen.app.ui.fragment.throwloan;

import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model 层
 */

public class ThrowLoanModel implements ThrowLoanContract.ThrowLoanModelApi{

    @Inject
    public ThrowLoanModel(){}

    @Override
    public Observable<CommonResponse<Rows<OrderViewDTO>>> queryOrders(OrderViewQuery query) {
        // The client and API proxy are looked up on every call; any caching is left to
        // ClientManager.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getSendOrders(RequestUtils.toRequestBody(query));
    }
}
