/*
 * Serves as the CRM screen's data layer. It builds three page addresses from the H5 base URL,
 * makes network calls through API interfaces created from ClientManager clients for the API base
 * URL, and reads or writes the user record in the local database. The stored user is looked up by
 * the token kept in ACache, so both cached-user accessors depend on that token. The userDao and
 * application fields are filled by CrmModelMembersInjector after construction, so any method that
 * uses them needs the injector to have run first.
 */
package com.tornefen.app.ui.fragment.crm;

import com.tornefen.basic.crm.query.VipQuery;
import com.tornefen.basic.dto.CrmOverMessageDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.CrmApi;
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
 * CRM M层接口实现类
 */

public class CrmModelImpl implements CrmContract.CrmModel {
    @Inject
    protected UserDaoImpl userDao;
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public CrmModelImpl() {
    }

    @Override
    public String getHomeUrl() {
        // The presenter's getCustomerServiceUrl returns this address, not its own getHomeUrl.
        return UrlConfig.getH5Url() + "CRM/views/help.html";
    }

    @Override
    public String getWebUrl() {
        // The presenter's getHomeUrl returns this address.
        return UrlConfig.getH5Url() + "csgxB/views/crm/help/manual.html";
    }

    @Override
    public String getServiceUrl() {
        // The presenter's getAgreementUrl returns this address.
        return UrlConfig.getH5Url() + "protocol/crm.html";
    }

    @Override
    public Observable<CommonResponse<Integer>> fetchNotificationCount() {
        MainApi mainApi = ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class);
        return mainApi.getUnreadCount();
    }

    @Override
    public Observable<User> getCurrentUser() {
        User user = readUserFromCache();
        // Observable.just does not accept null in RxJava 2, so a missing cached user is replaced
        // by an empty User.
        return Observable.just(user == null ? new User() : user);
    }

    @Override
    public User getCachedUser() {
        return readUserFromCache();
    }

    private User readUserFromCache() {
        // The token saved under the key "token" is the only key used to find the stored user.
        String token = ACache.get(application).getAsString("token");
        return userDao.loadUserByToken(token);
    }

    @Override
    public Observable<CommonResponse<User>> fetchUserInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getExperienceVipUser();
    }

    @Override
    public Observable<CommonResponse<CrmOverMessageDTO>> fetchOverdueMessage() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).getOverMessage();
    }

    @Override
    public User saveUser(User userInfo) {
        // The presenter passes each user it fetches here before it touches the view.
        return userDao.insertOrReplace(userInfo);
    }

    @Override
    public Observable<CommonResponse<PayOrderInfoDTO>> createVipOrder(VipQuery vipQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(CrmApi.class).addPlatformServiceOrder(RequestUtils.toParamMap(vipQuery));
    }

    @Override
    public Observable<CommonResponse<User>> fetchUserStatus() {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getUserInfo();
    }

}
