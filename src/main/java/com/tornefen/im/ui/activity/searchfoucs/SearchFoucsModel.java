/*
 * Network side of the search screen. Each call gets a client for the API base URL, creates an
 * ImApi instance and converts its query object into request parameters. Search, follow and
 * unfollow differ only in the endpoint method they call. No state is kept between calls.
 */
package com.tornefen.im.ui.activity.searchfoucs;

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

public class SearchFoucsModel implements SearchFoucsContract.Model {

    /**
     * The no-argument injectable constructor lets the injector create the model without any
     * bindings.
     */
    @Inject
    public SearchFoucsModel() {
    }


    @Override
    public Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery query) {
        // The search query carries the keyword and the minId paging cursor set by the presenter.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .searchFollowing(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<String>> focusFriend(FriendFoucsQuery query) {
        // Follow and unfollow both send a FriendFoucsQuery that the presenter fills with only the
        // target user id.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .addFollow(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<String>> unfocusFriend(FriendFoucsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .removeFollow(RequestUtils.toRequestParams(query));
    }
}
