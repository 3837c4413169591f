/*
 * Implements the contract's Model with two sources. Server calls build a MainApi client from
 * UrlConfig.getApiUrl() on every call and return its Observables. Local calls go through the
 * injected UserDaoImpl. Both injected fields must be set before loadLocalUser or saveUser runs,
 * because those methods use them directly.
 */
package com.tornefen.app.ui.fragment.usermodify;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserInfoQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserModifyModel implements UserModifyContract.Model {

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public UserModifyModel() {
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> fetchQiNiuToken() {
        // A client is requested for each call, so a change to the API URL takes effect on the next
        // request.
        return ClientManager.getClient(UrlConfig.getApiUrl()).
                create(MainApi.class)
                .getQiniuToken();
    }

    @Override
    public Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery userInfo) {
        // The query object is flattened into request parameters by RequestUtils.toParams, the same
        // conversion fetchUserInfo uses for its certification call.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).editUserInfo(RequestUtils.toParams(userInfo));
    }

    @Override
    public Observable<User> loadLocalUser() {
        // The token saved in ACache under "token" selects which stored user is loaded.
        String token = ACache.get(application).getAsString("token");
        // Observable.just takes an already computed value, so the database read happens on the
        // calling thread when this method is called, not on subscribe.
        return Observable.just(userDao.loadUserByToken(token));
    }

    @Override
    public Observable<User> saveUser(User user) {
        // The insert or replace runs immediately when this method is called, even if the
        // Observable is never subscribed, and the value the DAO returns is emitted.
        return Observable.just(userDao.insertOrReplace(user));
    }

    @Override
    public Observable<CommonResponse<User>> fetchUser() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getUserInfo();
    }

    @Override
    public Observable<CommonResponse<User>> fetchUserInfo(UserInfoQuery userInfoQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).certifyUserInfo(RequestUtils.toParams(userInfoQuery));
    }
}
