/*
 * Fetches records for a query. Each call gets the client for UrlConfig's API URL, creates CrmApi
 * on it, flattens the query into a map with RequestUtils, and returns the listKeepUpRecords
 * Observable. The model holds no state, so calls do not affect each other.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.basic.crm.query.RecordListQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecordModel implements CustomerDetailsRecordContract.Model {

    @Inject
    public RecordModel() {}

    @Override
    public Observable<CommonResponse<List<RecordListDTO>>> queryRecords(RecordListQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).listKeepUpRecords(RequestUtils.toMap(query));
    }
}
