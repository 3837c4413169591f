/*
 * Fetches the detail entries of one help topic by turning a HelpDetailQuery into request
 * parameters and calling getHelpDetailsList on a MapApi built for the configured API URL.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.basic.client.query.HelpDetailQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HelpDetailsModel implements HelpDetailsContract.Model {

    @Inject
    public HelpDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<List<HelpDetailsDTO>>> queryHelpDetails(HelpDetailQuery query) {
        // A client is looked up for UrlConfig.getApiUrl() on every call; threading and unwrapping
        // are left to the caller.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MapApi.class)
                .getHelpDetailsList(RequestUtils.toParams(query));
    }
}
