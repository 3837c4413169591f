/*
 * Fetches help entries for a query by calling getHotHelpList on the API client for the configured
 * base URL.
 */
package com.tornefen.app.ui.activity.helpdetails;

import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.basic.query.HelpDetialsQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HelpDetailsModelImpl implements HelpDetailsContract.HelpDetailsModel {
    @Inject
    public HelpDetailsModelImpl() {
    }

    @Override
    public Observable<CommonResponse<List<HotHelpDTO>>> queryHelpDetails(HelpDetialsQuery helpDetialsQuery) {
        // The query object is flattened into request parameters by RequestUtils.toQueryMap; unlike
        // the change-password request, nothing is encrypted here.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class).getHotHelpList(RequestUtils.toQueryMap(helpDetialsQuery));
    }
}
