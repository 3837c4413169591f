/*
 * Supplies the presenter's data. Both network calls build an ImApi client for the configured API
 * URL, turn the NotifyQuery into a request body and return the HTTP Observable. The current user
 * comes from the local database.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.query.NotifyQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ActiveNotifyModel implements ActiveNotifyContract.Model {

    @Inject
    protected UserDaoImpl userDao;
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public ActiveNotifyModel() {
    }

    @Override
    public Observable<CommonResponse<List<NotifyDTO>>> fetchNotifies(NotifyQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .listNotifications(RequestUtils.toRequestBody(query));
    }

    @Override
    public Observable<User> getCurrentUser() {
        // The user is looked up by the token cached in ACache under the key token.
        String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        // When no user matches, an empty User is emitted instead, so subscribers always get
        // exactly one item and must cope with unset fields.
        if (user == null) {
            user = new User();
        }
        return Observable.just(user);
    }

    @Override
    public Observable<CommonResponse<String>> removeNotify(NotifyQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class)
                .deleteNotification(RequestUtils.toRequestBody(query));
    }
}
