/*
 * Fetches mass-text history by sending a MassTextQuery to the MapApi notices endpoint.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.query.MassTextQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 群发历史
 */
public class MassTextHistoryModel implements MassTextHistoryContract.MassTextHistoryModelContract {

    @Inject
    public MassTextHistoryModel() {
    }

    @Override
    public Observable<CommonResponse<List<MassTextDTO>>> queryMassTexts(MassTextQuery query) {
        // A client for the configured API base URL is requested on every call, and
        // RequestUtils.buildParams turns the query's fields into the request parameters.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MapApi.class)
                .getMapNotices(RequestUtils.buildParams(query));
    }
}
