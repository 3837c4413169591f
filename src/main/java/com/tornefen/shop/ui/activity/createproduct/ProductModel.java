/*
 * Supplies the create-product screen's data: three option lists read from string-array resources
 * through the injected application, and the save request sent as a ShopApi.addShopProduct call,
 * with the query turned into a map by RequestUtils.
 */
package com.tornefen.shop.ui.activity.createproduct;

import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.ShopApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.R;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ProductModel implements ProductContract.Model {

    /**
     * Must be injected before any method below runs, since the list methods read resources through
     * it; ProductModel_Factory injects it right after construction.
     */
    @ForApplication("Application")
    @Inject
    protected CoreApplication application;

    @Inject
    public ProductModel() {
    }

    @Override
    public List<String> getServiceTargets() {
        // Arrays.asList gives a fixed-size list over the array; the view copies it into its own
        // list.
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
    public Observable<CommonResponse> addProduct(ProductQuery value) {
        // The Observable is returned unsubscribed; the presenter applies threading and lifecycle.
        return ClientManager.getClient(UrlConfig.getApiUrl())
                .create(ShopApi.class)
                .addShopProduct(RequestUtils.toMap(value));
    }
}
