/*
 * Forwards the common-use map items from the presenter's request stream to the view, dropping the
 * update when no view is attached.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.client.dto.MapCommonUseDTO;

import java.util.List;

class CommonUseObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<MapCommonUseDTO>>{

    final NearbyLoanMapPresenter presenter;
    CommonUseObserver(NearbyLoanMapPresenter presenter){
        // This qualified super call supplies the enclosing presenter that the inner base observer
        // class requires.
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    public void onNext(List<MapCommonUseDTO> content) {
        handleCommonUse(content);
    }

    public void handleCommonUse(List<MapCommonUseDTO> content) {
        // The view check runs at delivery time, so a screen closed while the request was in flight
        // receives nothing.
        if (presenter.isViewAttached()) {
            presenter.getView().showCommonUseData(content);
        }
    }

}
