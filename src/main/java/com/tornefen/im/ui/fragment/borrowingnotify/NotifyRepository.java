/*
 * Supplies the presenter's data. Listing and deleting notifications go to the IM API as request
 * parameters built from a NotifyQuery. The current user is read from the local user table using
 * the token cached in ACache. The application and userDao fields are set by field injection after
 * construction, so getCurrentUser must not run before that.
 */
package com.tornefen.im.ui.fragment.borrowingnotify;

import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NotifyRepository implements BorrowingNotifyContract.Model {
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public NotifyRepository() {

    }



    @Override
    public Observable<CommonResponse<List<NotifyDTO>>> getNotifies(NotifyQuery query) {
        // The client and API proxy are requested on each call for the configured API URL, and
        // RequestUtils turns the query into parameters.
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .listNotifications(RequestUtils.toParams(query));
    }

    @Override
    public Observable<User> getCurrentUser() {
        final String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        // When no user is stored, a blank User is emitted, because RxJava 2 does not accept null
        // items; the presenter then picks TYPE_C for it.
        return Observable.just(user == null ? new User() : user);
    }

    @Override
    public Observable<CommonResponse<String>> deleteNotify(NotifyQuery query) {
        return ClientManager
                .getClient(UrlConfig.getApiUrl())
                .create(ImApi.class)
                .deleteNotification(RequestUtils.toParams(query));
    }
}
