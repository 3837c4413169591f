/*
 * Builds the network calls for the reset flow against the API base URL, creating a MainApi client
 * on each call. The send-code and reset requests first add a "params" entry. That entry holds the
 * map serialized to JSON and encrypted with a key read from the application cache. The verify
 * request sends its map unchanged.
 */
package com.tornefen.app.ui.activity.resetpwd;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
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

public class ResetPwdModelImpl implements ResetPwdContract.ResetPwdModel {
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    @Inject
    public ResetPwdModelImpl(){

    }

    @Override
    public Observable<CommonResponse<String>> sendCodeRequest(Map<String, String> params) {
        // This changes the caller's map. The JSON is built before the put, so the encrypted entry
        // holds the plain fields but not itself, and the plain fields remain in the map beside it.
        params.put("params",
                CryptoUtils.encrypt(ACache.get(application).getAsString(
                        "aesKey"),
                        RequestUtils.toJson(params)));
        MainApi apiStores = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        return apiStores.getVerificationCode(params);
    }

    @Override
    public Observable<CommonResponse<String>> resetPwdRequest(Map<String, String> params) {
        // Reached from the presenter's flatMap after verification. The map comes from
        // verifyCodeRequest, which adds no "params" key, so the entry is computed here from the
        // plain fields only.
        params.put("params",
                CryptoUtils.encrypt(ACache.get(application).getAsString(
                        "aesKey"),
                        RequestUtils.toJson(params)));
        MainApi apiStores = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        return apiStores.resetPassword(params);
    }

    @Override
    public Observable<CommonResponse<String>> verifyCodeRequest(Map<String, String> params) {
        // Unlike the other two requests, this one adds no encrypted entry before sending.
        MainApi apiStores = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        return apiStores.verifyCode(params);
    }
}
