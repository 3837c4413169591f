/*
 * Backs the loan screen with remote calls. Each query turns its query object into a request map
 * with RequestUtils and calls MapApi or MainApi on the client for the configured API url. The
 * observable is returned to the caller without being subscribed. fillShareEvent copies the cached
 * device id, token and device key from ACache into a share event and adds the API base url.
 */
package com.tornefen.client.ui.fragment.loan;

import android.text.TextUtils;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoanModelImpl implements LoanContract.Model {

    @Inject
    public LoanModelImpl() {
    }

    @Override
    public Observable<CommonResponse<Rows<CashLoanDTO>>> queryCashLoans(CashLoanQuery query) {
        // The client is fetched again on every call, so a changed API url applies to the next
        // query.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MapApi.class)
                .getCashLoanList(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<PromoteShareDTO>> fetchShareInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCashLoanShare();
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent event) {
        // Each value is set only when the cache holds non-empty text; otherwise whatever the event
        // already carries is kept.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if(!TextUtils.isEmpty(deviceId)){
            event.setDeviceId(deviceId);
        }

        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if(!TextUtils.isEmpty(token)){
            event.setToken(token);
        }

        String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if(!TextUtils.isEmpty(deviceKey)){
            event.setDevicekey(deviceKey);
        }

        // The base url is set every time, unlike the cached values above.
        event.setBaseUrl(UrlConfig.getApiUrl());

        return event;
    }


    @Override
    public Observable<CommonResponse<List<LoanTypeFilterDTO>>> queryLoanTypes(LoanTypeQuery query) {
        // Loan type and amount filters both come through this call; the query object decides which
        // list the server returns.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getLoanTypeFilters(RequestUtils.toMap(query));
    }
}
