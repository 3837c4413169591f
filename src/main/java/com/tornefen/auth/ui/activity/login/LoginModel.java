/*
 * Builds account requests against UserAccountApi on the client for UrlConfig.getApiUrl() and keeps
 * user data locally. login and sendVerificationCode add a "params" entry to the caller's map, made
 * by CryptoUtils.encrypt from the cached "aesKey" and RequestUtils.sign of the map; register fills
 * deviceKey and params on the query, then sends it as a map. saveUser, deleteUser and
 * clearUserData work through the injected userDao, and saveToken and clearUserData share the
 * "token" cache entry.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.UserAccountApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoginModel implements LoginContract.Model {

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    @ForApplication("Application")
    protected CoreApplication application;
    @Inject
    public LoginModel() {

    }

    @Override
    public Observable<CommonResponse<User>> login(Map<String, String> map) {
        // RequestUtils.sign(map) is evaluated before put runs, so the signature covers the map
        // without the params entry; the caller's map is modified.
        map.put("params", CryptoUtils.encrypt(
                ACache.get(application).getAsString("aesKey"),
                RequestUtils.sign(map))
        );

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(UserAccountApi.class)
                .login(map);
    }

    @Override
    public Observable<CommonResponse<String>> sendVerificationCode(Map<String, String> map) {
        map.put("params", CryptoUtils.encrypt(
                ACache.get(application).getAsString("aesKey"),
                RequestUtils.sign(map))
        );
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(UserAccountApi.class)
                .getVerificationCode(map);
    }

    @Override
    public Observable<CommonResponse<String>> register(RegisterQuery qo) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        // deviceKey is read from the CUtils application cache and set before signing, so it is on
        // qo when sign runs.
        qo.setDeviceKey(ACache.get(CUtils.getApplication()).getAsString("deviceKey"));
        qo.setParams(CryptoUtils.encrypt(aesKey, RequestUtils.sign(qo)));

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(UserAccountApi.class)
                .register(RequestUtils.toMap(qo));
    }

    @Override
    public Observable<User> saveUser(User user) {
        // insertOrReplace runs as soon as saveUser is called, not on subscription; just only emits
        // its result.
        return Observable.just(userDao.insertOrReplace(user));
    }

    @Override
    public void saveToken(String token) {
        ACache.get(application).put("token", token);
    }

    @Override
    public void clearUserData() {
        // Reads the token before it is removed below; a missing token becomes an empty string so
        // deleteUserByToken never receives null.
        String token = ACache.get(application).getAsString("token") == null ? "" : ACache.get(application).getAsString("token");
        userDao.deleteUserByToken(token);
        ACache.get(application).remove("token");
        ACache.get(application).remove("login_first");
        ACache.get(application).remove("curr_user_type");
    }

    @Override
    public void deleteUser(User user) {
        userDao.deleteUserById(user.getUserId());
    }

}
