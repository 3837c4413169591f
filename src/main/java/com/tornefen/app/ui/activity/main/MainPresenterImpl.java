/*
 * Each load subscribes to a model Observable and reports to the MainView. Network loads share one
 * chain: io scheduler tied to the lifecycle, unwrap the response data, then main thread before the
 * view is touched. appVersion and activityUrl are written in those callbacks and read back through
 * their getters, so both are null until their load succeeds. The user-based checks and the guide
 * check apply no schedulers and run on the calling thread.
 */
package com.tornefen.app.ui.activity.main;

import android.text.TextUtils;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.constant.AuthEnum;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

/**
 * 主页面: checks the app version, loads the home advert, the unread count and the user, reports
 * the location, and shows the guide once.
 */
public class MainPresenterImpl extends ActivityPresenter<MainContract.MainView, MainModelImpl>
        implements MainContract.Presenter {

    /**
     * Set only when the server offers a newer version. It is never reset afterwards.
     */
    private AppVersionDTO appVersion;

    /**
     * Stored from every successful home load, even when no image is shown.
     */
    private String activityUrl;

    @Inject
    public MainPresenterImpl() {
    }

    @Override
    public void checkAppVersion() {
        model.fetchAppVersion()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<AppVersionDTO>() {
                    @Override
                    public void onNext(AppVersionDTO dto) {
                        // Only a newer version than the installed one asks for an update; 1 means
                        // the update is forced.
                        if (dto.getAppVersion() > model.getVersionCode()) {
                            appVersion = dto;
                            if (dto.getForciblyUpdate() == 1) {
                                getView().showMustUpdateDialog();
                            } else {
                                getView().showUpdateDialog();
                            }
                        }
                    }
                });
    }

    @Override
    public AppVersionDTO getAppVersion() {
        return appVersion;
    }

    @Override
    public void loadHomeData() {
        model.fetchHomeShow()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<HomeShowDTO>() {
                    @Override
                    public void onNext(HomeShowDTO dto) {
                        // Assigned before the image check, so a dto with an empty image still
                        // updates the url.
                        activityUrl = dto.getActivityUrl();
                        if (!TextUtils.isEmpty(dto.getActivityHomeImg())) {
                            getView().loadHomeImgUrl(dto.getActivityHomeImg());
                        }
                    }
                });
    }

    @Override
    public void bindAlias() {
        model.loadUser()
                .filter(user -> !TextUtils.isEmpty(user.getUserId()))
                .subscribe(user -> getView().setAlias(user.getUserId()), ERROR_CONSUMER);
    }

    @Override
    public void loadUnreadCount() {
        model.fetchUnreadCount()
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        // A null count would not reach here; map's null check sends it to onError.
                        getView().setUnReadCount(count);
                    }
                });
    }

    @Override
    public void updateLocation(double lat, double lon) {
        // The reply is ignored and the view never touched, so no main-thread switch follows.
        model.addUserLocation(lat, lon)
                .compose(applyIoSchedulerWithLifecycle())
                .subscribe(new EmptyDefaultObserver<CommonResponse<String>>() {
                    @Override
                    public void onNext(CommonResponse<String> response) {
                    }
                });
    }

    /**
     * A user who has not started the identity authentication is asked to do it.
     */
    @Override
    public void checkAuthentication() {
        model.loadUser()
                .filter(user -> AuthEnum.AUTH_INIT.getValues().equals(user.getAuthStatus()))
                .subscribe(user -> getView().showDialogForAuthentication(), ERROR_CONSUMER);
    }

    @Override
    public void checkGuide() {
        // The flag is saved before the guide shows, so the guide appears at most once for as long
        // as the cache keeps the key.
        if (!model.isGuideShown()) {
            model.saveGuideShown();
            getView().showGuide();
        }
    }

    @Override
    public String getIndexUrl() {
        return model.getIndexUrl();
    }

    @Override
    public String getSharedUrl() {
        return model.getSharedUrl();
    }

    @Override
    public String getCoinUrl() {
        return model.getCoinUrl();
    }

    /**
     * Null until loadHomeData delivers data.
     */
    @Override
    public String getActivityUrl() {
        return activityUrl;
    }
}
