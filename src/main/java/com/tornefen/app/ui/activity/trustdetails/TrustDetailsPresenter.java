/*
 * Drives the detail screen's server request: requestDetail takes the message id, asks the injected
 * model for the call, and subscribes to the Observable it returns.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class TrustDetailsPresenter extends ActivityPresenter<TrustDetailsContract.ContractView,TrustDetailsModel> implements  TrustDetailsContract.ContractPresenter{
    @Inject
    public TrustDetailsPresenter(){}

    @Override
    public void requestDetail(BigInteger s) {
        // Both transformers come from ActivityPresenter and are applied in this order before
        // subscribing; each item reaching onNext is cast to CommonResponse and passed to
        // handleResponse.
        model.fetchDetail(s)
                .compose(this.applyIoSchedulerWithLifecycle())
                .compose(this.applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((CommonResponse) o);
                    }

                    public void handleResponse(CommonResponse commonResponse) {
                        // The response content is not used
                    }
                });


    }
}
