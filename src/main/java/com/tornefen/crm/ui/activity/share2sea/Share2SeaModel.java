/*
 * Wraps three API calls for the share-to-sea screen; each gets a client for the configured API
 * URL, converts the query with RequestUtils.toRequest and returns the reply as an Observable. The
 * method names differ from the endpoints they reach: queryPublishPrice calls repriceCustomer and
 * queryCustomerDetails calls getShare2SeaFee.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.basic.crm.dto.Share2SeaDTO;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.PublishQuery;
import com.tornefen.core.api.CrmApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class Share2SeaModel implements Share2SeaContract.Share2SeaContractModel {

    @Inject
    public Share2SeaModel() {

    }

    @Override
    public Observable<CommonResponse<String>> publishCustomer(PublishQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .publishCustomer(RequestUtils.toRequest(query));
    }

    @Override
    public Observable<CommonResponse<BigDecimal>> queryPublishPrice(PublishQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .repriceCustomer(RequestUtils.toRequest(query));
    }

    @Override
    public Observable<CommonResponse<Share2SeaDTO>> queryCustomerDetails(CustomerDetailsQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(CrmApi.class)
                .getShare2SeaFee(RequestUtils.toRequest(query));

    }

}
