/*
 * Sends the change-password request. It adds an encrypted copy of the form fields to the map and
 * posts the map through the MainApi client built for the configured API URL.
 */
package com.tornefen.auth.ui.activity.fixpwd;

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

public class FixPwdModel implements FixPwdContract.Model{

    @Inject
    @ForApplication("Application")
    protected CoreApplication application;

    @Inject
    public FixPwdModel() {

    }

    /**
     * This changes the caller's map. The serialize argument is evaluated before put, so "params"
     * covers only the entries already present, such as oldPassword and password. The request then
     * carries those two entries plus params.
     */
    @Override
    public Observable<CommonResponse<String>> resetPassword(Map<String, String> postParams) {
        // the serialized params are sent encrypted with the cached AES key
        postParams.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"), RequestUtils.serialize(postParams)));
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .updatePassword(postParams);
    }
}
