/*
 * Builds and sends the pay-password network requests and reads the signed-in user from local
 * storage. For the SMS and set-password calls it reads a cached key, builds a sign string from the
 * parameters, stores its encrypted form in the same map under "params", then posts the map through
 * a MainApi client. verifyCode posts the map as given. getCurrentUser looks up the user by the
 * cached token.
 */
package com.tornefen.app.ui.activity.paypwd;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class PayPwdModel implements PayPwdContract.Model {

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public PayPwdModel() {
    }

    @Override
    public Observable<CommonResponse<String>> requestSmsCode(Map<String, String> params) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        String signString = RequestUtils.buildSignString(params);
        // The map is changed in place, so the caller's map also gains the "params" entry.
        params.put("params", CryptoUtils.encrypt(aesKey, signString));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getVerificationCode(params);
    }

    @Override
    public Observable<CommonResponse<String>> setPayPassword(Map<String, String> params) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        String signString = RequestUtils.buildSignString(params);
        params.put("params", CryptoUtils.encrypt(aesKey, signString));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).updatePayPassword(params);
    }

    @Override
    public Observable<CommonResponse<String>> verifyCode(Map<String, String> params) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).verifyCode(params);
    }

    @Override
    public Observable<User> getCurrentUser() {
        String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        // A missing user becomes an empty User, since Observable.just does not accept null and the
        // stream must still emit one item.
        return Observable.just(user == null ? new User() : user);
    }
}
