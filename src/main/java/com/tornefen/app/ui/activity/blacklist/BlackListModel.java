/*
 * Fetches a page of blacklist users. The query object is turned into a request map and sent
 * through the MainApi client for the current API base URL, and the response comes back as an
 * Observable.
 */
package com.tornefen.app.ui.activity.blacklist;

import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.query.BlackListQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BlackListModel implements BlackListContract.Model {

    @Inject
    public BlackListModel() {
    }

    @Override
    public Observable<CommonResponse<List<UserInfoDTO>>> fetchUsers(BlackListQuery blackListQuery) {
        // The client is looked up by UrlConfig.getApiUrl() on every call, so each request goes to
        // whatever base URL that returns at the time.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCreditBlackList(RequestUtils.toMap(blackListQuery));
    }

}
