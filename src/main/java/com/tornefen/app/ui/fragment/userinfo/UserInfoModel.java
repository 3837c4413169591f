/*
 * Data source for the user-info screen. Local reads and writes go through the user DAO, keyed by
 * the token cached in ACache; network calls create a MainApi client against the configured base
 * URL for the upload credentials and the head-image submission. Both injected fields must be set
 * before any method runs.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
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

public class UserInfoModel implements UserInfoContract.Model{
    @Inject
    @ForApplication(value = "Application")
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;


    @Inject
    public UserInfoModel() {

    }
    @Override
    public Observable<User> loadUser() {
        // The token is read when loadUser is called, not when the returned observable is
        // subscribed.
        String token = ACache.get(application).getAsString("token");
        // The DAO is queried on subscribe, on the subscriber's thread; a missing user ends the
        // stream with an error instead of a value.
        return Observable.fromCallable(() -> userDao.loadUserByToken(token));
    }

    @Override
    public Observable<User> updateHeadImgUrl(String url) {
        String token = ACache.get(application).getAsString("token");
       // Unlike loadUser, just runs the DAO update at once on the calling thread, before any
       // scheduler the caller composes later can take effect.
       return Observable.just(userDao.updateHeadImgById(token,url));
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiNiuToken() {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(MainApi.class).getQiniuToken();
    }
    @Override
    public Observable<CommonResponse<String>> submitHeadImg(UserHeaderImgQuery headerImgQuery) {
        return ClientManager.getClient(UrlConfig.getBaseUrl()).create(MainApi.class).updateHeadImage(RequestUtils.toRequestParams(headerImgQuery));
    }
}
