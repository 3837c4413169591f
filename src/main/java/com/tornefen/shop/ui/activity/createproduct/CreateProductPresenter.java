/*
 * Presenter for the create-product screen, holding one ProductQuery that collects the three
 * selector codes through the set methods and the text fields on submit. Selector clicks fetch
 * option lists from the model and send them to the view with type codes 1, 2 and 3, which the view
 * returns with its item clicks. submit runs its checks in a fixed order, shows a toast for the
 * first failure and stops. Only when all checks pass does it fill the query, send it through
 * model.addProduct and report success to the view if it is still attached.
 */
package com.tornefen.shop.ui.activity.createproduct;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tornefen.basic.shop.query.ProductQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.ex.ApiException;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CreateProductPresenter extends ActivityBasePresenter<ProductContract.View2,ProductModel> implements ProductContract.Presenter{

    /**
     * Lives as long as the presenter, so selections persist between submit attempts and a retry
     * resends the same object with refreshed text fields.
     */
    private ProductQuery query = new ProductQuery();
    @Inject
    public CreateProductPresenter() {
    }

    @Override
    public void onServiceTargetClick() {
        // With no view attached, the model list is not fetched and the click is dropped.
        if(isViewAttached()){
            getView().showChoiceData(model.getServiceTargets(),1);
        }
    }

    @Override
    public void onProductTypeClick() {
        if(isViewAttached()){
            getView().showChoiceData(model.getProductTypes(),2);
        }
    }

    @Override
    public void onMortgageTypeClick() {
        if(isViewAttached()){
            getView().showChoiceData(model.getMortgageTypes(),3);
        }
    }

    @Override
    public void setServiceTarget(int position) {
        // The view has already shifted position to a 1-based code; the value stays until another
        // item of this selector is chosen.
        query.setServiceTarget(position);
    }

    @Override
    public void setProductType(int position) {
        query.setProductType(position);
    }

    @Override
    public void setMortgageType(int position) {
        query.setMortgageType(position);
    }

    @Override
    public void submit(String productName, String minLoanMoney, String maxLoanMoney, String minLoanRate,String maxLoanRate, String minPutMoneyTime, String maxPutMoneyTime, String minLoanTerm, String maxLoanTerm, String remark) {
        // The selector checks come first; a selector counts as set after any item click, since the
        // codes are never cleared.
        if(query.getServiceTarget() == null){
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u670d\u52a1\u5bf9\u8c61");
        }else if(query.getProductType() == null){
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u4ea7\u54c1\u7c7b\u578b");
        }else if(query.getMortgageType()== null){
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u62b5\u62bc\u7c7b\u578b");
        }else if(TextUtils.isEmpty(productName)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u4ea7\u54c1\u540d\u79f0");
        }else if(TextUtils.isEmpty(minLoanMoney)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u4f4e\u653e\u6b3e\u989d\u5ea6");
        }else if(TextUtils.isEmpty(maxLoanMoney)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u9ad8\u653e\u6b3e\u989d\u5ea6");
        }else if(notLess(minLoanMoney, maxLoanMoney)){
            ToastUtils.showShort("\u6700\u4f4e\u653e\u6b3e\u989d\u5ea6\u4e0d\u80fd\u5927\u4e8e\u6700\u9ad8\u653e\u6b3e\u989d\u5ea6");
        }else if(TextUtils.isEmpty(minLoanTerm)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u5c0f\u8d37\u6b3e\u671f\u9650");
        }else if(TextUtils.isEmpty(maxLoanTerm)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u5927\u8d37\u6b3e\u671f\u9650");
        }else if(notLess(minLoanTerm, maxLoanTerm)){
            ToastUtils.showShort("\u6700\u5c0f\u8d37\u6b3e\u671f\u9650\u4e0d\u80fd\u5927\u4e8e\u6700\u5927\u8d37\u6b3e\u671f\u9650");
        }else if(TextUtils.isEmpty(minPutMoneyTime)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u5c0f\u653e\u6b3e\u65f6\u95f4");
        }else if(TextUtils.isEmpty(maxPutMoneyTime)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u5927\u653e\u6b3e\u65f6\u95f4");
        }else if(notLess(minPutMoneyTime, maxPutMoneyTime)){
            ToastUtils.showShort("\u6700\u5c0f\u653e\u6b3e\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u6700\u5927\u653e\u6b3e\u65f6\u95f4");
        }else if(TextUtils.isEmpty(minLoanRate)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u4f4e\u6708\u5229\u7387");
        }else if(TextUtils.isEmpty(maxLoanRate)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u6700\u9ad8\u6708\u5229\u7387");
        }else if(notLess(minLoanRate, maxLoanRate)){
            ToastUtils.showShort("\u6700\u4f4e\u6708\u5229\u7387\u4e0d\u80fd\u5927\u4e8e\u6700\u9ad8\u6708\u5229\u7387");
        }else if(TextUtils.isEmpty(remark)){
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5176\u4ed6\u6240\u9700\u8d44\u8d28\u6750\u6599");
        }else{
            // Text fields are written only after every check passes, so a rejected submit leaves
            // the query's earlier text values untouched.
            query.setProductName(productName);
            query.setMaxLoanMoney(maxLoanMoney);
            query.setMinLoanMoney(minLoanMoney);
            query.setMaxLoanRate(maxLoanRate);
            query.setMinLoanRate(minLoanRate);
            query.setMaxLoanTerm(maxLoanTerm);
            query.setMinLoanTerm(minLoanTerm);
            query.setMaxPutMoneyTime(maxPutMoneyTime);
            query.setMinPutMoneyTime(minPutMoneyTime);
            query.setRemark(remark);
            // The request passes through the base presenter's IO-with-lifecycle and main-thread
            // compose helpers before the observer sees it.
            model.addProduct(query)
                    .compose(composeIoWithLifecycle())
                    .compose(composeMainThread())
                    .subscribe(new ActivityErrorObserver<CommonResponse>() {
                        @Override
                        public void onNext(CommonResponse model) {
                            // If the view went away during the request, the success result is
                            // dropped.
                            if(isViewAttached()){
                                getView().addDataSuccesssful();
                            }
                        }

                        @Override
                        public void onApiError(ApiException apiEx) {
                            // This handler shows the failure toast only for API errors; other
                            // errors are left to ActivityErrorObserver.
                            ToastUtils.showShort("\u6dfb\u52a0\u4ea7\u54c1\u5931\u8d25");
                        }
                    });
        }


    }

    /**
     * Returns true when min is greater than or equal to max, comparing as BigDecimal: "10" against
     * "9" is numeric, so true, and "2.50" against "2.5" ignores scale, so also true. A
     * NumberFormatException from either value returns true as well, so bad numbers are rejected
     * like a bad range.
     */
    private static boolean notLess(String min, String max) {
        try {
            return new BigDecimal(min).compareTo(new BigDecimal(max)) >= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
