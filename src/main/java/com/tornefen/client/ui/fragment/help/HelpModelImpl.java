/*
 * Fetches the help list over HTTP. It builds an API client for the configured API URL and turns
 * the HelpQuery into request parameters.
 */
package com.tornefen.client.ui.fragment.help;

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

public class HelpModelImpl implements HelpContract.HelpModel {
    @Inject
    public HelpModelImpl() {
    }

    @Override
    public Observable<CommonResponse<List<HelpDTO>>> fetchHelpList(HelpQuery query) {
        // A client for the API base URL is requested on each call, and the query is converted to
        // request parameters before calling getHelpList.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MapApi.class)
                .getHelpList(RequestUtils.toRequestParams(query));
    }
}
