/*
 * Implements the Model role with network calls and one local user lookup. Each request method
 * builds an ImApi client for UrlConfig.getApiUrl() through ClientManager, turns the query object
 * into request parameters with RequestUtils.toParams, and returns the Observable without
 * subscribing, so the presenter decides threading and subscription. getCurrentUser reads the
 * cached token and looks up the stored user.
 */
package com.tornefen.im.ui.activity.searchfriend;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.FriendQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchFriendModel implements SearchFriendContract.Model {

    /**
     * Serves as the context for ACache in getCurrentUser; both fields are set by
     * SearchFriendModel_MembersInjector after construction.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;
    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public SearchFriendModel() {
    }

    @Override
    public Observable<CommonResponse<List<FriendDTO>>> queryFriends(FriendQuery friendQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).findFriends(RequestUtils.toParams(friendQuery));
    }

    @Override
    public User getCurrentUser() {
        // The user is found by the string cached under "token"; the presenter uses its user type
        // to decide whether to fetch recommendations.
        return userDao.loadUserByToken(ACache.get(application).getAsString("token"));
    }

    @Override
    public Observable<CommonResponse<List<FriendDTO>>> queryRecommendFriends() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).recommendFriends();
    }

    @Override
    public Observable<CommonResponse<String>> followFriend(FriendFoucsQuery friendFoucsQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).addFollow(RequestUtils.toParams(friendFoucsQuery));
    }

    @Override
    public Observable<CommonResponse<String>> unfollowFriend(FriendFoucsQuery friendFoucsQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).removeFollow(RequestUtils.toParams(friendFoucsQuery));
    }
}
