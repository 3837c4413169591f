/*
 * Sends the identity switch request. Each call builds a client for the configured API URL, creates
 * PaymentApi from it and returns the exchangeIdentity observable.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SwitchStatusModel implements SwitchStatusContract.Model {

    @Inject
    public SwitchStatusModel() {
    }

    @Override
    public Observable<CommonResponse<String>> fetchIdentity() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
        .create(PaymentApi.class)
        .exchangeIdentity();
    }
}
