/*
 * Sends a TrustRuleQuery to the API and returns the reply as an Observable. The query is
 * serialized to a request body and posted through MainApi.getTrustRules on a client for the
 * configured API URL.
 */
package com.tornefen.app.ui.fragment.trustrule;

import com.tornefen.basic.dto.TrustRuleDTO;
import com.tornefen.basic.query.TrustRuleQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model层
 */

public class TrustRuleModel implements TrustRuleContract.TrustRuleModelApi {

    @Inject
    public TrustRuleModel(){}

    @Override
    public Observable<CommonResponse<List<TrustRuleDTO>>> queryRules(TrustRuleQuery query) {
        // The client and API proxy are looked up on every call; any caching is left to
        // ClientManager.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getTrustRules(RequestUtils.toRequestBody(query));
    }
}
