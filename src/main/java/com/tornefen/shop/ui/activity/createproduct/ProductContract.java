/*
 * Declares the three roles of the create-product screen. The view calls Presenter methods on
 * clicks and submit. The presenter reads option lists and sends the save request through Model,
 * and calls back View2 with showChoiceData and addDataSuccesssful.
 */
package com.tornefen.shop.ui.activity.createproduct;

import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductContract {


    interface Model extends MvpModel {


        List<String> getServiceTargets();

        List<String> getMortgageTypes();

        List<String> getProductTypes();

        Observable<CommonResponse> addProduct(ProductQuery value);
    }

    interface View2 extends ActivityMvpView {

        /**
         * type names the selector the list belongs to and is handed back to route the item click.
         */
        void showChoiceData(List<String> data,Integer type);


        void addDataSuccesssful();
    }

    interface Presenter {
        /**
         * position is the 1-based code stored in the query.
         */
        void setServiceTarget(int position);

        void onServiceTargetClick();

        void onProductTypeClick();

        void setProductType(int position);

        void setMortgageType(int position);

        void onMortgageTypeClick();

        /**
         * Arguments are positional strings; the caller's field order must match this list.
         */
        void submit(String productName,
                    String minLoanMoney,
                    String maxLoanMoney,
                    String minLoanRate,
                    String maxLoanRate,
                    String minPutMoneyTime,
                    String maxPutMoneyTime,
                    String minLoanTerm,
                    String maxLoanTerm,
                    String remark);
    }
}
