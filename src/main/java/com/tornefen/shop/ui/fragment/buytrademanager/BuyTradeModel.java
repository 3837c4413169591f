/*
 * Fetches trades through ShopApi. Each call builds a client for the configured API URL, creates
 * the service and sends the TradeQuery converted to a request map.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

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

public class BuyTradeModel implements BuyTradeContract.Model {
  @Inject
  public BuyTradeModel() {
  }

  @Override
  public Observable<CommonResponse<List<TradeDTO>>> queryTrades(TradeQuery query) {
    // Returns the observable unsubscribed; the presenter applies the threading and subscribes.
    return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class)
            .listSellTrades(RequestUtils.toMap(query));
  }
}
