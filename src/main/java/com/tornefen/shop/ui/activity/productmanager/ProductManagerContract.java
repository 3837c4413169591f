/*
 * Declares the three roles of the product manager screen: the Model issues the list and delete
 * requests, the View2 screen renders pages, footer states and delete results, and the Presenter
 * connects the two. The presenter's page loads end by calling notifyAdapter and then one of the
 * three footer setters.
 */
package com.tornefen.shop.ui.activity.productmanager;

import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.adapter.ProductAdapter;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ProductManagerContract {
    interface Model extends MvpModel {

        Observable<CommonResponse<List<ProductDTO>>> getProducts(ProductQuery query);

        /**
         * Products are sent as one string; the presenter builds it by putting a comma after each
         * selected id.
         */
        Observable<CommonResponse> deleteProducts(String productIds);
    }

    interface View2 extends ActivityMvpView {

        void setHaveMoreView();

        void setNoMoreView();

        void setWaitMoreView();

        void notifyAdapter(List<ProductDTO> orders);

        void deleteSuccessful();
    }

    interface Presenter{
        void loadMore();

        void loadFrom(BigInteger start);

        void deleteSelected(ProductAdapter adapter);
    }
}
