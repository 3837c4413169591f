/*
 * Groups the three roles of the welcome screen. Model covers cached values, local area data,
 * device-info upload and version checks, mostly returned as Observables. View lists the dialogs,
 * connections, navigation and device-detail getters that WelcomeActivity implements. Callback
 * lists the presenter hooks that match the activity's calls, onPermissionGranted after the
 * permission grant and onDeviceInfo once the entity is complete.
 */
package com.tornefen.auth.ui.activity.welcome;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.bean.DeviceInfoEntity;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.DeviceInfoDTO;
import com.tornefen.basic.query.AppInfoQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 欢迎页面
 */
public interface WelcomeContract {

    interface Model extends BaseModel{
        String getCurrUserType();

        /**
         * In WelcomeModelImpl the entity JSON is cached locally before the encrypted request is
         * built.
         */
        Observable<CommonResponse<DeviceInfoDTO>> uploadDeviceInfo(DeviceInfoEntity deviceInfo);

        Observable<DeviceInfoDTO> saveDeviceInfo(DeviceInfoDTO deviceInfoDTO);

        Observable<User> loadUserByToken(String token);

        Observable<String> getToken(String currUserType);

        Observable<List<Area>> loadAreas();

        /**
         * In WelcomeModelImpl this yields an empty string until markLaunched has been called once.
         */
        Observable<String> getLaunchFlag(String currUserType);

        void markLaunched();

        Observable<CommonResponse<AppVersionDTO>> fetchAppVersion();

        int getVersionCode();

        void saveAppVersion(AppVersionDTO appVersionDTO);

        Observable<CommonResponse<String>> queryAppInfo(AppInfoQuery appInfoQuery);
    }

    interface View extends ActivityMvpView{

        void showUpdateDialog();

        void showMustUpdateDialog();

        void connectYoumeng(String currUserType);

        void connectRongyun(String token, CallBack<String> stringCallBack);

        void connectPush();

        void pushConnectSuccessful();

        void pushConnectFailed();

        void action2clientMain();

        void action2Login();

        void action2guide();

        void action2main();

        String getResolution();

        /**
         * WelcomeActivity ends this by calling onDeviceInfo on the presenter with the completed
         * entity.
         */
        void requestDeviceId();

        String getUUid();

        String getSysVersion();

        String getSysName();

    }

    /**
     * presenter callback
     */
    interface Callback{
        void onLaunch();

        void onTick(int tick);

        void onPermissionGranted();

        /**
         * Receives the entity only after requestDeviceId has filled in its device id.
         */
        void onDeviceInfo(DeviceInfoEntity deviceInfo);
    }
}
