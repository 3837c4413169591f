/*
 * Supplies the credit message list for the list screen: each call to fetchTrustList turns the
 * given query into a request map and returns the MainApi getCreditMessages observable, built
 * against the configured API base URL. It keeps no state of its own, so the caller owns the query
 * and its paging cursor.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import com.tornefen.basic.dto.TrustDTO;
import com.tornefen.basic.query.TrustListQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TrustListModelImpl implements TrustMsgListContract.Model {

    @Inject
    public TrustListModelImpl() {

    }

    @Override
    public Observable<CommonResponse<List<TrustDTO>>> fetchTrustList(TrustListQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCreditMessages(RequestUtils.toMap(query));
    }
}
