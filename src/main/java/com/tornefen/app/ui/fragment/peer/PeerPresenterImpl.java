/*
 * Loads nearby managers for a coordinate and pushes them to the view. requestNearby writes the
 * coordinate into a reused query and subscribes to the model call on the IO scheduler. It unwraps
 * the response data to its row list, then switches to the main thread before delivery.
 */
package com.tornefen.app.ui.fragment.peer;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

public class PeerPresenterImpl extends FragmentPresenter<PeerContract.PeerView, PeerModelImpl> implements PeerContract.PeerPresenter{

    /**
     * One query object is reused and changed on every request rather than built anew.
     */
    private NearbyManagerQuery query = new NearbyManagerQuery();
    @Inject
    public PeerPresenterImpl(){}

    @Override
    public void requestNearby(double lat, double lon) {
        query.setLat(lat);
        query.setLon(lon);
        model
                .queryNearby(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(LoanManagerLocationListDTO::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<LoanManagerLoactionDTO>>() {
                    @Override
                    public void onStart() {
                        // replaces the default start handling with nothing
                    }

                    @Override
                    public void onNext(List<LoanManagerLoactionDTO> data) {
                        // The view may detach while the request is running. In that case the rows
                        // are dropped.
                        if(isViewAttached()){
                            getView().showManagers(data);
                        }
                    }
                });
    }
}
