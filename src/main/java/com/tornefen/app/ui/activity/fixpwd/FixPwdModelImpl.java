/*
 * Sends the change-password request. It encrypts the JSON form of the parameter map with the AES
 * key cached on the device, then calls updatePassword on the API client for the configured base
 * URL.
 */
package com.tornefen.app.ui.activity.fixpwd;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class FixPwdModelImpl implements FixPwdContract.FixPwdModel {

    @Inject
    public FixPwdModelImpl() {

    }

    /**
     * Field-injected after construction; it is the context used to open ACache, so resetPwd must
     * not run before injection.
     */
    @Inject
    @ForApplication("Application")
    protected CoreApplication application;

    @Override
    public Observable<CommonResponse<String>> resetPwd(Map<String, String> map) {
        // toJson runs before the put, so "params" holds the encrypted JSON of the existing entries
        // only. The caller's map is changed in place and sent with both its original entries and
        // "params".
        map.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"), RequestUtils.toJson(map)));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).updatePassword(map);
    }
}
