/*
 * Each network method creates the MainApi service on the client for UrlConfig's API url and
 * returns the Observable unsubscribed, leaving threads to the caller. Local reads happen at call
 * time: loadUser queries the DAO with the cached token, and the guide flag is one cache key. The
 * url getters append fixed paths to UrlConfig bases. application and userDao are set by
 * MainModelImpl_MembersInjector after the empty constructor runs, so methods using them need
 * injection done first.
 */
package com.tornefen.app.ui.activity.main;

import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.basic.query.UserLocationQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.core.util.RequestUtils;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 主页面的数据: version check, home advert, unread count and location go to the server; the user
 * comes from the local database; the guide flag is kept in the cache.
 */
public class MainModelImpl implements MainContract.Model {

    /**
     * Context for the package manager and ACache. It is filled after construction, not in the
     * constructor.
     */
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    /**
     * Leaves both fields null; the factory injects them right after building the object.
     */
    @Inject
    public MainModelImpl() {
    }

    @Override
    public Observable<CommonResponse<AppVersionDTO>> fetchAppVersion() {
        // A new MainApi service is created on every call. The request runs only once the presenter
        // subscribes.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).checkAppVersion();
    }

    @Override
    public int getVersionCode() {
        // Stays 0 if the package lookup throws. Any positive server version then looks newer in
        // checkAppVersion.
        int currentVersion = 0;
        try {
            currentVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    @Override
    public Observable<CommonResponse<HomeShowDTO>> fetchHomeShow() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getHomeShow();
    }

    @Override
    public Observable<CommonResponse<Integer>> fetchUnreadCount() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getUnreadCount();
    }

    @Override
    public Observable<CommonResponse<String>> addUserLocation(double lat, double lon) {
        // Coordinates travel in a query object that RequestUtils turns into request params.
        UserLocationQuery query = new UserLocationQuery();
        query.setLat(lat);
        query.setLon(lon);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class)
                .addUserLocation(RequestUtils.toRequestParams(query));
    }

    @Override
    public Observable<User> loadUser() {
        // Looks up the user by the token cached under "token". The lookup happens now, not when
        // the Observable is subscribed.
        User user = userDao.loadUserByToken(ACache.get(application).getAsString("token"));
        // A missing user becomes an empty User, so subscribers always get exactly one item and
        // must filter out the empty one.
        return Observable.just(user == null ? new User() : user);
    }

    @Override
    public boolean isGuideShown() {
        // Only the key's presence matters; the stored value is never compared.
        return ACache.get(application).getAsString("isGuide_b") != null;
    }

    @Override
    public void saveGuideShown() {
        ACache.get(application).put("isGuide_b", "isGuide_b");
    }

    @Override
    public String getIndexUrl() {
        // The path is appended with no separator added, so the base url decides the joining slash.
        return UrlConfig.getH5Url() + "csgxB/views/index.html";
    }

    @Override
    public String getSharedUrl() {
        return UrlConfig.getTwitterH5Url() + "caishen/shared";
    }

    @Override
    public String getCoinUrl() {
        return UrlConfig.getH5Url() + "csgxB/views/coin.html";
    }
}
