/*
 * Model of the red packet details screen: requestRedInfo obtains a PaymentApi client for the
 * configured API base URL and returns its getRedInformation call for the given order number as an
 * Observable.
 */
package com.tornefen.im.ui.activity.redpacketdetails;

import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RedPacketDetailsRepository implements RedPacketDetailsContract.RedPacketDetailsModel {

    @Inject
    public RedPacketDetailsRepository(){

    }

    @Override
    public Observable<CommonResponse<RedInformationDTO>> requestRedInfo(String orderNumber) {
        // The client is looked up on every call instead of being kept in a field; threading is
        // left to the presenter, which applies the IO scheduler.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .getRedInformation(orderNumber);
    }
}
