/*
 * Loads one product's detail and turns it into display text. loadProductDetail fetches through the
 * model, unwraps the response and, while the view is attached, stores the share fields in
 * shareEvent and pushes formatted strings to each view setter. getShareEvent later completes that
 * same event with the API URL and cached device data, so it carries the product's share text only
 * after a load has finished.
 */
package com.tornefen.shop.ui.activity.productdetails;

import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;

import javax.inject.Inject;

/**
 * ProductDetailsPresenter
 *
 * @desc 产品详情模块P层
 */

public class ProductDetailsPresenter extends
        ActivityBasePresenter<ProductDetailsContract.ProductDetailsView, ProductDetailsModel>
        implements ProductDetailsContract.ProductDetailsPresenterApi {

    /**
     * Shared between the load callback, which sets the title, subtitle, image and link, and
     * getShareEvent, which adds the rest.
     */
    OnShareEvent shareEvent = new OnShareEvent();

    @Inject
    public ProductDetailsPresenter() {
    }

    @Override
    public void loadProductDetail(BigInteger shopProductId) {
        // Results are unwrapped with getData between the two transformers; RxJava 2's map rejects
        // null, so a response with no data reaches the observer as an error rather than through
        // onNext.
        model.requestProductDetail(shopProductId)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<ProductDTO>() {
                    @Override
                    public void onNext(ProductDTO productDTO) {
                        showProduct(productDTO);
                    }

                    public void showProduct(ProductDTO productDTO) {
                        // If the view has detached, nothing is updated, including the share
                        // fields.
                        if (isViewAttached()) {
                            shareEvent.setTitle(productDTO.getShareTitle());
                            shareEvent.setSubTitle(productDTO.getShareContent());
                            shareEvent.setShareImgUrl(productDTO.getShareImgUrl());
                            shareEvent.setShareUrl(productDTO.getShareUrl());
                            // Type codes start at 1: with three product types, code 2 gives
                            // (2-1)%3 = 1, the second label, and code 4 wraps round to the first.
                            getView().setTitle(productDTO.getProductName() + "-" + model.getProductTypes().get((productDTO.getProductType() - 1) % model.getProductTypes().size()));
                            getView().setMoney("可贷" + NumberFormatUtils.formatMoney((Number) productDTO.getMinLoanMoney()) + "万-" + NumberFormatUtils.formatMoney((Number) productDTO.getMaxLoanMoney()) + "万");
                            // For example, 3 and 7 days give "放款3天-7天"; the loan term below is
                            // built the same way in months.
                            getView().setInputTime("放款" + productDTO.getMinPutMoneyTime() + "天-" + productDTO.getMaxPutMoneyTime() + "天");
                            getView().setRate("月利率" + NumberFormatUtils.formatMoney((Number) productDTO.getMinLoanRate()) + "%-" + NumberFormatUtils.formatMoney((Number) productDTO.getMaxLoanRate()) + "%");
                            getView().setLimit("期限" + productDTO.getMinLoanTerm() + "月-" + productDTO.getMaxLoanTerm() + "月");
                            getView().setMortgageType(model.getMortgageTypes().get((productDTO.getMortgageType() - 1) % model.getMortgageTypes().size()));
                            getView().setTarget(model.getServiceTargets().get((productDTO.getServiceTarget() - 1) % model.getServiceTargets().size()));
                            getView().setRemark(productDTO.getRemark());
                        }
                    }
                });
    }

    @Override
    public OnShareEvent getShareEvent() {
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        shareEvent = model.fillShareInfo(shareEvent);
        return shareEvent;
    }
}
