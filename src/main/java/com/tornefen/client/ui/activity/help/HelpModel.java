/*
 * Fetches help entries by turning a HelpQuery into request parameters and calling getHelpList on a
 * MapApi built for the configured API URL.
 */
package com.tornefen.client.ui.activity.help;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.query.HelpQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HelpModel implements HelpContract.Model {

    @Inject
    public HelpModel() {
    }

    @Override
    public Observable<CommonResponse<List<HelpDTO>>> queryHelps(HelpQuery query) {
        // A client is looked up for UrlConfig.getApiUrl() on every call; threading and unwrapping
        // are left to the caller.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class)
                .getHelpList(RequestUtils.toParams(query));
    }
}
