/*
 * Declares the roles for the nearby potential-customers list. The presenter takes a latitude and
 * longitude and asks the model for nearby entries, then passes the resulting
 * LoanManagerLoactionDTO list to the view in one call, with no paging.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface PotentialCustomersContract {
    interface View2 extends FragmentMvpView {

        void showCustomers(List<LoanManagerLoactionDTO> data);
    }

    interface Model extends com.tornefen.app.base.mvp.Model {
        Observable<CommonResponse<LoanManagerLocationListDTO>> fetchNearby(NearbyManagerQuery query);
    }

    interface Presenter {
        void loadNearby(double lat, double lon);
    }
}
