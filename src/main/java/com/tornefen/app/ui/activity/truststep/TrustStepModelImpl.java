/*
 * Fetches the credit footprint list from MainApi and looks up the current user by the token saved
 * in the application cache. application and userDao are injected after construction, so
 * getCurrentUser works only once injection has run; fetchStepData needs neither field.
 */
package com.tornefen.app.ui.activity.truststep;

import com.tornefen.basic.dto.TrustStepDTO;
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

public class TrustStepModelImpl implements TrustStepContract.Model {


    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public TrustStepModelImpl() {

    }

    @Override
    public Observable<CommonResponse<List<TrustStepDTO>>> fetchStepData() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getFootprintList();
    }

    @Override
    public Observable<User> getCurrentUser() {
        // The lookup runs when getCurrentUser is called, not on subscription, because
        // Observable.just only wraps a value that is already computed.
        User user = loadUserFromToken();
        if(user==null){
            // If no user matches the token, an empty User is returned, so subscribers still get
            // one item instead of an error.
            user=new User();
        }
        return Observable.just(user);
    }


    private User loadUserFromToken() {
        // 读取用户的Token
        String token = ACache.get(application).getAsString("token");
        return userDao.loadUserByToken(token);
    }
}
