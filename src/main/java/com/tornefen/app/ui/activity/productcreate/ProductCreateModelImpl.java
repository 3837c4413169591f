/*
 * Model that turns product query objects into calls on MainApi. Each method asks ClientManager for
 * a client at the configured API URL and creates a MainApi from it. It serializes the query into a
 * request body with RequestUtils and returns the Observable without subscribing, so the presenter
 * chooses schedulers and lifecycle.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.query.ProductAddAndEditQuery;
import com.tornefen.basic.query.ProductQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductCreateModelImpl implements ProductCreateContract.ProductCreateModel {

    @Inject
    public ProductCreateModelImpl() {
    }

    @Override
    public Observable<CommonResponse<String>> addProduct(ProductAddAndEditQuery productAddQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).addProduct(RequestUtils.toRequestBody(productAddQuery));
    }

    @Override
    public Observable<CommonResponse<String>> editProduct(ProductAddAndEditQuery productAddQuery) {
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).editProduct(RequestUtils.toRequestBody(productAddQuery));
    }

    @Override
    public Observable<CommonResponse<ProductDTO>> queryProduct(ProductQuery productQuery) {
        // Loading goes through the getProductEditInit endpoint, with a query whose only field the
        // presenter sets is the product id.
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getProductEditInit(RequestUtils.toRequestBody(productQuery));
    }
}
