/*
 * Provides the network call for a loan demand's order record, and fills a share event with cached
 * device and session values plus the API base URL.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import android.text.TextUtils;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.math.BigInteger;

import javax.inject.Inject;

public class OrderDetailsModel implements OrderDetailsContract.Model {
    @Inject
    public OrderDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<OrderHistoryDTO>> fetchOrderHistory(BigInteger id) {
        // A client is built for the configured API URL on each call; the id is sent as its decimal
        // string, and a null id becomes the text "null".
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).getLoanDemandOrder(String.valueOf(id));
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent event) {
        // Each cached value is copied only when it is non-empty, so a missing key leaves whatever
        // the event already held; the base URL is set every time.
        String userplat = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(userplat))event.setDeviceId(userplat);
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token))event.setToken(token);
        String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(deviceKey))event.setDevicekey(deviceKey);
        event.setBaseUrl(UrlConfig.getApiUrl());
        return event;
    }

}
