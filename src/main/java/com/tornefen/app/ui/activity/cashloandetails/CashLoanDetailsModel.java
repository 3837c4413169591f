/*
 * Data source for the details screen with two jobs. One method builds the API call that fetches a
 * loan by query. The other copies device and session values from the app's ACache store into a
 * share event and returns that same event.
 */
package com.tornefen.app.ui.activity.cashloandetails;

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

public class CashLoanDetailsModel implements CashLoanDetailsContract.Model{
    @Inject
    public CashLoanDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<CashLoanDTO>> requestCashLoan(CachLoansQuery query) {
        // Builds a client for the current API base url on every call and turns the query into
        // request parameters via RequestUtils.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .getCashLoanById(RequestUtils.buildParams(query));
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent shareEvent) {
        // Each cached value is copied only when it is non-empty, so a missing key leaves the
        // event's existing value in place.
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
        // The base url is always overwritten with the current API url, whatever the event held
        // before.
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        return shareEvent;
    }
}
