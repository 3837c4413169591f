/*
 * Theme choices are read from the string array resource on each call. queryDetails, createRecord
 * and updateRecord each build the CrmApi service and turn their query into a request map with
 * RequestUtils.toMap. Nothing is sent until the returned Observable is subscribed.
 */
package com.tornefen.crm.ui.activity.recorddetailsedit;

import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.query.RecordCreateQuery;
import com.tornefen.basic.crm.query.RecordQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.crm.R;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Data of the record edit screen: the themes to choose from come from the schedule theme array,
 * the record itself from the CRM API as form fields.
 */
public class RecordDetailsEditModel implements RecordDetailsEditContract.Model {

    /**
     * This field is filled by field injection, not by the constructor. It stays null if the model
     * is built without the members injector, and getPopData would then fail.
     */
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public RecordDetailsEditModel() {
    }

    @Override
    public List<String> getPopData() {
        // Arrays.asList gives a fixed-size list backed by the array, so callers copy it, as
        // showPopData does with addAll, rather than add to it.
        return Arrays.asList(application.getResources().getStringArray(R.array.crm_schedule_theme));
    }

    @Override
    public Observable<CommonResponse<RecordDetailsDTO>> queryDetails(RecordQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getKeepUpRecord(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> createRecord(RecordCreateQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addKeepUpRecord(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> updateRecord(RecordCreateQuery query) {
        // Takes the same query type as createRecord; only the endpoint differs.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).editKeepUpRecord(RequestUtils.toMap(query));
    }
}
