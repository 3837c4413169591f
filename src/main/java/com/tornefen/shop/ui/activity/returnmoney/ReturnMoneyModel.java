/*
 * Sends the refund confirmation for one loan-demand id to the shop API and returns the call as an
 * Observable of the common response.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReturnMoneyModel implements ReturnMoneyContract.Model {

    @Inject
    public ReturnMoneyModel() {
    }

    @Override
    public Observable<CommonResponse> requestReturnMoney(String loanDemandId) {

       // Gets a client for the configured API base URL and creates the ShopApi interface on every
       // call, then passes the id to confirmRefund.
       return  ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
               .confirmRefund(loanDemandId);

    }
}
