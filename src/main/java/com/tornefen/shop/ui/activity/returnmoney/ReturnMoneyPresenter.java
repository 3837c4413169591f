/*
 * Presenter for the refund screen. It takes the trade from the view and sends its loan-demand id
 * through the injected model. When a response arrives, it calls the view's success method.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import javax.inject.Inject;

public class ReturnMoneyPresenter extends ActivityBasePresenter<ReturnMoneyContract.View2, ReturnMoneyModel> implements ReturnMoneyContract.Presenter{
    @Inject
    public ReturnMoneyPresenter() {
    }

    @Override
    public void submitReturnMoney(TradeDTO mTradeDTO) {
        // A null trade is ignored: no request is sent and the view gets no callback.
        if (mTradeDTO != null){
            // The base class's composeIoWithLifecycle and then composeMainThread transformers are
            // applied in that order before subscribing; errors are left to ActivityErrorObserver.
            model.requestReturnMoney(String.valueOf(mTradeDTO.getLoanDemandId()))
                    .compose(composeIoWithLifecycle())
                    .compose(composeMainThread())
                    .subscribe(new ActivityErrorObserver<CommonResponse>() {
                        @Override
                        public void onNext(CommonResponse response) {
                            onResponse(response);
                        }

                        public void onResponse(CommonResponse response) {
                            // Any response that reaches onNext counts as success. The view is
                            // called only while it is still attached, so a reply that arrives
                            // after the screen has gone is dropped.
                            if(isViewAttached()){
                                getView().returnMoneySuccessful();
                            }
                        }
                    });
        }

    }
}
