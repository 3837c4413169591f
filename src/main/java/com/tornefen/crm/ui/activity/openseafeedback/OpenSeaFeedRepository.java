/*
 * Sends the feedback query to the CRM API. Each call gets the client for the configured API URL,
 * creates the CrmApi service and submits the query after RequestUtils.toMap converts it. The
 * request observable is returned unsubscribed.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.tornefen.basic.crm.query.OpenSeaFeedQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OpenSeaFeedRepository implements OpenSeaFeedContract.Model {

    @Inject
    public OpenSeaFeedRepository() {
    }

    @Override
    public Observable<CommonResponse<String>> postFeedback(OpenSeaFeedQuery re) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class)
                .submitFeedback(RequestUtils.toMap(re));
    }
}
