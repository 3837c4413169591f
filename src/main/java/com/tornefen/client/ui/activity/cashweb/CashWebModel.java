/*
 * Supplies the cash-loan screen's data. fetchCashLoan turns the query into a map with RequestUtils
 * and calls MainApi.getCashLoanById on a client for the configured API URL. fillShareEvent stamps
 * cached device and session values, plus the API URL, onto a share event.
 */
package com.tornefen.client.ui.activity.cashweb;

import android.text.TextUtils;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CachLoansQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CashWebModel implements CashWebContract.Model {


    @Inject
    public CashWebModel() {
    }

    @Override
    public Observable<CommonResponse<CashLoanDTO>> fetchCashLoan(CachLoansQuery query) {

        // The API URL is read from UrlConfig on each call rather than stored in the model.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCashLoanById(RequestUtils.toMap(query));
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent shareEvent) {
        // Each cached value is copied only when non-empty, so a missing or empty entry leaves that
        // field of the event as it was.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            shareEvent.setDeviceId(deviceId);
        }

        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token)) {
            shareEvent.setToken(token);
        }
        String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(deviceKey)) {
            shareEvent.setDevicekey(deviceKey);
        }
        // Set every time, overwriting any base URL already on the event.
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        // Returns the same object it was given, mutated in place.
        return shareEvent;
    }
}
