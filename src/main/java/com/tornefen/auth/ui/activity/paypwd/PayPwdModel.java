/*
 * Sends the payment password update. It turns the query into a string map, adds a "params" entry
 * holding the map's signature encrypted with the key cached under "aesKey", and posts the map
 * through MainApi at the configured API URL. The application field must be injected before use,
 * since the cache lookup needs it.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.basic.auth.query.PayPwdQuery;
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

public class PayPwdModel implements PayPwdContract.PayPwdModel {

    @Inject
    public PayPwdModel() {
    }

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Override
    public Observable<CommonResponse<String>> updatePayPwd(PayPwdQuery payPwdQuery) {
        Map<String, String> map = RequestUtils.toParamMap(payPwdQuery);
        // The signature is computed from the map before "params" is added, so it covers only the
        // query fields.
        map.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"), RequestUtils.sign(map)));
        // getClient and create are called again on every update.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .updatePayPassword(map);
    }
}
