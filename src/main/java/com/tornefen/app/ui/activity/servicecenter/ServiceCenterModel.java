/*
 * Fetches help data for the service-center presenter. It turns the query object into a parameter
 * map with RequestUtils.toMap and calls MainApi.getNewHelpList on the client for UrlConfig's API
 * URL. The presenter, not this method, applies the schedulers and unwraps the response.
 */
package com.tornefen.app.ui.activity.servicecenter;

import com.tornefen.basic.dto.HelpDTO;
import com.tornefen.basic.query.HelpListQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ServiceCenterModel implements ServiceCenterContract.Model {

    @Inject
    public ServiceCenterModel(){

    }
	@Override
	public Observable<CommonResponse<HelpDTO>> getHelpList(HelpListQuery query) {
		Map<String,Object> paramsMap=RequestUtils.toMap(query);
        return ClientManager.getClient(UrlConfig.getApiUrl()).create(MainApi.class).getNewHelpList(paramsMap);
	}

}
