/*
 * Presenter for the role switch screen. requestExchange fetches from the model with
 * bindIoWithRetry, delivers on the main thread, and calls the view's exchangeIdentity after
 * completion and also after an error.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class SwitchStatusPresenter extends ActivityPresenter<SwitchStatusContract.View2, SwitchStatusModel> implements SwitchStatusContract.Presenter{

    @Inject
    public SwitchStatusPresenter() {
    }

    @Override
    public void requestExchange() {
        // The response items go to handleExchangeResponse, which has an empty body, so only the
        // terminal events have an effect.
        model.fetchIdentity()
        .compose(bindIoWithRetry())
        .compose(observeMainThread())
        .subscribe(new EmptyDefaultObserver<CommonResponse<String>>(){

            @Override
            public void onNext(CommonResponse<String> info) {
                handleExchangeResponse(info);
            }
            // The view is checked before use, so a screen already gone when the response arrives
            // is not touched.
            @Override
            public void onComplete() {
                super.onComplete();
                if(isViewAttached()){
                    getView().exchangeIdentity();
                }
            }

            // After the base observer handles the error, the view still routes using whatever user
            // type is cached.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(isViewAttached()){
                    getView().exchangeIdentity();
                }
            }

            private void handleExchangeResponse(CommonResponse<String> info) {
            }
        });
    }

}
