/*
 * Gathers the data a feedback submission needs. It adds device details, cached as JSON under the
 * "device_info" key, to a FeedbackQuery, then returns a request Observable for the addFeedback
 * endpoint on the configured API URL. It also exposes the locally stored users, so the presenter
 * can pick a contact from them.
 */
package com.tornefen.app.ui.activity.feedback;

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

public class FeedbackModel implements FeedbackContract.Model {

    /**
     * The application context is needed to open the ACache that holds the device info.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    protected UserDaoImpl userDao;

    @Inject
    public FeedbackModel() {
    }

    @Override
    public Observable<CommonResponse<String>> submitFeedback(FeedbackQuery feedbackQuery) {
        try {
            String deviceInfoJson = ACache.get(application).getAsString("device_info");
            DeviceInfoEntity deviceInfoEntity = CUtils.getGson().fromJson(deviceInfoJson, DeviceInfoEntity.class);
            feedbackQuery.setAppName(deviceInfoEntity.getAppName());
            feedbackQuery.setBundleId(deviceInfoEntity.getBundleId());
            feedbackQuery.setDeviceType(deviceInfoEntity.getDeviceType());
            feedbackQuery.setLanguage(deviceInfoEntity.getLanguage());
            feedbackQuery.setResolution(deviceInfoEntity.getResolution());
            feedbackQuery.setSysName(deviceInfoEntity.getSysName());
            feedbackQuery.setSysVersion(deviceInfoEntity.getSysVersion());
        } catch (Exception e) {
            // missing or unreadable device info is left out of the feedback
        }

        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .addFeedback(RequestUtils.buildRequest(feedbackQuery));
    }


    @Override
    public Observable<List<User>> loadUsers() {
        // loadAll runs as soon as loadUsers is called, on the caller's thread, because
        // Observable.just takes a value that is already computed; subscribers then receive that
        // one list.
        return Observable.just(userDao.loadAll());
    }
}
