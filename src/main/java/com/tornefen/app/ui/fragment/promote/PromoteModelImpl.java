/*
 * Supplies the promote screen's data. fetchPromoteShare builds a MainApi client against the
 * configured API URL and returns the share-content request. fillShareEvent copies cached device
 * and session values plus that same base URL into a caller's share event and returns the same
 * object.
 */
package com.tornefen.app.ui.fragment.promote;

import android.text.TextUtils;

import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PromoteModelImpl implements PromoteContract.PromoteModel {

    @Inject
    public PromoteModelImpl() {
    }

    @Override
    public Observable<CommonResponse<PromoteShareDTO>> fetchPromoteShare() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .getCashLoanShare();
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent event) {
        // Each cached value is set only when it is non-empty, so a missing or empty entry leaves
        // the event's existing field unchanged.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            event.setDeviceId(deviceId);
        }
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token)) {
            event.setToken(token);
        }
        String key = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(key)) {
            event.setDevicekey(key);
        }
        // The base URL is set on every call, unlike the three cached values above it.
        event.setBaseUrl(UrlConfig.getApiUrl());
        return event;
    }
}
