/*
 * Builds the reset flow's three network calls against the API base URL. The send-code and reset
 * calls first serialize the parameter map and encrypt the result with the key cached under aesKey.
 * They then add that result to the same map under params before sending. The verify call sends the
 * map as it is given.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.core.CoreApplication;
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

import com.tornefen.core.api.MainApi;

public class ResetPwdModelImpl implements ResetPwdContract.ResetPwdModel {
    /**
     * Set by the members injector, and needed to open the cache that holds the key.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public ResetPwdModelImpl() {
    }

    @Override
    public Observable<CommonResponse<String>> sendCodeRequest(Map<String, String> params) {
            // The map is changed in place, so the caller's map gains a params entry. The string is
            // serialized before the put runs, so it does not contain that entry.
            params.put("params",
                    CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"),
                            RequestUtils.toParamString(params)));
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getVerificationCode(params);
    }
    @Override
    public Observable<CommonResponse<String>> resetPasswordRequest(Map<String, String> params) {
        params.put("params",
                CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"),
                        RequestUtils.toParamString( params)));

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .resetPassword(params);
    }
    @Override
    public Observable<CommonResponse<String>> verifyCodeRequest(Map<String, String> params) {

        // No encryption step here, and no params entry is added.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .verifyCode(params);
    }
}
