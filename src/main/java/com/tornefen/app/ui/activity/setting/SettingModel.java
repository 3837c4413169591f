/*
 * Provides the settings presenter's data: the logout call to MainApi, local cleanup of the cached
 * token and stored users, the package version name, and the user matching the cached token.
 * application and userDao are injected into fields after construction. Every method except
 * requestLogout therefore needs injection to have run first.
 */
package com.tornefen.app.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tornefen.app.R;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 设置接口实现类
 */
public class SettingModel implements SettingContract.Model {

    @Inject
    public SettingModel() {
    }

    @Inject
    @ForApplication("Application")
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;


    @Override
    public Observable<CommonResponse<String>> requestLogout() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).logout();
    }

    @Override
    public void clearLocalData() {
        // getCurrentUser reads this same "token" key, so the key names must stay in step.
        ACache.get(application).remove("token");
        userDao.deleteAll();
    }

    @Override
    public String getVersionName() {
        // Starts empty, so a failed package lookup returns an empty string; a successful lookup
        // with a null versionName returns the unknown-string resource instead.
        String versionName = "";
        PackageManager pm = application.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName == null ? application.getString(R.string.unknow) : packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public Observable<User> getCurrentUser() {
        String token = ACache.get(application).getAsString("token");
        return Observable.just(userDao.loadUserByToken(token));
    }


}
