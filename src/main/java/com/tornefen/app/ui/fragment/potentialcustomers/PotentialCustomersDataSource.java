/*
 * Fetches nearby entries. Each call builds a MapApi client for the configured API URL, turns the
 * query into a request map and returns getNearbyCreditManagers as an Observable, so the presenter
 * controls when the request runs by subscribing.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PotentialCustomersDataSource implements PotentialCustomersContract.Model {

    @Inject
    public PotentialCustomersDataSource() {}

    @Override
    public Observable<CommonResponse<LoanManagerLocationListDTO>> fetchNearby(NearbyManagerQuery query) {
        return  ClientManager.getClient(UrlConfig.getApiUrl())
                .create(MapApi.class).getNearbyCreditManagers(RequestUtils.toMap(query));
    }

}
