/*
 * Supplies the Mine screen's data. The current user and the test-account check come from the local
 * user DAO, keyed by the cached "token" value. The upload token and the head-image update go to
 * the API client at UrlConfig's API URL. The local lookups wrap their result in Observable.just,
 * so the DAO is read at call time rather than on subscribe, and a missing user becomes an empty
 * new User.
 */
package com.tornefen.app.ui.fragment.mine;

import com.tornefen.app.R;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.query.UserHeaderImgQuery;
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

public class MineModel implements MineContract.MineModelContract{

    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public MineModel(){

    }

    @Override
    public Observable<User> getCurrentUser() {
        // loadCurrentUser runs here, on the calling thread, before any scheduler from the
        // presenter applies.
        User user = loadCurrentUser();
        return Observable.just(null == user?new User():user);
    }

    @Override
    public Observable<User> updateHeadImg(String url) {
        String token = ACache.get(application).getAsString("token");
        // Writes the URL to the row found by the cached token and returns that user. A null result
        // becomes an empty User, which showUser renders with its fallbacks.
        User user = userDao.updateHeadImgById(token,url);
        return Observable.just(null == user?new User():user);
    }

    @Override
    public boolean isTestAccount() {
        // The test number comes from a string resource and is compared with the stored user's
        // mobile.
        String testUserMobile = application.getResources().getString(R.string.test_account);
        // With no current user stored, this is not a test account.
        User user = loadCurrentUser();
        return null != user && testUserMobile.equals(user.getMobile());
    }

    private User loadCurrentUser(){
        String token = ACache.get(application).getAsString("token");
        return userDao.loadUserByToken(token);
    }

    @Override
    public Observable<CommonResponse<QiNiuDTO>> getQiniuToken() {
        // Builds the MainApi service on each call, against the API base URL.
        return ClientManager.getClient(UrlConfig.getApiUrl())
        .create(MainApi.class)
        .getQiniuToken();
    }

    @Override
    public Observable<CommonResponse<String>> uploadHeadImg(UserHeaderImgQuery query) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
        .create(MainApi.class)
        .updateHeadImage(RequestUtils.toRequestBody(query));
    }

    @Override
    public String getWebBaseUrl() {
        // This is the base that openWeb's relative page paths are appended to.
        return UrlConfig.getCsgxH5Url();
    }
}
