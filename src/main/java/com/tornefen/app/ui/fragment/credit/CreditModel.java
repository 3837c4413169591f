/*
 * Fetches credit screen data over HTTP and fills share events with values from the local cache.
 * Each fetch builds a client for UrlConfig.getApiUrl(), creates MainApi from it and returns that
 * call's observable, so nothing runs until the observable is subscribed.
 */
package com.tornefen.app.ui.fragment.credit;

import android.text.TextUtils;

import com.tornefen.basic.dto.CreditCardsDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.dto.ScreenListDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CreditQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreditModel implements CreditContract.Model {

  @Inject
  public CreditModel() {
  }

  @Override
  public Observable<CommonResponse<ScreenListDTO>> fetchScreenList() {
    // A client and API proxy are obtained on every call rather than kept in a field.
    return ClientManager.getClient(UrlConfig.getApiUrl())
      .create(MainApi.class)
      .getScreenList();
  }

  @Override
  public Observable<CommonResponse<CreditCardsDTO>> fetchCreditCards(CreditQuery query) {
    // The query is sent as the parameters produced by RequestUtils.toParams.
    return ClientManager.getClient(UrlConfig.getApiUrl())
      .create(MainApi.class)
      .getCreditCards(RequestUtils.toParams(query));
  }

  @Override
  public OnShareEvent fillShareEvent(OnShareEvent onShareEvent) {
    // Reads each value from ACache by key and sets it only when non-empty, so a missing or empty
    // entry leaves the event's existing value in place.
    String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
    if (!TextUtils.isEmpty(deviceId)) {
      onShareEvent.setDeviceId(deviceId);
    }
    String token = ACache.get(CUtils.getApplication()).getAsString("token");
    if (!TextUtils.isEmpty(token)) {
      onShareEvent.setToken(token);
    }
    String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
    if (!TextUtils.isEmpty(deviceKey)) {
      onShareEvent.setDevicekey(deviceKey);
    }
    // The base URL is set unconditionally, and the same event object is returned.
    onShareEvent.setBaseUrl(UrlConfig.getApiUrl());
    return onShareEvent;
  }

  @Override
  public Observable<CommonResponse<PromoteShareDTO>> fetchPromoteShare() {
    return ClientManager.getClient(UrlConfig.getApiUrl())
      .create(MainApi.class)
      .getCreditShare();
  }
}
