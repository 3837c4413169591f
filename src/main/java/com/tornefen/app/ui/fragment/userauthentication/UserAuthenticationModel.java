/*
 * Supplies user data for the verification screen: the server profile through the MainApi client,
 * and reading and writing User rows through the injected UserDaoImpl. saveUser stamps the cached
 * token on the user before storing it, so the stored row carries that token rather than whatever
 * the server response held.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 *
 * <p>
 * 文件描述： 认证资料模型类
 * </p>
 *
 */

public class UserAuthenticationModel implements UserAuthenticationContract.UserAuthenticationModelContract {

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public UserAuthenticationModel() {
    }

    /**
     * 查询所有用户信息
     *
     * @return 用户信息列表
     */
    @Override
    public Observable<List<User>> loadAllUsers() {
        // Observable.just takes a ready value, so loadAll runs on the calling thread when this
        // method is called, not when someone subscribes.
        return Observable.just(userDao.loadAll());
    }

    /**
     * 通过网络获取用户个人信息
     *
     * @return 网络返回的个人信息头
     */
    @Override
    public Observable<CommonResponse<User>> fetchUserInfo() {
        // A client for the API base URL is obtained and a MainApi implementation is created on
        // every call.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getUserInfo();
    }

    /**
     * 保存用户信息
     *
     * @param user 用户实体类
     * @return 返回保存后的用户信息
     */
    @Override
    public Observable<User> saveUser(User user) {
        // Overwrites the user's token in place with the one cached under "token"; the database
        // write below also runs right away, before any subscriber exists.
        user.setToken(ACache.get(application).getAsString("token"));
        return Observable.just(userDao.insertOrReplace(user));
    }


}
