/*
 * Sends the transfer screen's payment requests. Each method builds a PaymentApi client for
 * UrlConfig.getApiUrl() through ClientManager and returns the Observable that the API call gives
 * back. The two methods that take a query object turn it into JSON, encrypt it with the "aesKey"
 * string read from the application's ACache, and send the result under the single map key
 * "params". The other two calls send nothing or a plain channel number. mAPP must be injected
 * before the encrypted calls run, because ACache.get is given mAPP.
 */
package com.tornefen.im.ui.activity.transferaccount;

import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.dto.UserWealthDTO;
import com.tornefen.basic.query.PayQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.di.ForApplication;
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

public class TransferAccountModel implements TransferAccountContract.Model {

	/**
	 * Set by field injection through TransferAccountModel_MembersInjector; it is read only by the
	 * two encrypted calls to reach the cache.
	 */
	@ForApplication("Application")
	@Inject
	protected CoreApplication mAPP;

	/**
	 * The constructor is empty so the Dagger factory can create the model; mAPP stays null until
	 * the members injector runs.
	 */
	@Inject
    public TransferAccountModel(){
    }

	@Override
	public Observable<CommonResponse<UserWealthDTO>> getUserWealth() {
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).getUserWealth();	
	}

	@Override
	public Observable<CommonResponse<PayOrderInfoDTO>> getPayOrderInfo(VipQuery params) {
		Map<String, String> requestParams = new HashMap<>();
        // The key is read from the cache on every call, so a key stored later is picked up by the
        // next request; the whole query becomes one encrypted string value.
        requestParams.put("params", CryptoUtils.encrypt(ACache.get(mAPP).getAsString("aesKey"), RequestUtils.toJson(params)));
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).addBusinessOrder(requestParams);
	}

	@Override
	public Observable<CommonResponse<AliInfoDTO>> getAliInfo(String channelNumber) {
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).payByAlipay(channelNumber);
	}

	@Override
	public Observable<CommonResponse<CustomerPayDTO>> getCustomerPay(PayQuery params) {
		Map<String, String> requestParams = new HashMap<>();
        // Uses the same encryption and "params" key as getPayOrderInfo, but sends the request to
        // payServiceAccount.
        requestParams.put("params", CryptoUtils.encrypt(ACache.get(mAPP).getAsString("aesKey"), RequestUtils.toJson(params)));
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class).payServiceAccount(requestParams);
	}

}
