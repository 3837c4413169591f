/*
 * Provides share data for the cash loan screen and completes share events from locally cached
 * values. fetchShareInfo builds an API client for the configured URL and calls getCashLoanShare.
 * fillShareEvent copies the cached deviceId, token and deviceKey into the event and sets the base
 * URL, and CashLoanPresenter uses both before posting the event.
 */
package com.tornefen.client.ui.activity.cashloan;

import android.text.TextUtils;

import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CashLoanModel implements CashLoanContract.Model{


    @Inject
    public CashLoanModel() {
    }

    @Override
    public Observable<CommonResponse<PromoteShareDTO>> fetchShareInfo() {
        // A client for UrlConfig.getApiUrl() is looked up on every call, so a changed URL takes
        // effect on the next fetch.
        return  ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getCashLoanShare();
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent event) {
        // Each cached value is copied only when it is non-empty. A missing or empty entry leaves
        // that field on the event as it was.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(deviceId)){
            event.setDeviceId(deviceId);
        }
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token)){
            event.setToken(token);
        }
        String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(deviceKey)){
            event.setDevicekey(deviceKey);
        }
        // The base URL is set unconditionally, unlike the three cached values above.
        event.setBaseUrl(UrlConfig.getApiUrl());
        return event;
    }
}
