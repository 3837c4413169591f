/*
 * Fetches product pages from the remote API. The query object is turned into a map of request
 * parameters and passed to MainApi.queryProducts on the client for the configured API URL.
 */
package com.tornefen.app.ui.activity.product;

import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.query.ProductListQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProductModel implements ProductContract.Model {

    @Inject
    public ProductModel() {
    }

    @Override
    public Observable<CommonResponse<List<ProductDTO>>> fetchProducts(ProductListQuery query) {
        // The MainApi service is created on every call, not kept in a field.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MainApi.class)
                .queryProducts(RequestUtils.toMap(query));
    }
}
