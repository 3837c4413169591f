/*
 * Sends a NearbyManagerQuery to MapApi's getNearbyCreditManagers, keeping no state of its own.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NearbyManagerModel implements NearbyManagerContract.Model{

  @Inject
  public NearbyManagerModel(){

  }

  @Override
  public Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearbyManagers(NearbyManagerQuery loanManagerQuery) {
    // Each call builds the client for UrlConfig.getApiUrl() and the API instance again, and passes
    // the query as the map that RequestUtils.toMap returns.
    return ClientManager.getClient(UrlConfig.getApiUrl()).
        create(MapApi.class).
        getNearbyCreditManagers(RequestUtils.toMap(loanManagerQuery));
  }

}
