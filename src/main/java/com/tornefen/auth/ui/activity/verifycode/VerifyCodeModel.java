/*
 * Data source for the verify-code screen: reads the logged-in user from the local database and
 * calls the account API over the network. getCurrentUser looks the user up by the token cached in
 * ACache. verifyIdentity and sendSms each build a UserAccountApi client for the configured API URL
 * on every call. The injected application is needed for the cache reads in getCurrentUser and
 * sendSms, and userDao for getCurrentUser.
 */
package com.tornefen.auth.ui.activity.verifycode;

import com.tornefen.basic.auth.query.SmsQuery;
import com.tornefen.basic.auth.query.VerifyIdentityQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.UserAccountApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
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

public class VerifyCodeModel implements VerifyCodeContract.Model {

	@Inject
	protected UserDaoImpl userDao;

	@ForApplication(name = "Application")
	@Inject
	protected CoreApplication application;

	@Inject
	public VerifyCodeModel() {
	}

	@Override
	public Observable<User> getCurrentUser() {
		String token = ACache.get(application).getAsString("token");
		User user = userDao.loadUserByToken(token);
		// A missing user becomes an empty User so the stream still emits one item; the database
		// lookup runs when getCurrentUser is called, not when the Observable is subscribed.
		return Observable.just(user == null ? new User() : user);
	}

	@Override
	public Observable<CommonResponse<String>> verifyIdentity(VerifyIdentityQuery verifyIdentity) {

		return ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class)
				.verifyCode(RequestUtils.buildRequest(verifyIdentity));
	}

	@Override
	public Observable<CommonResponse<String>> sendSms(SmsQuery smsQuery) {
		Map<String, String> map = new HashMap<>();
		// the serialized query is encrypted with the cached AES key
		map.put("params", CryptoUtils.encrypt(ACache.get(application).getAsString("aesKey"),
				RequestUtils.serialize(smsQuery)));
		return ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class).getVerificationCode(map);
	}
}
