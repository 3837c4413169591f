/*
 * Model for the product details screen: it requests one product's detail from the shop API, reads
 * three string-array resources that serve as label tables, and fills a share event with cached
 * device values. The resource methods read through application, so injection must have run before
 * any of them is called.
 */
package com.tornefen.shop.ui.activity.productdetails;

import android.text.TextUtils;

import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * ProductDetailsModel
 *
 * @desc 产品详情模块M层
 */

public class ProductDetailsModel  implements ProductDetailsContract.ProductDetailsModelApi {

    /**
     * Set by field injection after the empty constructor runs, so it stays null until the members
     * injector has been applied.
     */
    @ForApplication(name = "Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public ProductDetailsModel() {
    }

    @Override
    public Observable<CommonResponse<ProductDTO>> requestProductDetail(BigInteger shopProductId) {
        // A ShopApi is created from the client for the current API URL on each call, and the id is
        // sent as its decimal string.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(ShopApi.class).getShopProductDetail(String.valueOf(shopProductId));
    }

    @Override
    public List<String> getServiceTargets() {
        // Reads the array again on every call; the presenter indexes the list by code minus one.
        return Arrays.asList(application.getResources().getStringArray(R.array.shop_service_target));
    }

    @Override
    public List<String> getMortgageTypes() {
        return Arrays.asList(application.getResources().getStringArray(R.array.shop_mortgage_type));
    }

    @Override
    public List<String> getProductTypes() {
        return Arrays.asList(application.getResources().getStringArray(R.array.shop_product_type));
    }

    @Override
    public OnShareEvent fillShareInfo(OnShareEvent event) {

        // A cached value is copied only when non-empty, so a missing entry keeps the event's
        // existing field; the base URL is always overwritten.
        String deviceId = ACache.get(CUtils.getApplication()).getAsString("deviceId");
        if (!TextUtils.isEmpty(deviceId)){
            event.setDeviceId(deviceId);
        }
        String token = ACache.get(CUtils.getApplication()).getAsString("token");
        if (!TextUtils.isEmpty(token)){
            event.setToken(token);
        }
        String deviceKey = ACache.get(CUtils.getApplication()).getAsString("deviceKey");
        if (!TextUtils.isEmpty(deviceKey)){
            event.setDevicekey(deviceKey);
        }
        event.setBaseUrl(UrlConfig.getApiUrl());
        return event;
    }
}
