/*
 * Model behind logout. requestLogout builds a MainApi client for the configured API URL and
 * returns its logout call as an Observable without subscribing, so no request is made until the
 * presenter subscribes. clearUserData removes the cached "token" entry and deletes every row
 * through the user DAO. Both injected fields must be set before clearUserData runs, or it fails
 * with a NullPointerException.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingModelImpl implements SettingContract.SettingModel {

    @ForApplication("Application")
    @Inject protected CoreApplication application;

    @Inject protected UserDaoImpl userDao;

    @Inject
    public SettingModelImpl() {
    }

    @Override
    public Observable<CommonResponse<String>> requestLogout(){
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .logout();
    }

    @Override
    public void clearUserData() {
        // The cache is opened with the injected application, so this removes the token from the
        // app-wide cache rather than one tied to a screen.
        ACache.get(application).remove("token");
        userDao.deleteAll();
    }
}
