/*
 * Each call builds the CrmApi service from the client for the configured API URL and returns the
 * Observable unsubscribed, so no request is sent until a presenter subscribes to it.
 */
package com.tornefen.crm.ui.activity.recorddetails;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reads and deletes one follow-up record through the CRM API; the query is sent as form fields.
 */
public class RecordDetailsModel implements RecordDetailsContract.Model {

    @Inject
    public RecordDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<RecordDetailsDTO>> queryDetails(RecordQuery query) {
        // RequestUtils.toMap flattens the whole query into the request map, so the presenter sets
        // the record id on the query first.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getKeepUpRecord(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> deleteRecord(RecordQuery query) {
        // This sends the same map as queryDetails; only the endpoint differs.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).deleteKeepUpRecord(RequestUtils.toMap(query));
    }
}
