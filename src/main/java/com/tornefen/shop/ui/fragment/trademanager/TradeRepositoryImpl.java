/*
 * Fetches one page of trades by turning the query into a request body and sending it through
 * ShopApi's listBusinessMen on the API client; the class keeps no state.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TradeRepositoryImpl implements TradeManagerContract.TradeRepository {
    @Inject
    public TradeRepositoryImpl() {
    }

    @Override
    public Observable<CommonResponse<List<TradeDTO>>> queryTrades(TradeQuery query) {
        // The client and the service are looked up on each call instead of being held in fields.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .listBusinessMen(RequestUtils.toRequestBody(query));
    }

}
