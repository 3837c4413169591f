/*
 * Model for the map screen. Four methods each build a MapApi client on the API base URL per call
 * and return the request Observable unchanged, leaving transformers and unwrapping to the
 * presenter. The guide state lives in the app's ACache under the fixed key "isGuide_c".
 * fetchGuideState reads it and saveGuideState writes it, both using the injected application as
 * the cache context, so they need injection to have run.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.core.CoreApplication;
import com.tornefen.core.api.MapApi;
import com.tornefen.core.di.ForApplication;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;
import com.jiahuaandroid.basetools.utils.ACache;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NearbyLoanMapModel
	implements com.tornefen.client.ui.activity.nearbyloanmap.NearbyLoanMapContract.Model
{

	/**
	 * Filled by field injection after construction and null until then.
	 */
	@Inject
    @ForApplication(name = "Application")
    protected CoreApplication application;

	@Inject
	public NearbyLoanMapModel()
	{

	}

	@Override
	public Observable<CommonResponse<LoanManagerLocationListDTO>>
	fetchNearbyManagers(NearbyManagerQuery query)
	{
		// A new API proxy is created on each call, and RequestUtils.toParams turns the query into
		// request parameters.
		MapApi api
		= ClientManager
			.getClient(UrlConfig.getApiUrl())
			.create(MapApi.class);
		return
		api.getNearbyCreditManagers(
			RequestUtils.toParams(query));
	}

	@Override
	public Observable<CommonResponse<List<MapCommonUseDTO>>>
	fetchCommonUse(MapCommonUseQuery query)
	{
		MapApi api
		= ClientManager
			.getClient(UrlConfig.getApiUrl())
			.create(MapApi.class);
		return
		api.getCommonUseMapItems();
	}

	@Override
	public Observable<CommonResponse<List<MapNoticeDTO>>>
	sendNotice(MapNoticeQuery query)
	{
		MapApi api
		= ClientManager
			.getClient(UrlConfig.getApiUrl())
			.create(MapApi.class);
		return
		api.getNoticeTimes(
			RequestUtils.toParams(query));
	}

	@Override
	public Observable<CommonResponse<Rows<LoanTypeDTO>>> fetchLoanTypes()
	{
		MapApi api
		= ClientManager
			.getClient(UrlConfig.getApiUrl())
			.create(MapApi.class);
		return
		api.getLoanTypes();
	}

	@Override
	public Observable<String> fetchGuideState(String key)
	{
		// A missing entry becomes an empty string, so the stream always has a value to emit;
		// RxJava's just does not accept null.
		String s = ACache.get( application ).getAsString("isGuide_c");
		if( s == null )
		{
			s = "";
		}
		return 
		Observable.just(s);
	}

	@Override
	public void saveGuideState()
	{
		// Stores the key as its own value. Any non-empty value marks the guide as seen, because
		// checkGuide tests only for emptiness.
		ACache.get( application ).put("isGuide_c", "isGuide_c");
	}

}
