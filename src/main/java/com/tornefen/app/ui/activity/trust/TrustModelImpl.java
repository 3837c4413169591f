/*
 * Fetches the user and the unread status from a MainApi built through ClientManager for
 * UrlConfig.getApiUrl, and stores a user through the injected UserDaoImpl.
 */
package com.tornefen.app.ui.activity.trust;

import com.tornefen.basic.dto.NotifyDTO;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TrustModelImpl implements TrustContract.TrustModel {


    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public TrustModelImpl() {
    }

    @Override
    public Observable<CommonResponse<User>> fetchUser() {
        // Each call asks ClientManager for a client and creates a MainApi from it.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<User> saveUser(User user) {
        // Observable.just takes a value that is already computed, so insertOrReplace runs as soon
        // as saveUser is called, on the calling thread, not when the Observable is subscribed. In
        // TrustPresenter that call happens inside flatMap.
        return Observable.just(userDao.insertOrReplace(user));
    }

    @Override
    public Observable<CommonResponse<NotifyDTO>> fetchNotify() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getNotReadyMessageStatus();
    }
}
