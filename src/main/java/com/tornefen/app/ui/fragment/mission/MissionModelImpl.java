/*
 * Fetches one page of received order messages. The query is flattened into request parameters, and
 * a client for the configured API URL builds the MainApi service that makes the call.
 */
package com.tornefen.app.ui.fragment.mission;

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

public class MissionModelImpl implements MissionContract.MissionModel {

    @Inject
    public MissionModelImpl() {
    }

    @Override
    public Observable<CommonResponse<Rows<OrderViewDTO>>> queryOrders(OrderViewQuery orderViewQuery) {
        // Client and service are looked up on each call; the presenter subscribes to the result
        // and chooses the threads.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getReceivedOrderMessages(RequestUtils.toParams(orderViewQuery));
    }

}
