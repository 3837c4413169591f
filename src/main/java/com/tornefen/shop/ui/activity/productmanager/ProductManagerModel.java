/*
 * Turns product list and delete calls into ShopApi requests against the configured API base URL
 * and returns them as Observables that are not yet subscribed.
 */
package com.tornefen.shop.ui.activity.productmanager;

import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProductManagerModel implements ProductManagerContract.Model {
    /**
     * An injectable no-argument constructor that lets the injector create this class directly.
     */
    @Inject
    public ProductManagerModel() {
    }


    @Override
    public Observable<CommonResponse<List<ProductDTO>>> getProducts(ProductQuery query) {
        // A client for the current API URL is looked up on each call, and the query object is
        // flattened into request parameters by RequestUtils.toParams.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .listShopProducts(RequestUtils.toParams(query));
    }

    @Override
    public Observable<CommonResponse> deleteProducts(String productIds) {
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .deleteShopProducts(productIds);
    }
}
