/*
 * Drives the nearby loan map screen. Each request method builds or updates a query, calls the
 * model and subscribes one of this package's subscriber classes, which push results to the view
 * only while it is attached. Shared state links the calls: nearbyQuery keeps its position and loan
 * type filter between requests, managers holds the last manager list and supplies sendMessage's
 * recipients, and noticeQuery is replaced on each notice load. Reverse geocoding uses the map
 * library's GeoCoder.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyLoanMapPresenter extends ActivityPresenter<NearbyLoanMapContract.View2, NearbyLoanMapModel>
implements NearbyLoanMapContract.Presenter
{
	
	/**
	 * Created together with the presenter and reused by every requestPoi call.
	 */
	private GeoCoder geoCoder = GeoCoder.newInstance();
	
	private PoiSearch poiSearch = PoiSearch.newInstance();
	
	/**
	 * Kept across calls, so a loan type set by setLoanType stays in effect until
	 * requestAllNearbyManagers clears it.
	 */
	private NearbyManagerQuery nearbyQuery = new NearbyManagerQuery();
	
	private MapCommonUseQuery commonUseQuery =new MapCommonUseQuery();
	
	private MapNoticeQuery noticeQuery = new MapNoticeQuery();
	
	/**
	 * Package-visible so ManagersSubscriber can replace its contents; getManagers returns this
	 * same list object.
	 */
	List<LoanManagerLoactionDTO> managers = new ArrayList<>();
	
	@Inject
	public NearbyLoanMapPresenter()
	{

	}

	@Override
	public void requestPoi(LatLng ll)
	{
		// Each call installs a new listener in place of the one set before.
		geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener()
		{

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result)
			{
				// A null result or any error code shows the fixed failure text instead of an
				// address.
				if( ( result != null ) && ( result.error == SearchResult.ERRORNO.NO_ERROR ) )
				{
					if( isViewAttached() )
					{
						getView().showPoiData(result.getSematicDescription());
					}
				}
				else
				{
					if( isViewAttached() )
					{
						getView().showPoiData("定位失败");
					}
				}
			}

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result)
			{
				
			}
		});
		
      geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
	}

	@Override
	public void checkGuide()
	{
		// No transformers are composed, so the cached value is read and checked on the calling
		// thread during subscribe. An empty string maps to true, meaning the guide has not been
		// seen.
		model.fetchGuideState("isGuide_c")
			.map(s -> TextUtils.isEmpty(s))
			.subscribe(new GuideCheckSubscriber(this));
	}

	@Override
	public void requestNearbyManagers(LatLng ll)
	{
		// Coordinates are written into the shared query, so they stay there for later calls.
		nearbyQuery.setLat(ll.latitude);
		nearbyQuery.setLon(ll.longitude);
		// The response is unwrapped twice between the two transformers: first CommonResponse to
		// its data, then the list DTO to its rows.
		model.fetchNearbyManagers(nearbyQuery)
			.compose(this.<CommonResponse<LoanManagerLocationListDTO>>ioTransformer())
			.map(CommonResponse::getData)
			.map(LoanManagerLocationListDTO::getRows)
			.compose(this.<List<LoanManagerLoactionDTO>>mainThreadTransformer())
			.subscribe(new ManagersSubscriber(this));
	}

	@Override
	public void requestAllNearbyManagers(LatLng ll)
	{
		// Clearing the filter changes the shared query, so later requestNearbyManagers calls also
		// search all types until setLoanType runs again.
		nearbyQuery.setLoanTypeId(null);
		requestNearbyManagers(ll);
	}



	@Override
	public void requestCommonUseData()
	{
		commonUseQuery.setType("1");
		model.fetchCommonUse(commonUseQuery)
			.compose(this.<CommonResponse<List<MapCommonUseDTO>>>ioTransformer())
			.map(CommonResponse::getData)
			.compose(this.<List<MapCommonUseDTO>>mainThreadTransformer())
			.subscribe(new CommonUseSubscriber(this));
	}

	@Override
	public void requestMapNotices()
	{
		// A fresh query drops the content and recipients set by an earlier sendMessage, so the
		// notice load carries neither.
		noticeQuery =new MapNoticeQuery();
		model.sendNotice(noticeQuery)
			.compose(this.<CommonResponse<List<MapNoticeDTO>>>ioTransformer())
			.map(CommonResponse::getData)
			.compose(this.<List<MapNoticeDTO>>mainThreadTransformer())
			.subscribe(new MapNoticeSubscriber(this));
	}

	@Override
	public void sendMessage(String content)
	{
		// Null or empty content returns with no request and no feedback.
		if( !TextUtils.isEmpty(content) )
		{
			// Set before the managers check, so the content stays on the query even when sending
			// is refused.
			noticeQuery.setContent(content);
			StringBuilder builder = new StringBuilder();
			// The list is empty when no managers have loaded yet or the last load returned none.
			if( managers.isEmpty() )
			{
				if( isViewAttached() )
				{
					getView().toast("定位失败，不能发送消息");
				}
			}
			else
			{
				// Each recipient id is followed by a comma, so ids 12 and 7 give "12,7,".
				for(LoanManagerLoactionDTO dto : managers)
				{
					builder.append( dto.getUserId() );
					builder.append(",");
				}
				noticeQuery.setGroupBid(builder.toString());
				// On success, SendMessageSubscriber reloads the notices, which also replaces
				// noticeQuery.
				model.sendNotice(noticeQuery)
					.compose(this.<CommonResponse<List<MapNoticeDTO>>>ioTransformer())
					.map(CommonResponse::getData)
					.compose(this.<List<MapNoticeDTO>>mainThreadTransformer())
					.subscribe(new SendMessageSubscriber(this));
			}
		}
	}

	@Override
	public void requestLoanTypes()
	{
		// Unwraps in two steps, first to the response data and then to its rows.
		model.fetchLoanTypes()
			.compose(this.<CommonResponse<Rows<LoanTypeDTO>>>ioTransformer())
			.map(CommonResponse::getData)
			.map(Rows::getRows)
			.compose(this.<List<LoanTypeDTO>>mainThreadTransformer())
			.subscribe(new LoanTypeSubscriber(this));
	}

	@Override
	public List<LoanManagerLoactionDTO> getManagers()
	{
		return managers;
	}

	@Override
	public void setLoanType(int loanType)
	{
		// Only stores the filter; a later requestNearbyManagers call is needed for it to take
		// effect.
		nearbyQuery.setLoanTypeId(loanType);
	}

}
