package com.tornefen.auth.ui.activity.welcome;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.bean.DeviceInfoEntity;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.query.AppInfoQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 欢迎页面: checks the app version, registers the device, loads the areas, then opens the guide
 * on the first launch, the login without a signed-in user, or the main screen of the user's type.
 */
public class WelcomePresenter extends ActivityPresenter<WelcomeContract.View, WelcomeModelImpl> implements WelcomeContract.Callback {

    /**
     * The welcome screen stays for this many ticks of TICK_MILLIS after the device is registered.
     */
    private static final int LAUNCH_TICKS = 2;
    /**
     * Two ticks of 500 ms: tick 0 fires at 500 ms, and tick 1, the launch, at about 1000 ms.
     */
    private static final long TICK_MILLIS = 500;

    /**
     * The server's version answer, kept for the update dialogs and the download.
     */
    private AppVersionDTO appVersion;

    @Inject
    public WelcomePresenter() {
    }

    public AppVersionDTO getAppVersion() {
        return appVersion;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPermissionGranted() {
        // First step of the launch: only a version no newer than the installed one goes on to the
        // device id.
        model.fetchAppVersion()
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .compose(observeMainThread())
                .subscribe(new ActivityResponseObserver<AppVersionDTO>() {
                    @Override
                    public void onNext(AppVersionDTO dto) {
                        appVersion = dto;
                        model.saveAppVersion(dto);
                        // A newer version on the server asks the user; with forciblyUpdate 1
                        // there is no way on but the download.
                        if (dto.getAppVersion() > model.getVersionCode()) {
                            if (dto.getForciblyUpdate() == 1) {
                                getView().showMustUpdateDialog();
                            } else {
                                getView().showUpdateDialog();
                            }
                        } else {
                            // Up to date: the device id answer comes back through onDeviceInfo.
                            getView().requestDeviceId();
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDeviceInfo(DeviceInfoEntity deviceInfo) {
        // Upload, save, then load the areas; the area list goes unused, its arrival only starts
        // the query and the timer.
        model.uploadDeviceInfo(deviceInfo)
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .flatMap(model::saveDeviceInfo)
                .flatMap(dto -> model.loadAreas())
                .compose(observeMainThread())
                .subscribe(new EmptyDefaultObserver<List<?>>() {
                    @Override
                    public void onNext(List<?> areas) {
                        AppInfoQuery appInfoQuery = new AppInfoQuery();
                        appInfoQuery.setInfos(CUtils.getGson().toJson(deviceInfo));
                        // Nothing waits on this query; its result is dropped and an error goes to
                        // errorConsumer.
                        model.queryAppInfo(appInfoQuery).compose(bindIoWithRetry()).subscribe(x -> {
                        }, errorConsumer);
                        // Starts only after the areas load, so the screen stays at least 1000 ms
                        // past that.
                        Observable.interval(TICK_MILLIS, TimeUnit.MILLISECONDS)
                                .take(LAUNCH_TICKS)
                                .compose(observeMainThread())
                                .subscribe(tick -> onTick(tick.intValue()), errorConsumer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in the upload, the save or the area load ends the launch here;
                        // no timer starts.
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().pushConnectFailed();
                        }
                    }
                });
    }

    @Override
    public void onTick(int tick) {
        // Only the last tick launches: with LAUNCH_TICKS 2 that is tick 1.
        if (tick == LAUNCH_TICKS - 1) {
            onLaunch();
        }
    }

    @Override
    public void onLaunch() {
        // The screen may be gone by the time the timer fires.
        if (!isViewAttached()) {
            return;
        }
        String currUserType = model.getCurrUserType();
        // An empty launch flag means the first start: mark it and show the guide, skipping the
        // user checks. blockingFirst waits on the main thread.
        if (TextUtils.isEmpty(model.getLaunchFlag(currUserType).blockingFirst())) {
            model.markLaunched();
            getView().action2guide();
            getView().connectPush();
            return;
        }
        // A user whose token is empty goes to the login.
        User user = model.getToken(currUserType).flatMap(model::loadUserByToken).blockingFirst();
        if (TextUtils.isEmpty(user.getToken())) {
            getView().action2Login();
            getView().connectPush();
            return;
        }
        // The type the last main screen cached, else the signed-in user's own.
        String userType = TextUtils.isEmpty(currUserType) ? user.getUserType() : currUserType;
        // The mobile number goes out as its MD5 hex string, never plain.
        getView().connectYoumeng(EncryptUtils.encryptMD5ToString(user.getMobile().getBytes()));
        // Either outcome of the chat connection goes on, as the login does.
        getView().connectRongyun(user.getRtoken(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                action2main(userType);
            }

            @Override
            public void onError(Throwable throwable) {
                action2main(userType);
            }
        });
    }

    /**
     * The main screen of the user type: the client's for TYPE_C, the app's for any other.
     */
    private void action2main(String userType) {
        // The chat callback may arrive after the screen has closed.
        if (!isViewAttached()) {
            return;
        }
        if (UserTypeEnum.TYPE_C.getDesc().equals(userType)) {
            getView().action2clientMain();
        } else {
            getView().action2main();
        }
        // Every path out of the launch connects push after the screen change.
        getView().connectPush();
    }
}
