/*
 * Defines the contract for the nearby-managers screen. The presenter takes a coordinate pair, the
 * model turns a query into a network observable of a manager list, and the view receives the rows
 * to display.
 */
package com.tornefen.app.ui.fragment.peer;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface PeerContract {

    interface PeerView extends FragmentMvpView{

        void showManagers(List<LoanManagerLoactionDTO> data);
    }

    interface PeerPresenter{
        /**
         * Latitude comes before longitude. The implementation copies both into a query object
         * before it issues the request.
         */
        void requestNearby(double lat,double lon);
    }

    interface PeerModel extends Model{
        Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearby(NearbyManagerQuery query);
    }
}
