/*
 * Supplies pick-up orders from the network. Each fetchOrders call builds a MainApi client for the
 * configured API URL, flattens the query into a request map and returns the received-orders call
 * as an Observable, so nothing is sent until the presenter subscribes.
 */
package com.tornefen.app.ui.fragment.pickup;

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

public class PickUpDataSource implements PickUpContract.Model {

    @Inject
    public PickUpDataSource() {}

    @Override
    public Observable<CommonResponse<Rows<OrderViewDTO>>> fetchOrders(OrderViewQuery orderViewQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class).getReceivedOrders(RequestUtils.toMap(orderViewQuery));
    }

}
