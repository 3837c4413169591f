/*
 * Sends the refund request: applyMoney builds a ShopApi client for the configured API base URL and
 * calls applyRefund. The id is converted to a decimal string and the amount text is passed on
 * unchanged.
 */
package com.tornefen.shop.ui.activity.applymoney;

import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

import javax.inject.Inject;

public class ApplyMoneyModel implements ApplyMoneyContract.ApplyMoneyContractModel {
    @Override
    public Observable<CommonResponse> applyMoney(BigInteger loanDemandId, String money) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .applyRefund(String.valueOf(loanDemandId),money);
    }

    @Inject
    public ApplyMoneyModel(){}
}
