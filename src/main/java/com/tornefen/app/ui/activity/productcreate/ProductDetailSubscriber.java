/*
 * Observer for the product detail request that copies a loaded ProductDTO into the view's rows.
 * The qualified presenter.super() call makes the presenter the enclosing instance of the inherited
 * ActivityRequestObserver, and the same presenter is kept in a field so the view can be reached.
 * Loan terms pass through NumberFormatUtils.integerToString, and every other numeric value passes
 * through formatTwoDecimals.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.core.util.NumberFormatUtils;

class ProductDetailSubscriber extends ActivityPresenter<ProductCreateContract.ProductCreateView, ProductCreateModelImpl>.ActivityRequestObserver<ProductDTO> {
    final ProductCreatePresenterImpl presenter;

    ProductDetailSubscriber(ProductCreatePresenterImpl presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
            
    
    public void onNext(ProductDTO productDTO) {
        bindProduct(productDTO);
    }
    
    
    
    public void bindProduct(ProductDTO productDTO) {
        // Skips binding when the view is no longer attached.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().setProductName(productDTO.getProductName());
        presenter.getView().setGpsCharge(NumberFormatUtils.formatTwoDecimals(productDTO.getGpsCharge()));
        presenter.getView().setHomeVisitCharge(NumberFormatUtils.formatTwoDecimals(productDTO.getHomeVisitCharge()));
        presenter.getView().setMaxLoanTerm(NumberFormatUtils.integerToString(productDTO.getMaxLoanTerm()));
        presenter.getView().setMaxQuotaInterest(NumberFormatUtils.formatTwoDecimals(productDTO.getMaxQuotaInterest()));
        presenter.getView().setMinLoanTerm(NumberFormatUtils.integerToString(productDTO.getMinLoanTerm()));
        presenter.getView().setMinQuota(NumberFormatUtils.formatTwoDecimals(productDTO.getMinQuota()));
        presenter.getView().setOtherCharge(NumberFormatUtils.formatTwoDecimals(productDTO.getOtherCharge()));
        // The maximum quota goes to setQuota (row H) and the minimum interest goes to
        // setQuotaInterest (row I), the same rows the activity reads back when saving.
        presenter.getView().setQuota(NumberFormatUtils.formatTwoDecimals(productDTO.getMaxQuota()));
        presenter.getView().setQuotaInterest(NumberFormatUtils.formatTwoDecimals(productDTO.getMinQuotaInterest()));
        presenter.getView().setServiceCharge(NumberFormatUtils.formatTwoDecimals(productDTO.getServiceCharge()));
    }
}
