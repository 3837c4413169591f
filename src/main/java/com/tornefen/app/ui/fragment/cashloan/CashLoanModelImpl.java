/*
 * Supplies the cash loan screen's data. Each of the three query methods gets a client for the
 * configured API URL, creates MainApi from it and returns the call's Observable without
 * subscribing. The query objects are turned into parameters by RequestUtils.toParams.
 * fillShareEvent adds values cached in ACache and the API base URL to a share event. The class
 * keeps no state, so its methods have no required call order.
 */
package com.tornefen.app.ui.fragment.cashloan;

import android.text.TextUtils;

import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CashLoanQuery;
import com.tornefen.basic.query.LoanTypeQuery;
import com.tornefen.core.api.MainApi;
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

public class CashLoanModelImpl implements CashLoanContract.CashLoanModel {

    @Inject
    public CashLoanModelImpl() {
    }

    @Override
    public Observable<CommonResponse<Rows<CashLoanDTO>>> queryCashLoans(CashLoanQuery query) {
        // The CashLoanQuery, with its sort, filters and minId cursor, becomes the parameter map
        // for getCashLoans.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .getCashLoans(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<List<LoanTypeFilterDTO>>> queryLoanTypes(LoanTypeQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .getLoanTypeFilters(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse<PromoteShareDTO>> queryPromoteShare() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .getCashLoanShare();
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent onShareEvent){
        // Each cached value is copied only when non-empty, so a missing deviceId, token or
        // deviceKey leaves that field of the event unchanged; the base URL is always set.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if(!TextUtils.isEmpty(deviceId)){
            onShareEvent.setDeviceId(deviceId);
        }
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if(!TextUtils.isEmpty(token)){
            onShareEvent.setToken(token);
        }
        String key = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if(!TextUtils.isEmpty(key)){
            onShareEvent.setDevicekey(key);
        }
        onShareEvent.setBaseUrl(UrlConfig.getApiUrl());
        return onShareEvent;
    }

}
