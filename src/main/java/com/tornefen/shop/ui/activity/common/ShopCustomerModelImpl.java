/*
 * Supplies the customer screen's data. Shop info and customer pages come from the remote shop API,
 * and area rows come from the local area store. The shop URL and share fields come from cached
 * session values. Both network methods build a client for the API base URL on each call. The
 * injected fields must be filled before getShopUrl or getArea is used.
 */
package com.tornefen.shop.ui.activity.common;

import android.text.TextUtils;

import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.query.TintShopCustomerQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.db.impl.AreaDaoImpl;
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

public class ShopCustomerModelImpl implements ShopCustomerContract.ShopCustomerModel{

    /**
     * Only getShopUrl reads the cache through this field; fillShareEvent goes through
     * CUtils.getApplication instead.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;
    @Inject
    protected UserDaoImpl userDao;
    @Inject
    public AreaDaoImpl areaDao;

    @Inject
    public ShopCustomerModelImpl() {

    }

    @Override
    public Observable<CommonResponse<TinyShopDTO>> getShopInfo() {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .getShopInfo();
    }

    @Override
    public Observable<CommonResponse<List<TinyShopCustomerDTO>>> getCustomers(TintShopCustomerQuery tintShopCustomerQuery) {
        // RequestUtils flattens the query object into request parameters before the list call.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .listIntentCustomers(RequestUtils.toRequestParams(tintShopCustomerQuery));
    }
    @Override
    public Area getArea(Long areId) {
        return areaDao.loadAreaById(areId);
    }

    @Override
    public String getShopUrl() {
      // Relies on a user row existing for the cached token; the URL ends with that user's id.
      String token = ACache.get(application).getAsString("token");
        User user = userDao.loadUserByToken(token);
        return UrlConfig.getTwitterH5Url()+"caishen/proviewShop?id="+ user.getUserId();
    }

    @Override
    public OnShareEvent fillShareEvent(OnShareEvent event) {
        // Each cached value is copied onto the event only when it is non-empty, so a missing key
        // leaves that field of the event as it was.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            event.setDeviceId(deviceId);
        }
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token)) {
            event.setToken(token);
        }
        String deviceKey= ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(deviceKey)) {
            event.setDevicekey(deviceKey);
        }
        // The base URL is always overwritten, and the same event object that came in is returned.
        event.setBaseUrl(UrlConfig.getApiUrl());
        return event;
    }

}
