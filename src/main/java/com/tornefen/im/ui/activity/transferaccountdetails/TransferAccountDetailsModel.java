/*
 * Wraps the two transfer detail server calls. Each builds a PaymentApi client for the current API
 * URL through ClientManager and returns that call's Observable, passing the order number as given.
 * The class holds no state, so one instance can serve any number of calls.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TransferAccountDetailsModel implements TransferAccountDetailsContract.Model {

    @Inject
    public TransferAccountDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<RedInformationDTO>> getRedInformation(String ordernumber) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getRedInformation(ordernumber);
    }

    @Override
    public Observable<CommonResponse> receiveRed(String ordernumber) {
        // The server's answer is not unwrapped here; the presenter decides what counts as success.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).receiveRedPacket(ordernumber);
    }
}
