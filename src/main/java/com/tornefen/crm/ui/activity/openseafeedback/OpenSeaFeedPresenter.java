/*
 * Collects the feedback fields into one OpenSeaFeedQuery created with the presenter and posts it
 * through the repository. Setter calls from the view write straight into the query, so values
 * persist across submit attempts and the last value set wins.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.tornefen.basic.crm.query.OpenSeaFeedQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class OpenSeaFeedPresenter extends ActivityPresenter<OpenSeaFeedContract.View, OpenSeaFeedRepository> implements OpenSeaFeedContract.Presenter {

    /**
     * One query per presenter; each factory get builds a new presenter and therefore a new query.
     */
    private OpenSeaFeedQuery query;

    @Inject
    public OpenSeaFeedPresenter() {
        query = new OpenSeaFeedQuery();
    }


    @Override
    public void submitFeedback(String result) {
        // Call status is checked before evaluation. A missing value shows a toast (only while the
        // view is attached) and sends nothing.
        if (query.getCallStatus() == null) {
            if (isViewAttached())
                getView().toast("请选择本次拨打电话状态");
        } else if (query.getCustomerEvaluate() == null) {
            if (isViewAttached())
                getView().toast("请选择客户评价");
        } else {
            query.setBuyFeedback(result);
            // map keeps only the response data, which becomes the message later passed to the
            // view.
            model.postFeedback(query)
                    .compose(this.composeIoWithActivityLifecycle())
                    .map(CommonResponse::getData)
                    .compose(this.<String>observeOnMainThread())
                    .subscribe(new ActivityRequestObserver<String>() {

                        @Override
                        public void onNext(String o) {
                            handleSuccess(o);
                        }

                        private void handleSuccess(String msg) {
                            // The view may be detached by the time the response arrives; in that
                            // case the success result is dropped.
                            if (isViewAttached()) {
                                getView().submitSuccess(msg);
                            }
                        }
                    });
        }
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        query.setOrderNumber(orderNumber);
    }

    @Override
    public void setCallStatus(int status) {
        query.setCallStatus(status);
    }

    @Override
    public void setCustomerEvaluate(int evaluate) {
        query.setCustomerEvaluate(evaluate);
    }

    @Override
    public void setStorage(boolean status) {
        query.setStorage(status);
    }

    @Override
    public void setRefundStatus(BigInteger status) {
        query.setIsRefund(status);
    }
}
