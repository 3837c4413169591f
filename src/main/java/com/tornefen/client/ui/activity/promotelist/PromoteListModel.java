/*
 * Reaches the API by looking up a client for UrlConfig.getApiUrl(), creating the MainApi service
 * and passing the query as a map built by RequestUtils.toMap. The model holds no state, so both
 * calls build their request entirely from their argument.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.query.ActivityContentUrlQuery;
import com.tornefen.basic.query.EventsQuery;
import com.tornefen.core.api.MainApi;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PromoteListModel implements PromoteListContract.Model {

    @Inject
    public PromoteListModel() {
    }

    @Override
    public Observable<CommonResponse<Rows<EventsDTO>>> getEvents(EventsQuery query) {
    	 // The events query is sent to the getPlatformActivities endpoint.
    	 return ClientManager
                 .getClient(UrlConfig.getApiUrl())
                 .create(MainApi.class)
                 .getPlatformActivities(RequestUtils.toMap(query));
    }

	@Override
	public Observable<CommonResponse<String>> getActivityContentUrl(ActivityContentUrlQuery query) {
		 return ClientManager
	                .getClient(UrlConfig.getApiUrl())
	                .create(MainApi.class)
	                .getActivityContentUrl(RequestUtils.toMap(query));
	}

}
