/*
 * Fetches one page of ticket items by turning the query into request parameters and calling the
 * API client built for the configured API address.
 */
package com.tornefen.client.ui.activity.ticketlist;

import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.basic.client.query.TicketListQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TicketListModel implements TicketListContract.Model {

    @Inject
    public TicketListModel() {
    }

    @Override
    public Observable<CommonResponse<List<TicketListDTO>>> getTicketList(TicketListQuery ticketListQuery) {
        // A client is looked up and the service created on every call; nothing is cached in this
        // class.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class).getUserCashCoupons(RequestUtils.buildParams(ticketListQuery));
    }
}
