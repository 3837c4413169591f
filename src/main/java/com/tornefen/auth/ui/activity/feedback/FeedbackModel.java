/*
 * Data source for the feedback screen. It reads locally stored users through the injected DAO, and
 * it sends feedback through MainApi after adding device details that are cached as JSON to the
 * query.
 */
package com.tornefen.auth.ui.activity.feedback;

import com.tornefen.basic.bean.DeviceInfoEntity;
import com.tornefen.basic.query.FeedbackQuery;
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
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FeedbackModel implements FeedbackContract.FeedbackModelContract {


    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public FeedbackModel() {

    }

    @Override
    public Observable<CommonResponse<String>> sendFeedback(FeedbackQuery feedbackQuery) {
        try {
            // Any exception while reading, parsing or copying is absorbed by the catch, so the
            // query is sent without device fields. A failure partway leaves the fields already
            // copied in place.
            DeviceInfoEntity deviceInfoEntity = CUtils.getGson().fromJson(ACache.get(application).getAsString("device_info"), DeviceInfoEntity.class);
            feedbackQuery.setAppName(deviceInfoEntity.getAppName());
            feedbackQuery.setBundleId(deviceInfoEntity.getBundleId());
            feedbackQuery.setDeviceType(deviceInfoEntity.getDeviceType());
            feedbackQuery.setLanguage(deviceInfoEntity.getLanguage());
            feedbackQuery.setResolution(deviceInfoEntity.getResolution());
            feedbackQuery.setSysName(deviceInfoEntity.getSysName());
            feedbackQuery.setSysVersion(deviceInfoEntity.getSysVersion());
        } catch (Exception e) {
            // device info is optional; the feedback is sent without it
        }
        // Builds the API from the client for the configured API URL on every call, and sends the
        // query as converted by RequestUtils.toMap.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).addFeedback(RequestUtils.toMap(feedbackQuery));
    }

    @Override
    public Observable<List<User>> loadUsers() {
        // userDao.loadAll runs when loadUsers is called, not on subscription, because
        // Observable.just takes an already computed value.
        return Observable.just(userDao.loadAll());
    }
}
