/*
 * Supplies the network calls behind the followed-friends screen: follow, unfollow and listing
 * mutual follows. Each method builds an ImApi client against UrlConfig.getApiUrl(), passes its
 * query through RequestUtils.toRequestParams and returns the request as an Observable. Scheduling,
 * unwrapping and lifecycle binding are left to the presenter that subscribes.
 */
package com.tornefen.im.ui.fragment.foucsour;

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

public class FoucsModelImpl  implements FoucsOurContract.FoucsModel {


    @Inject
    public FoucsModelImpl(){

    }

    @Override
    public Observable<CommonResponse<String>> follow(FriendFoucsQuery query) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .addFollow(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .removeFollow(RequestUtils.toRequestParams(query));
    }

    /**
     * The presenter pages through this list by changing the FriendQuery's minId between calls.
     */
    @Override
    public Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery friendQuery) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .listMutualFollows(RequestUtils.toRequestParams(friendQuery));
    }

}
