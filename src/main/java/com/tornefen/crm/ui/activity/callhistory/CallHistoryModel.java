/*
 * Builds each call history network request against the API url through CrmApi. Record lists and
 * phone lookups send their query as params built by RequestUtils. The order request instead
 * serializes its query and sends it encrypted under a single "params" key, using a key read from
 * the application cache. The injected application is used only for that cache lookup.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.query.CallRecordQuery;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CallHistoryModel implements CallHistoryContract.CallHistoryModelContract {
    /**
     * Filled by CallHistoryModelMembersInjector after construction; fetchOrder needs it for the
     * cache.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public CallHistoryModel() {
    }

    @Override
    public Observable<CommonResponse<List<CallRecordDTO>>> fetchCallRecords(CallRecordQuery recordQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .listCallRecords(RequestUtils.buildParams(recordQuery));
    }

    @Override
    public Observable<CommonResponse<OpenSeaOrderDTO>> fetchOrder(InfoDetailsQuery detailsQuery) {
        Map<String, String> params = new HashMap<>();
        // The key is read from the cache on every order request, so it must be stored under
        // "aesKey" before this runs.
        String aesKey = ACache.get(application).getAsString("aesKey");
        String content = RequestUtils.serialize(detailsQuery);
        // Only the encrypted form of the serialized query is sent.
        params.put("params", CryptoUtils.encrypt(aesKey, content));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .addOpenSeaOrder(params);
    }

    @Override
    public Observable<CommonResponse<String>> fetchCustomerPhone(CustomerDetailsQuery detailsQuery) {
        // The query carries the customer id and buy id set by the presenter; the response data is
        // a phone number string.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .requestAxbCall(RequestUtils.buildParams(detailsQuery));
    }
}
