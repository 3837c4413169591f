/*
 * Declares the three roles of the nearby-manager screen: the model returns the raw response for a
 * query, the presenter takes coordinates, and the view receives the unwrapped list of managers.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyManagerContract {

  interface View2 extends ActivityView {
    void showData(List<LoanManagerLoactionDTO> loanManagerLoactionDTOS);
  }

  interface Model extends com.tornefen.client.base.mvp.Model {
    /**
     * Results arrive as a CommonResponse wrapped around a list DTO; the presenter unwraps both
     * layers.
     */
    Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearbyManagers(NearbyManagerQuery loanManagerQuery);
  }

  interface Presenter{
    void loadNearbyManagers(double lat, double lon);
  }
}
