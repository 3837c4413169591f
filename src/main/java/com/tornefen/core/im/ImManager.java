package com.tornefen.core.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tornefen.basic.im.dto.LocalUserInfoDTO;
import com.tornefen.core.api.ImApi;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The chat users' names and pictures: fetched from the server (the friend info, with the
 * remark name before the user name), put in the IM kit's cache and handed to the caller.
 */
public class ImManager {

    /**
     * Set once by initialize; null until then, so getInstance before initialize returns null.
     */
    private static ImManager instance;

    private final Context context;

    /**
     * Only ever given the application context (see initialize), so the instance never holds an
     * activity.
     */
    private ImManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls, even with another context, change
     * nothing. The lock keeps two threads from both creating one.
     */
    public static void initialize(Context context) {
        synchronized (ImManager.class) {
            if (instance == null) {
                instance = new ImManager(context.getApplicationContext());
            }
        }
    }

    public static ImManager getInstance() {
        return instance;
    }

    /**
     * Same as getInstance, under another name.
     */
    public static ImManager instance() {
        return getInstance();
    }

    /** Refreshes the kit's cache with the user's info. */
    public void loadUserInfo(String userId) {
        loadUserInfoAsync(userId, null);
    }

    /** Refreshes the kit's cache with the user's info, then hands it to the callback. */
    public void loadUserInfoAsync(String userId, CallBack<UserInfo> callBack) {
        // The request runs on the IO threads; the cache refresh and the callback run on the main
        // thread. On failure only the callback hears of it, and the cache keeps its old entry.
        ClientManager.getClient(UrlConfig.getApiUrl()).create(ImApi.class).getFriendInfo(userId)
                .subscribeOn(Schedulers.io())
                .map(CommonResponse::getData)
                .map(dto -> toUserInfo(userId, dto))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    if (callBack != null) callBack.onSuccess(userInfo);
                }, throwable -> {
                    if (callBack != null) callBack.onError(throwable);
                });
    }

    /**
     * Same as loadUserInfoAsync.
     */
    public void getUserInfo(String userId, CallBack<UserInfo> callBack) {
        loadUserInfoAsync(userId, callBack);
    }

    /**
     * The remark name wins when set: remark "Ann" and user name "A. Smith" give "Ann". An empty
     * head image gives no portrait rather than an empty Uri.
     */
    private UserInfo toUserInfo(String userId, LocalUserInfoDTO dto) {
        String name = TextUtils.isEmpty(dto.getFriendRemarkName()) ? dto.getUserName() : dto.getFriendRemarkName();
        Uri portrait = TextUtils.isEmpty(dto.getHeadImage()) ? null : Uri.parse(dto.getHeadImage());
        return new UserInfo(userId, name, portrait);
    }
}
