/*
 * Pages platform events for EventsFragment through one EventsQuery whose minId advances to the
 * last row of each page. Each response is unwrapped from CommonResponse and Rows into a plain list
 * before it reaches the view. reloadFrom sets minId and then calls loadMore. loadDetailUrl is a
 * separate one-shot request for an activity's content URL.
 */
package com.tornefen.app.ui.fragment.events;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.app.ui.fragment.events.EventsContract.EventsPresenterActions;
import com.tornefen.app.ui.fragment.events.EventsContract.EventsView;
import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.query.ActivityContentUrlQuery;
import com.tornefen.basic.query.EventsQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class EventsPresenter extends
		FragmentPresenter<EventsView, EventsModelImpl> 
		implements EventsPresenterActions{
	
	/**
	 * Exactly this many rows means more may follow: 20 rows gives showWaitMore, 19 gives
	 * showNoMore.
	 */
	private int pageSize = 20;
	
	private EventsQuery query ;
	
	@Inject
	public EventsPresenter() {
		query = new EventsQuery();
	}

	@Override
	public void loadMore() {
		model.queryEvents(query)
		.compose(this.<CommonResponse<Rows<EventsDTO>>>applyIoSchedulerWithLifecycle())
		.map(CommonResponse::getData)
		.map(Rows::getRows)
		.compose(this.<List<EventsDTO>>applyMainSchedulers())
		.subscribe(new EmptyDefaultObserver<List<EventsDTO>>(){
			
			@Override
			public void onStart() {
				if (isViewAttached()) {
					getView().showHaveMore();
					}
			}
			
			@Override
			public void onError(Throwable e) {
				// The base error handling runs first, then the footer switches to no-more so
				// paging stops.
				super.onError(e);
				if (isViewAttached()) {
					getView().showNoMore();
				}
			}
			
			@Override
			public void onNext(List<EventsDTO> t) {
				if(!t.isEmpty()){
					// The next request sends this row's rownum as minId, e.g. 60 after a page that
					// ends at rownum 60; an empty page keeps the old minId.
					query.setMinId(t.get(t.size()-1).getRownum());
				}
				
				// showList runs before the footer call so the fragment has already cleared its
				// refreshing flag.
				getView().showList(t);
				
				// a full page means more items may follow
				if(t.size() == pageSize){
					getView().showWaitMore();
				}else{
					getView().showNoMore();
				}
			}
		});
		
	}

	@Override
	public void reloadFrom(BigInteger minId) {
		query.setMinId(minId);
		loadMore();
	}

	@Override
	public void loadDetailUrl(BigInteger platformActivityId) {
		// Uses its own query object, so the paging query's minId is left untouched.
		ActivityContentUrlQuery query = new ActivityContentUrlQuery();
		
		query.setPlatformActivityId(platformActivityId);
		
		model.queryDetailUrl(query)
		.compose(this.<CommonResponse<String>>applyIoSchedulerWithLifecycle())
		.map(CommonResponse::getData)
		.compose(this.<String>applyMainSchedulers())
		.subscribe(new FragmentRequestObserver<String>(){
			
			@Override
			public void onNext(String t) {
				getView().showDetailUrl(t);
			}
			
		});
		
	}

	
	
}
