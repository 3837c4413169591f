/*
 * Fetches nearby managers over the network. The query is flattened into a map of request
 * parameters and passed to the map API client created for the configured API base URL.
 */
package com.tornefen.app.ui.fragment.peer;

import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PeerModelImpl  implements PeerContract.PeerModel {

    @Inject
    public PeerModelImpl(){}


    @Override
    public Observable<CommonResponse<LoanManagerLocationListDTO>> queryNearby(NearbyManagerQuery query) {
       // A client is obtained on each call. No scheduler is applied here; the presenter moves the
       // work to the IO scheduler.
       return ClientManager.
               getClient(UrlConfig.getApiUrl()).
               create(MapApi.class).
               getNearbyCreditManagers(RequestUtils.toMap(query));
    }
}
