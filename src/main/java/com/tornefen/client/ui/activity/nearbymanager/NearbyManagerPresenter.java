/*
 * Loads nearby managers for given coordinates and passes the resulting list to the attached view.
 * One NearbyManagerQuery is created with the presenter and reused, and each call overwrites only
 * its lat and lon.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

import java.util.List;

public class NearbyManagerPresenter extends ActivityPresenter<NearbyManagerContract.View2, NearbyManagerModel> implements NearbyManagerContract.Presenter {


    private NearbyManagerQuery query;
    @Inject
    public NearbyManagerPresenter() {
        query = new NearbyManagerQuery();
    }

    @Override
    public void loadNearbyManagers(double lat, double lon) {
        query.setLat(lat);
        query.setLon(lon);
        // The response is unwrapped to its data and then to its rows; in RxJava 2 a null from
        // either getter becomes a NullPointerException error instead of reaching onNext.
        model.queryNearbyManagers(query)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .map(LoanManagerLocationListDTO::getRows)
                .compose(mainThreadTransformer())
                .subscribe(new ActivityRequestObserver<List<LoanManagerLoactionDTO>>() {
                    @Override
                    public void onNext(List<LoanManagerLoactionDTO> loanManagerLoactionDTOS) {
                        // A view detached before the result arrives gets nothing.
                        if (isViewAttached()){
                            getView().showData(loanManagerLoactionDTOS);
                        }
                    }
                });
    }

}
