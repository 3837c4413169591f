/*
 * Supplies the contract's two network calls. Each call builds a ShopApi client against the
 * configured API base URL and converts the BigInteger id to its decimal string.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

import javax.inject.Inject;

public class BuyTradeDetailsModel implements BuyTradeDetailsContract.Model {

    @Inject
    public BuyTradeDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<TradeDTO>> getTrade(BigInteger tradeId) {
        // A null id becomes the text "null" through String.valueOf rather than failing here.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class)
                .getBusinessManDetail(String.valueOf(tradeId));
    }

    @Override
    public Observable<CommonResponse> deleteShopLoan(BigInteger loanDemandId) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class)
                .deleteShopLoan(String.valueOf(loanDemandId));
    }
}
