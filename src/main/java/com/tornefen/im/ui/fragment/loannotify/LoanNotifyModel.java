/*
 * Supplies data to the loan-notification presenter: the current user, read from the local database
 * with the token cached under "token", and the list and delete notification calls sent to the IM
 * API. Both fields are set by field injection after construction through
 * LoanNotifyModelMembersInjector, so getCurrentUser depends on that injection having run.
 */
package com.tornefen.im.ui.fragment.loannotify;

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

public class LoanNotifyModel implements LoanNotifyContract.Model {

    @Inject
    protected UserDaoImpl userDao;
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    public LoanNotifyModel() {
    }

    @Override
    public Observable<CommonResponse<List<NotifyDTO>>> fetchNotifyList(NotifyQuery query) {
        // A new ImApi proxy is created per call from the client for the configured API URL, and
        // the query object is turned into a request map.
        ImApi api = ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class);
        return api.listNotifications(RequestUtils.toMap(query));
    }

    @Override
    public Observable<User> getCurrentUser() {
        String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        // When no stored user matches the token, an empty User is emitted instead of null, so the
        // presenter still gets a value and takes its non-TYPE_B branch.
        if (user == null) {
            user = new User();
        }

        // Observable.just emits the user at once when subscribed.
        return Observable.just(user);
    }

    @Override
    public Observable<CommonResponse<String>> deleteNotify(NotifyQuery query) {
        ImApi api = ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class);
        return api.deleteNotification(RequestUtils.toMap(query));
    }
}
