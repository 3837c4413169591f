/*
 * Receives the reply to the clear-location request and tells an attached view it succeeded. The
 * response body is passed along but never inspected.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

class ClearLocationObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<CommonResponse>{
    final  NearbyLoanMapPresenter presenter;
    ClearLocationObserver(NearbyLoanMapPresenter presenter){
        // ActivityRequestObserver is an inner class of ActivityPresenter, so this qualified super
        // call binds it to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonResponse content) {
        handleClearLocation(content);
    }

    public void handleClearLocation(CommonResponse response){
        if(presenter.isViewAttached()){
            presenter.getView().clearLocationSuccessful();
        }
    }
}
