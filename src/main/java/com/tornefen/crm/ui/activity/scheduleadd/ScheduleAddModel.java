/*
 * Supplies the add-schedule presenter with data. createSchedule and queryThemes each build a
 * CrmApi client for the URL from UrlConfig.getApiUrl, turn the query object into request
 * parameters with RequestUtils, and return the resulting observable. getThemeNames instead reads a
 * string array from app resources, which is why it needs the injected application.
 */
package com.tornefen.crm.ui.activity.scheduleadd;

import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.query.ScheduleCreateQuery;
import com.tornefen.basic.crm.query.ScheduleThemeQuery;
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

public class ScheduleAddModel implements ScheduleAddContract.Model {

    /**
     * Set by field injection after construction, so getThemeNames needs injection to have run
     * first.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public ScheduleAddModel() {
    }

    @Override
    public List<String> getThemeNames() {
        return Arrays.asList(application.getResources().getStringArray(R.array.crm_schedule_theme));
    }

    @Override
    public Observable<CommonResponse<String>> createSchedule(ScheduleCreateQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addCustomerSchedule(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<List<ScheduleThemeDTO>>> queryThemes(ScheduleThemeQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getScheduleThemes(RequestUtils.toRequestParams(query));
    }
}
