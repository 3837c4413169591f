/*
 * Supplies the welcome screen's data from three sources. The ACache key-value cache holds the
 * token, launch flag, user type and server-supplied keys and URLs. The bundled coreArea.json asset
 * is parsed and saved through AreaDaoImpl. HTTP calls built with ClientManager cover device
 * registration, the version check and app info. Cache-backed methods do their work when called and
 * wrap the result in Observable.just, not on subscription, and all of them need the injected
 * fields set by WelcomeModelImpl_MembersInjector first.
 */
package com.tornefen.auth.ui.activity.welcome;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.tornefen.basic.bean.DeviceInfoEntity;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.DeviceInfoDTO;
import com.tornefen.basic.query.AppInfoQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.PaymentApi;
import com.tornefen.core.api.UserAccountApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 欢迎页面业务处理
 */
public class WelcomeModelImpl implements WelcomeContract.Model {

    /**
     * Context for ACache, the asset manager and the package manager.
     */
    @Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

    @Inject
    protected AreaDaoImpl areaDao;

    @Inject
    protected UserDaoImpl userDao;

    /**
     * Empty constructor; WelcomeModelImpl_Factory builds it and then runs the members injector to
     * fill the fields.
     */
    @Inject
    public WelcomeModelImpl() {
    }

    @Override
    public Observable<String> getToken(String currUserType) {
        String token = ACache.get(application).getAsString("token");
        // A missing token becomes "" because RxJava 2's Observable.just rejects null items.
        return Observable.just(token == null ? "" : token);
    }

    @Override
    public Observable<String> getLaunchFlag(String key) {
        String isLaunch = ACache.get(application).getAsString("isLaunch");
        // Same null-to-empty mapping as getToken, so the flag is "" before markLaunched has ever
        // run.
        return Observable.just(isLaunch == null ? "" : isLaunch);
    }

    @Override
    public void markLaunched() {
        // Any non-empty value counts as launched; the stored value simply repeats the key.
        ACache.get(application).put("isLaunch", "isLaunch");
    }

    @Override
    public Observable<CommonResponse<DeviceInfoDTO>> uploadDeviceInfo(DeviceInfoEntity deviceInfo) {
        // The plain entity JSON is cached under "device_info" before the request, so it stays even
        // if the upload fails; the request body is the RequestUtils JSON encrypted by CryptoUtils.
        ACache.get(application).put("device_info", CUtils.getGson().toJson(deviceInfo));
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class)
                .registerDeviceInfo(CryptoUtils.encrypt(RequestUtils.toJson(deviceInfo)));
    }

    @Override
    public Observable<DeviceInfoDTO> saveDeviceInfo(DeviceInfoDTO deviceInfo) {
        // Each server value is cached only when non-empty, so an empty field keeps the earlier
        // cached value; aesKey is stored decrypted, the other two as received.
        if (!TextUtils.isEmpty(deviceInfo.getDeviceId())) //设备id
        ACache.get(application).put("deviceId", deviceInfo.getDeviceId());
        if (!TextUtils.isEmpty(deviceInfo.getAesKey())) { //加密密钥
            ACache.get(application).put("aesKey", CryptoUtils.decrypt(deviceInfo.getAesKey()));
        }
        if (!TextUtils.isEmpty(deviceInfo.getDeviceKey())) { //设备密钥
            ACache.get(application).put("deviceKey", deviceInfo.getDeviceKey());
        }
        // Returns the same DTO so it can be chained after the upload.
        return Observable.just(deviceInfo);
    }

    @Override
    public Observable<List<Area>> loadAreas() {
        // Joins the asset's lines into one string, parses it as a list of Area and saves it
        // through areaDao. On any failure the error is printed and the returned list is the empty
        // ArrayList, or the parsed list if only the save failed; the stream is closed in finally
        // either way.
        InputStream is = null;
        ArrayList<Area> list = new ArrayList<>();
        try {
            StringBuffer buffer = new StringBuffer();
            String line;
            is = application.getAssets().open("coreArea.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            while (null != (line = br.readLine())) {
                buffer.append(line);
            }
            list = CUtils.getGson().fromJson(buffer.toString(), new TypeToken<ArrayList<Area>>() {
            }.getType());
            areaDao.saveAreaLists(list);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.just(list);
    }

    @Override
    public Observable<User> loadUserByToken(String token) {
        User user = userDao.loadUserByToken(token);
        // An unknown token yields a new empty User rather than null, since Observable.just cannot
        // emit null.
        return Observable.just(user == null ? new User() : user);
    }


    @Override
    public Observable<CommonResponse<AppVersionDTO>> fetchAppVersion() {
        // Unlike the other requests, which use UrlConfig.getApiUrl, the base here comes from the
        // app.server system property with a built-in default, plus "/api/".
        return ClientManager.getClient(System.getProperty("app.server", "https://www.app-server.example") + "/api/").create(UserAccountApi.class)
                .checkAppVersion();
    }

    @Override
    public void saveAppVersion(AppVersionDTO dto) {
        // URLs are cached only when non-empty; "audit" is always written, from viewAddOrder
        // formatted by NumberFormatUtils.formatMoney.
        if (!TextUtils.isEmpty(dto.getCsgxH5Url())) {
            ACache.get(application).put("csgxH5Url", dto.getCsgxH5Url());
        }
        if (!TextUtils.isEmpty(dto.getApiUrl())) {
            ACache.get(application).put("apiUrl", dto.getApiUrl());
        }
        if (!TextUtils.isEmpty(dto.getTwitterH5Url())) {
            ACache.get(application).put("twitterH5Url", dto.getTwitterH5Url());
        }
        ACache.get(application).put("audit", NumberFormatUtils.formatMoney(dto.getViewAddOrder()));
    }

    @Override
    public String getCurrUserType() {
        return ACache.get(application).getAsString("curr_user_type");
    }

    @Override
    public int getVersionCode() {
        // Stays 0 when the package lookup throws, so callers get 0 rather than an exception.
        int currentVersion = 0;
        try {
            currentVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    @Override
    public Observable<CommonResponse<String>> queryAppInfo(AppInfoQuery appInfoQuery) {
        // Sent as query parameters from RequestUtils.toQueryParams, without the encryption
        // uploadDeviceInfo applies.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(PaymentApi.class)
                .createUserAppInfo(RequestUtils.toQueryParams(appInfoQuery));
    }

}
