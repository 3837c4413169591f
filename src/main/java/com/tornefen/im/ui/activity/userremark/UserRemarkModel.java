/*
 * Runs the network calls for the remark screen. Each method builds a client for the configured API
 * URL, creates the relevant service and returns its Observable without subscribing, so nothing
 * runs until the presenter subscribes. The queries are turned into parameter maps by RequestUtils
 * first. The upload token comes from the payment service, and friend info and its update from the
 * IM service.
 */
package com.tornefen.im.ui.activity.userremark;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendInfoQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class UserRemarkModel implements UserRemarkContract.Model {

    @Inject
    public UserRemarkModel(){

    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getUploadToken() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getQiniuToken();
    }

    @Override
    public Observable<CommonResponse> updateFriendInfo(FriendInfoQuery friendInfoQuery) {
        // The update is sent as a parameter map built from the query's fields, such as
        // friendshipId, remark, friendMobile, friendRemarkName and friendImgUrl.
        Map params = RequestUtils.toParamMap(friendInfoQuery);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).editFriendship(params);
    }

    @Override
    public Observable<CommonResponse<UserInfoForFrientShipDTO>> getFriendInfo(UserInfoQuery userInfoQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).getUserInfoForFriendship(RequestUtils.toParamMap(userInfoQuery));
    }
}
