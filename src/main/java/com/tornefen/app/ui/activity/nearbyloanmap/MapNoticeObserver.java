/*
 * Passes the map notice list produced by loadMapNotice to the attached view. A detached view
 * simply drops the result.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.client.dto.MapNoticeDTO;

import java.util.List;

class MapNoticeObserver extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>.ActivityRequestObserver<List<MapNoticeDTO>>{
    final NearbyLoanMapPresenter presenter;
    MapNoticeObserver(NearbyLoanMapPresenter presenter){
        // The qualified super call is required because the base observer is an inner class of the
        // presenter type.
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    public void onNext(List<MapNoticeDTO> content) {
        handleMapNotices(content);
    }

    public void handleMapNotices(List<MapNoticeDTO> content) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMapNoticeData(content);
        }
    }
}
