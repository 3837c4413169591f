/*
 * Builds the manager registration network requests and clears local login state. Both request
 * methods read aesKey from ACache, serialize the request, encrypt it with CryptoUtils and attach
 * the ciphertext as params before calling UserAccountApi at UrlConfig's API URL. The fields are
 * filled by member injection after the empty constructor runs, so every method depends on
 * injection having happened first.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.UserAccountApi;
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

public class ManagerRegisterModelImpl implements ManagerRegisterContract.ManagerModel{

    @ForApplication(name = "Application") @Inject
    protected CoreApplication application;
    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public ManagerRegisterModelImpl(){

    }

    @Override
    public Observable<CommonResponse<String>> sendSmsCode(Map<String, String> map) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        String request = RequestUtils.serialize(map);
        String result = CryptoUtils.encrypt(aesKey, request);
        // This changes the caller's map: it keeps its plain entries and gains params, which holds
        // the encrypted serialization of those entries, and that same map is sent.
        map.put("params", result);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class).getVerificationCode(map);
    }

    @Override
    public void checkCode(String mobile) {

    }

    @Override
    public void clearLoginState() {
        // A missing token becomes an empty string, so deleteUserByToken always receives a non-null
        // value. The cached token and the login_first entry are removed afterwards.
        String token = ACache.get(application).getAsString("token") == null
                ? "" : ACache.get(application).getAsString("token");
        userDao.deleteUserByToken(token);
        ACache.get(application).remove("token");
        ACache.get(application).remove("login_first");
    }

    @Override
    public Observable<CommonResponse<String>> registerUser(RegisterQuery query) {
        String aesKey = ACache.get(application).getAsString("aesKey");
        // deviceKey is set before serialization, so it is included in the encrypted params. It is
        // read from the cache of CUtils.getApplication(), not from the injected application.
        query.setDeviceKey(ACache.get(CUtils.getApplication()).getAsString("deviceKey"));
        String request = RequestUtils.serialize(query);
        String result = CryptoUtils.encrypt(aesKey, request);
        // params is set after serialization, so the ciphertext covers every other field.
        // toRequestParams then converts the whole query, params included, for the register call.
        query.setParams(result);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class).register(RequestUtils.toRequestParams(query));
    }

}
