/*
 * Implements the trade details model by calling ShopApi on the client for the configured API URL.
 * Each method turns the BigInteger id into text with String.valueOf and returns the resulting
 * Observable to the caller.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

import javax.inject.Inject;

public class TradeDetailsModelImpl implements TradeDetailsContract.TradeDetailsModel {
    @Inject
    public TradeDetailsModelImpl() {
    }

    @Override
    public Observable<CommonResponse<TradeDTO>> getTradeDetail(BigInteger loanDemandId) {
        // A null id becomes the text "null" through String.valueOf and is passed on unchanged.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).getBusinessManDetail(String.valueOf(loanDemandId));
    }

    @Override
    public Observable<CommonResponse> deleteTrade(BigInteger loanDemandId) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).closeShopLoan(String.valueOf(loanDemandId));
    }

    @Override
    public Observable<CommonResponse> closeTrade(BigInteger loanDemandId) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).deleteShopLoan(String.valueOf(loanDemandId));
    }

    @Override
    public Observable<CommonResponse> confirmFailedTrade(BigInteger loanDemandId) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).failShopLoan(String.valueOf(loanDemandId));
    }
}
