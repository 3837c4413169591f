/*
 * Fetches order-history rows from the backend. fetchOrders turns the query into a map with
 * RequestUtils.toMap and passes it to MainApi.getLoanDemandOrderList on a client built for
 * UrlConfig.getApiUrl(). The Observable is returned without subscribing, so the caller chooses the
 * threads it runs on.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderHistoryModel implements OrderHistoryContract.Model {

    @Inject
    public OrderHistoryModel() {
    }

    /**
     * 获取历史订单
     */
    @Override
    public Observable<CommonResponse<List<OrderHistoryDTO>>> fetchOrders(OrderHistoryQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getLoanDemandOrderList(RequestUtils.toMap(query));
    }
}
