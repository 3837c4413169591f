/*
 * Sends the SMS order query to the API server and returns the reply as an Observable for the
 * presenter to subscribe to.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.tornefen.basic.crm.dto.SendSMSOrderDTO;
import com.tornefen.basic.crm.query.SendSmsOrderQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendSmsModel implements SendSmsContract.SendSmsContractModel {

    @Inject
    public SendSmsModel() {

    }

    @Override
    public Observable<CommonResponse<SendSMSOrderDTO>> querySmsOrder(SendSmsOrderQuery query) {
        // A client for the configured API URL is obtained on each call, and the query is converted
        // by RequestUtils.toRequest before it goes to generateSmsOrder.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .generateSmsOrder(RequestUtils.toRequest(query));
    }


}
