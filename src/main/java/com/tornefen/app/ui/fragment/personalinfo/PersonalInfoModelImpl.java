/*
 * Reads and writes the user both remotely and locally. fetchUser and updateUserInfo call the main
 * API at the configured base URL, while saveUser and saveUserWithToken write through the injected
 * user DAO. application and userDao are field-injected, so the model is usable only after its
 * members injector has run.
 */
package com.tornefen.app.ui.fragment.personalinfo;

import com.tornefen.basic.query.UserInfoQuery;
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

public class PersonalInfoModelImpl implements PersonalInfoContract.PersonalInfoModel {

    /**
     * The qualifier selects the application-scoped CoreApplication binding. That binding is used
     * as the context for ACache.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public PersonalInfoModelImpl(){}

    @Override
    public Observable<CommonResponse<User>> fetchUser() {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<User> saveUserWithToken(User user) {
        // The token is read from the app cache under the key token and overwrites whatever token
        // the user already carried.
        String token = ACache.get(application).getAsString("token");
        user.setToken(token);
        // The DAO write runs as soon as this method is called, not when the result is subscribed
        // to. Observable.just only wraps the value it returns.
        return Observable.just(userDao.insertOrReplace(user));
    }

    @Override
    public Observable<CommonResponse<User>> updateUserInfo(UserInfoQuery query) {
        // The query is flattened to a parameter map. The server's response carries the updated
        // user as its data.
        return ClientManager.
                getClient(UrlConfig.getApiUrl()).
                create(MainApi.class).
                editUserInfo(RequestUtils.toMap(query));
    }

    @Override
    public Observable<User> saveUser(User data) {
        // Same immediate write as saveUserWithToken, but the user's own token field is kept.
        // Inside the presenter's flatMap, this write runs on the IO scheduler.
        return Observable.just(userDao.insertOrReplace(data));
    }

}
