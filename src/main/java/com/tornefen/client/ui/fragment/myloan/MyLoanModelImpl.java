/*
 * Fetches the loan demand list from the server. Each call gets a client from ClientManager for
 * UrlConfig.getApiUrl() and creates the MainApi service on it. It then passes the query to
 * getLoanDemandOrderList as a parameter map built by RequestUtils.toMap.
 */
package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks the server for the signed-in user's loan demands.
 */
public class MyLoanModelImpl implements MyLoanContract.MyLoanModel {

    @Inject
    public MyLoanModelImpl(){}

    @Override
    public Observable<CommonResponse<List<OrderHistoryDTO>>> getLoanDemandOrderList(TradeQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getLoanDemandOrderList(RequestUtils.toMap(query));
    }
}
