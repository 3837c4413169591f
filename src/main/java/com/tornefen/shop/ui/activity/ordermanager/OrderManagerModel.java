/*
 * Sends the order-manager requests to the shop API. Listing turns the query into request
 * parameters, while deleting passes the id string unchanged. Each call creates the ShopApi service
 * from the client for the configured API URL and returns the Observable the presenter subscribes
 * to.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderManagerModel implements OrderManagerContract.Model {

    /**
     * The model holds no state, so the injected constructor is empty.
     */
    @Inject
    public OrderManagerModel() {
    }

    @Override
    public Observable<CommonResponse<List<OrderHistoryDTO>>> queryOrders(OrderHistoryQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).listShopOrders(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse> deleteOrders(String demandId) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).deleteShopOrders(demandId);
    }
}
