/*
 * Sends a message id to the server: each call builds a MainApi client for the configured API base
 * URL and returns its setCreditMessageReady call as an Observable of CommonResponse.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

import javax.inject.Inject;

public class TrustDetailsModel implements TrustDetailsContract.ContractModel {

    @Inject
    public TrustDetailsModel(){}

    @Override
    public Observable<CommonResponse> fetchDetail(BigInteger s) {
        MainApi api = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        // The BigInteger id is sent as its decimal string; for example 1024 becomes "1024".
        return api.setCreditMessageReady(String.valueOf(s));
    }
}
