/*
 * Presenter that drives the product screen in create or edit mode. loadProduct records a non-null
 * id in the shared productQuery, fetches that product and hands it to ProductDetailSubscriber.
 * saveProduct checks the required fields, copies all eleven strings into the same productQuery and
 * sends an edit or an add, depending on whether an id was recorded. Each result reaches the view
 * through a subscriber that first checks the view is attached.
 */
package com.tornefen.app.ui.activity.productcreate;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.query.ProductAddAndEditQuery;
import com.tornefen.basic.query.ProductQuery;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class ProductCreatePresenterImpl extends ActivityPresenter<ProductCreateContract.ProductCreateView, ProductCreateModelImpl> implements ProductCreateContract.ProductCreatePresenter {


    /**
     * One request object lives as long as the presenter; its product id, set only by loadProduct,
     * is what makes saveProduct edit instead of add.
     */
    private ProductAddAndEditQuery productQuery = new ProductAddAndEditQuery();

    @Inject
    public ProductCreatePresenterImpl() {
    }

    @Override
    public void loadProduct(BigInteger productId) {
        // A null id means create mode: the create title is shown and every row is cleared to an
        // empty string.
        if (productId == null){
            if (isViewAttached()){
                getView().showCreateTitle();
                getView().setProductName("");
                getView().setGpsCharge("");
                getView().setHomeVisitCharge("");
                getView().setMaxLoanTerm("");
                getView().setMaxQuotaInterest("");
                getView().setMinLoanTerm("");
                getView().setMinQuota("");
                getView().setOtherCharge("");
                getView().setQuota("");
                getView().setQuotaInterest("");
                getView().setServiceCharge("");
            }
        }else{
            productQuery.setProductId(productId);
            if (isViewAttached()){
                getView().showDetailTitle();
            }
            ProductQuery query = new ProductQuery();
            query.setProductId(productId);
            // CommonResponse data is unwrapped between the inherited IO and main scheduler
            // transformers, before ProductDetailSubscriber fills the rows.
            model.queryProduct(query).compose(applyIoSchedulerWithLifecycle())
                    .map(CommonResponse::getData)
                    .compose(applyMainSchedulers())
                    .subscribe(new ProductDetailSubscriber(this));
        }
    }

    @Override
    public void saveProduct(String productName, String minQuota, String maxQuota, String minLoanTerm, String maxLoanTerm, String minQuotaInterest, String maxQuotaInterest, String serviceCharge, String gpsCharge, String homeVisitCharge, String otherCharge) {
        // Seven fields are required and the four charges may be empty. For example, a name with an
        // empty maxLoanTerm shows the must_empty toast and returns, but only when a view is
        // attached.
        if (TextUtils.isEmpty(productName) ||
                TextUtils.isEmpty(maxLoanTerm) ||
                TextUtils.isEmpty(maxQuotaInterest) ||
                TextUtils.isEmpty(minLoanTerm) ||
                TextUtils.isEmpty(minQuota) ||
                TextUtils.isEmpty(maxQuota) ||
                TextUtils.isEmpty(minQuotaInterest)) {
            if (isViewAttached()){
                getView().toast(R.string.must_empty);
                return;
            }
        }


        productQuery.setProductName(productName);
        productQuery.setMinQuota(minQuota);
        productQuery.setMaxQuota(maxQuota);
        productQuery.setMinLoanTerm(minLoanTerm);
        productQuery.setMaxLoanTerm(maxLoanTerm);
        productQuery.setMinQuotaInterest(minQuotaInterest);
        productQuery.setMaxQuotaInterest(maxQuotaInterest);
        productQuery.setServiceCharge(serviceCharge);
        productQuery.setGpsCharge(gpsCharge);
        productQuery.setHomeVisitCharge(homeVisitCharge);
        productQuery.setOtherCharge(otherCharge);

        // An id recorded by loadProduct routes to editProduct; without one the same query object
        // goes to addProduct.
        if (productQuery.getProductId() != null) {
            editProduct(productQuery);
        } else {
            addProduct(productQuery);
        }
    }

    private void addProduct(ProductAddAndEditQuery productQuery) {
        model.addProduct(productQuery).compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new ProductAddSubscriber(this));
    }

    private void editProduct(ProductAddAndEditQuery productQuery) {
        model.editProduct(productQuery).compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new ProductEditSubscriber(this));
    }
}
