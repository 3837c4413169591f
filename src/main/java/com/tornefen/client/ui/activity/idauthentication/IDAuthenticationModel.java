/*
 * Supplies the three remote calls for the ID screen. Each builds MainApi for the configured API
 * URL through ClientManager and returns its Observable without choosing threads; the presenter
 * chooses them.
 */
package com.tornefen.client.ui.activity.idauthentication;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IDAuthenticationModel implements IDAuthenticationContract.Model {
    @Inject
    public IDAuthenticationModel() {
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiNiuToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getQiniuToken();
    }

    @Override
    public Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery query) {
        // RequestUtils flattens the query into a map before it is sent as the certify request.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .certifyUserInfo(RequestUtils.toMap(query));
    }

    @Override
    public Observable<CommonResponse<User>> getUserInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getUserInfo();
    }
}
