/*
 * Data source for the settings screen. The logout request goes to the API client built from the
 * configured API URL, and local logout removes the cached "token" and deletes every stored user.
 * The version name comes from the package manager, and the current user is looked up by the cached
 * token. The application and user DAO fields are filled by injection after construction, so each
 * method except requestLogout needs injection to have run first.
 */
package com.tornefen.auth.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tornefen.auth.R;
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

public class SettingModel implements SettingContract.Model{

    /**
     * Used for the cache, package lookups and string resources, so the methods that read it fail
     * if injection has not set it.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;
    /**
     * Local user store. The current user is looked up through it, and clearLoginData empties it.
     */
    @Inject
    protected UserDaoImpl userDao;


    @Inject
    public SettingModel() {
    }

    @Override
    public Observable<CommonResponse<String>> requestLogout() {
       return ClientManager.getClient(UrlConfig.getApiUrl())
        .create(MainApi.class)
        .logout();
    }

    @Override
    public void clearLoginData() {
        // Both the cached token and the stored users are removed, so getCurrentUser afterwards
        // ends in an error.
        ACache.get(application).remove("token");
        userDao.deleteAll();
    }

    @Override
    public String getVersionName() {
        String versionName = "";
        PackageManager packageManager = application.getPackageManager();
        try {
            // Only versionName is read from the result.
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
            // A package with no version name set shows the core_unknow string instead of null.
            if (versionName == null) {
                versionName = application.getString(R.string.core_unknow);
            }
        } catch (Exception e) {
            // If the lookup throws, the stack trace is printed and the initial value is returned
            // unchanged.
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public Observable<User> getCurrentUser() {
        // The token can be absent. Whatever it is, it is passed to the DAO unchanged as the lookup
        // key.
        String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        if (user == null) {
            // No matching user becomes an error emission rather than a null item, so subscribers
            // take their error path.
            return Observable.error(new IllegalStateException("No user stored for the current token"));
        }
        return Observable.just(user);
    }
}
