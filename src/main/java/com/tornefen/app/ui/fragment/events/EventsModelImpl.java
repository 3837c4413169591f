/*
 * Sends the events screen's requests. Each query object becomes a request map sent through the
 * MainApi client for the configured API URL: getPlatformActivities for a page of events, and
 * getActivityContentUrl for one activity's detail URL.
 */
package com.tornefen.app.ui.fragment.events;

import com.tornefen.app.ui.fragment.events.EventsContract.EventsModel;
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

public class EventsModelImpl  implements EventsModel{

	@Inject
	public EventsModelImpl(){}

	@Override
	public Observable<CommonResponse<Rows<EventsDTO>>> queryEvents(EventsQuery query) {
		// The client and the API proxy are obtained inside each call, and nothing is kept in
		// fields.
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(MainApi.class)
				.getPlatformActivities(RequestUtils.toMap(query));
	}

	@Override
	public Observable<CommonResponse<String>> queryDetailUrl(ActivityContentUrlQuery query) {
		return ClientManager.getClient(UrlConfig.getApiUrl())
				.create(MainApi.class)
				.getActivityContentUrl(RequestUtils.toMap(query));
	}

	
}
