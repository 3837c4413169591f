/*
 * Supplies the schedule edit model. Theme and status names come from string array resources of the
 * injected application, and each network call builds a CrmApi proxy on the base URL and sends its
 * query turned into a request body. The application field is filled by the members injector after
 * construction, so the resource methods need that step to have happened first.
 */
package com.tornefen.crm.ui.activity.scheduledetailsedit;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.crm.R;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ScheduleDetailsEditPresenterFactory implements ScheduleDetailsEditContract.ScheduleModel {

    /**
     * Left null by the constructor and set later by
     * ScheduleDetailsEditPresenterFactory_MembersInjector.
     */
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;
    @Inject
    public ScheduleDetailsEditPresenterFactory(){}

    @Override
    public List<String> getThemeNames() {
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on it
        // throws UnsupportedOperationException.
        return Arrays.asList(application.getResources().getStringArray(R.array.crm_schedule_theme));
    }

    @Override
    public List<String> getStatusNames() {
        return Arrays.asList(application.getResources().getStringArray(R.array.crm_schedule_status));
    }

    @Override
    public Observable<CommonResponse<String>> addSchedule(ScheduleCreateQuery query) {
        // The client lookup and the API proxy creation are repeated on every call, and the
        // Observable is returned without a scheduler being set.
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class)
                .addCustomerSchedule(RequestUtils.toRequestBody(query));
    }

    @Override
    public Observable<CommonResponse<String>> editSchedule(ScheduleCreateQuery query) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class)
                .editSchedule(RequestUtils.toRequestBody(query));
    }

    @Override
    public Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryScheduleDetails(ScheduleQuery query) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class)
                .listScheduleDetails(RequestUtils.toRequestBody(query));
    }

    @Override
    public String getStatusName(int statusFlag) {
        // Flag 0 maps to the first entry of crm_schedule_status. A negative or too-large flag
        // throws ArrayIndexOutOfBoundsException.
        return application.getResources().getStringArray(R.array.crm_schedule_status)[statusFlag];
    }

    @Override
    public Observable<CommonResponse<List<ScheduleThemeDTO>>> queryScheduleThemes(ScheduleThemeQuery query) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(CrmApi.class)
                .getScheduleThemes(RequestUtils.toRequestBody(query));
    }
}
