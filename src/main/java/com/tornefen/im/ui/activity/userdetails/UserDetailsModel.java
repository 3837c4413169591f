/*
 * Performs the network calls behind the user details screen. Each request method gets a client for
 * UrlConfig.getApiUrl(), creates ImApi from it and passes the query converted by
 * RequestUtils.toRequestBody. It returns the Observable as is; the presenter applies schedulers
 * and subscribes. getShopUrl only builds a string and does no network work.
 */
package com.tornefen.im.ui.activity.userdetails;

import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.basic.shop.query.CommentQuery;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UserDetailsModel implements UserDetailsContract.Model {

	@Inject
	public UserDetailsModel() {

	}

	@Override
	public Observable<CommonResponse<String>> follow(FriendFoucsQuery query) {
		// The request body carries the friend id set by the presenter.
		Observable<CommonResponse<String>> observable = ClientManager.getClient(UrlConfig.getApiUrl())
				.create(ImApi.class)
				.addFollow(RequestUtils.toRequestBody(query));
		return observable;
	}

	@Override
	public Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query) {
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(ImApi.class)
				.removeFollow(RequestUtils.toRequestBody(query));
	}

	@Override
	public Observable<CommonResponse<UserInfoForFrientShipDTO>> getUserInfo(UserInfoQuery query) {
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(ImApi.class)
				.getUserInfoForFriendship(RequestUtils.toRequestBody(query));
	}

	@Override
	public String getShopUrl() {

		// The path is appended directly, so the base must end in "/". A base of "base/" gives
		// "base/caishen/proviewShop".
		return UrlConfig.getTwitterH5Url()+"caishen/proviewShop";
	}

	@Override
	public Observable<CommonResponse<List<CommentDTO>>> getComments(CommentQuery query) {

		// The query carries the user id whose comments are listed.
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(ImApi.class)
				.listComments(RequestUtils.toRequestBody(query));
	}

}
