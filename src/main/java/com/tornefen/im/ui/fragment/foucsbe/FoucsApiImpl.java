/*
 * Implements the model side of the FoucsBe contract by turning each query into a call on the ImApi
 * service. Every method builds a client for the configured API URL, creates ImApi from it,
 * flattens the query into a map with RequestUtils.toMap and returns the Observable unsubscribed,
 * so the caller decides when the request runs and on which threads.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FoucsApiImpl  implements FoucsBeContract.FoucsApi{

    @Inject
    public FoucsApiImpl() {
    }

    @Override
    public Observable<CommonResponse<String>> followFriend(FriendFoucsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .addFollow(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<String>> unfollowFriend(FriendFoucsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .removeFollow(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<List<FriendDTO>>> loadFriends(FriendQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .listPassiveFollowers(RequestUtils.toMap(query));
    }

}
