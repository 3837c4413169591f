/*
 * Reaches the payment endpoints for the send screen. Each method builds a PaymentApi client for
 * UrlConfig.getApiUrl() through ClientManager and returns that call's Observable unchanged. The
 * two query-based calls, getPayOrderInfo and getCustomerPay, wrap their payload in a single
 * "params" map entry. getUserWealth sends nothing, and getAliInfo passes the order id as is.
 */
package com.tornefen.im.ui.activity.sendsingleenvelopes;

import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.dto.UserWealthDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SendSingleEnvelopesModel implements SendSingleEnvelopesContract.Model {

    /**
     * Filled in by SendSingleEnvelopesModelMembersInjector after construction. It must be set
     * before getPayOrderInfo or getCustomerPay run, because both pass it to ACache.get to read the
     * key.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    /**
     * The constructor is empty so the factory can create the object first and inject the
     * application field afterwards.
     */
    @Inject
    public SendSingleEnvelopesModel() {
    }

    @Override
    public Observable<CommonResponse<UserWealthDTO>> getUserWealth() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .getUserWealth();
    }

    @Override
    public Observable<CommonResponse<PayOrderInfoDTO>> getPayOrderInfo(VipQuery vipQuery) {
        // the query is sent as JSON, encrypted with the cached AES key
        Map<String, String> map = new HashMap<>();
        // The key is read from the cache on every call rather than held in a field, so whatever
        // key is cached at request time is the one used.
        map.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"), RequestUtils.toJson(vipQuery)));

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .addBusinessOrder(map);
    }

    @Override
    public Observable<CommonResponse<AliInfoDTO>> getAliInfo(String orderId) {
        // The order id goes to payByAlipay unencrypted and without a map wrapper, unlike the two
        // query calls.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .payByAlipay(orderId);
    }

    @Override
    public Observable<CommonResponse<CustomerPayDTO>> getCustomerPay(PayQuery payQuery) {
        // Same encrypted "params" scheme as getPayOrderInfo, but sent to payServiceAccount with a
        // PayQuery.
        Map<String, String> map = new HashMap<>();
        map.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"), RequestUtils.toJson(payQuery)));

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(PaymentApi.class)
                .payServiceAccount(map);
    }
}
