/*
 * Supplies the client main screen's data. The three server calls each build a MainApi client for
 * the API address from UrlConfig and return its Observable. saveUser writes the user into the
 * local database after attaching the token kept in the application's ACache, and getHomeUrl joins
 * a fixed page path to the H5 base address.
 */
package com.tornefen.client.ui.activity.client;

import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.basic.query.UserLocationQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The client main screen's data: the home advert, the user and the location go to the server;
 * the user is kept in the local database under the stored token.
 */
public class ClientPresenter implements ClientView.Model {

    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public ClientPresenter() {
    }

    @Override
    public Observable<CommonResponse<HomeShowDTO>> fetchHomeShow() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getHomeShow();
    }

    @Override
    public Observable<CommonResponse<User>> fetchUserInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getUserInfo();
    }

    @Override
    public void saveUser(User user) {
        // The token comes from the local cache, not the server response, and relies on application
        // having been injected.
        user.setToken(ACache.get(application).getAsString("token"));
        new UserDaoImpl(CoreApplication.getAppComponent().daoSession()).insertOrReplace(user);
    }

    @Override
    public Observable<CommonResponse<String>> addUserLocation(double lat, double lon) {
        // Only lat and lon are set before RequestUtils turns the query into request parameters.
        UserLocationQuery query = new UserLocationQuery();
        query.setLat(lat);
        query.setLon(lon);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .addUserLocation(RequestUtils.toRequestParams(query));
    }

    @Override
    public String getHomeUrl() {
        // No separator is added, so the base address must end with a slash for a valid path.
        return UrlConfig.getCsgxH5Url() + "caishen/views/main/index.html";
    }
}
