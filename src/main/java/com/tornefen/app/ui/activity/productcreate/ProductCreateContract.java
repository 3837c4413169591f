/*
 * Declares the three roles of the product screen and the calls between them. The view asks the
 * presenter to load a product by id or to save eleven text fields. The presenter turns these into
 * model requests and pushes results back through the view's show and set methods. Model calls
 * return Observables of CommonResponse, whose data the presenter unwraps.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.query.ProductAddAndEditQuery;
import com.tornefen.basic.query.ProductQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface ProductCreateContract {


    interface ProductCreateModel extends Model {
        Observable<CommonResponse<String>> addProduct(ProductAddAndEditQuery productAddQuery);

        Observable<CommonResponse<String>> editProduct(ProductAddAndEditQuery productAddQuery);

        Observable<CommonResponse<ProductDTO>> queryProduct(ProductQuery productQuery);
    }

    interface ProductCreatePresenter {
        void loadProduct(BigInteger productId);
        /**
         * The parameters are positional strings in this exact order, and both the activity and
         * ProductCreatePresenterImpl depend on it; swapping two still compiles but sends values to
         * the wrong fields.
         */
        void saveProduct(String productName, String minQuota, String maxQuota, String minLoanTerm, String maxLoanTerm, String minQuotaInterest, String maxQuotaInterest, String serviceCharge, String gpsCharge, String homeVisitCharge, String otherCharge);
    }

    interface ProductCreateView extends ActivityMvpView{
        void showCreateTitle();
        void showDetailTitle();
        void setProductName(String productName);
        void setGpsCharge(String gpsCharge);
        void setHomeVisitCharge(String homeVisitCharge);
        void setMaxLoanTerm(String maxLoanTerm);
        void setMaxQuotaInterest(String maxQuotaInterest);
        void setMinLoanTerm(String minLoanTerm);
        void setMinQuota(String minQuota);
        void setOtherCharge(String otherCharge);
        void setQuota(String quota);
        void setQuotaInterest(String quotaInterest);
        void setServiceCharge(String serviceCharge);
        void addProductSuccessful();
        void editProductSuccessful();
    }
}
