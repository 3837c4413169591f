/*
 * Performs the network calls of the followed-users screen. Each method gets a client for the
 * configured API URL, creates ImApi, turns the query into a request body and returns the call's
 * observable. Threading and unwrapping of CommonResponse are left to the presenter.
 */
package com.tornefen.im.ui.fragment.foucson;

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

public class FoucsOnModel implements FoucsOnContract.Model {

    /**
     * Empty injectable constructor, so Dagger can build the model without dependencies.
     */
    @Inject
    public FoucsOnModel() {
    }

    @Override
    public Observable<CommonResponse<String>> follow(FriendFoucsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .addFollow(RequestUtils.toRequestBody(query));
    }

    @Override
    public Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class).removeFollow(RequestUtils.toRequestBody(query));
    }

    /**
     * Calls listActiveFollows; paging state such as minId travels inside the query body.
     */
    @Override
    public Observable<CommonResponse<List<FriendDTO>>> loadFriends(FriendQuery friendQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .listActiveFollows(RequestUtils.toRequestBody(friendQuery));
    }
}
