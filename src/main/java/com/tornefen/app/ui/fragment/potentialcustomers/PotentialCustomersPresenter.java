/*
 * Loads nearby entries for a given position. One query object is reused across calls: it keeps the
 * user type of 2 set in the constructor, while loadNearby overwrites the latitude and longitude
 * each time. The response is fetched on the IO scheduler, unwrapped from CommonResponse to the
 * rows of LoanManagerLocationListDTO and switched to the main thread. It is handed to the view
 * only if a view is still attached.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

public class PotentialCustomersPresenter extends FragmentPresenter<PotentialCustomersContract.View2,PotentialCustomersDataSource> implements PotentialCustomersContract.Presenter {

    private NearbyManagerQuery query;

    @Inject
    public PotentialCustomersPresenter() {
        query = new NearbyManagerQuery();
        query.setUserType(2);
    }

    @Override
    public void loadNearby(double lat,double lon) {
        query.setLat(lat);
        query.setLon(lon);
        model
                .fetchNearby(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(LoanManagerLocationListDTO::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new FragmentRequestObserver<List<LoanManagerLoactionDTO>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(List<LoanManagerLoactionDTO> o) {
                        handleCustomers(o);
                    }

                    public void handleCustomers(List<LoanManagerLoactionDTO> customers){
                        if (isViewAttached()) {
                            getView().showCustomers(customers);
                        }
                    }
                });
    }
}
