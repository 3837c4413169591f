/*
 * Loads pages of events through one reused EventsQuery, whose minId acts as the paging cursor.
 * Each load maps the response to its row list and switches to the main thread. It then advances
 * the cursor and reports the rows and a footer state to the view. refresh only resets the cursor
 * before the same load. Activity URLs are fetched separately and handed to ActivityUrlObserver.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.query.ActivityContentUrlQuery;
import com.tornefen.basic.query.EventsQuery;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * @类名:PromoteListPresenter
 * @文件名:PromoteListPresenter
 * @功能:活动列表
*/
public class PromoteListPresenter extends ActivityPresenter<PromoteListContract.View2, PromoteListModel>
        implements PromoteListContract.Presenter {

    /**
     * The page size that decides whether another page may exist.
     */
    private int pageSize = 20;
    /**
     * Kept across calls so that each load continues from the last row of the previous page.
     */
    private EventsQuery query= new EventsQuery();

    @Inject
    public PromoteListPresenter() {
    }

	@Override
	public void loadEvents() {
		// The platform value is set again on every load, refresh included.
		query.setPlatformForm(new BigInteger("2"));
		model
				.getEvents(query)
				.compose(ioTransformer())
				.map(CommonResponse::getData)
				.map(Rows::getRows)
				.compose(mainThreadTransformer())
				.subscribe(new EmptyDefaultObserver() {
					@Override
					public void onNext(Object obj) {
						// The observer is untyped, so the row list produced by the map steps
						// arrives as Object and is cast back.
						handleEvents((List<EventsDTO>) obj);
					}

					@Override
					public void onStart() {
						// The view may already be detached when the request starts or fails, so it
						// is checked first.
						if (isViewAttached()) {
							getView().setHaveMoreView();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (isViewAttached()) {
							getView().setNoMoreView();
						}
					}

					public void handleEvents(List<EventsDTO> events) {
						// The cursor moves to the last row's rownum. An empty page leaves the
						// cursor where it was.
						if (!events.isEmpty()) {
							query.setMinId(events
							.get(events.size()-1)
									.getRownum());
						}
						getView().addOrderData(events);
						// A full page means more may follow. With pageSize 20, 20 rows arm
						// load-more, while 7 or 0 rows end paging.
						if (events.size() == pageSize) {
							getView().setWaitMoreView();
						} else {
							getView().setNoMoreView();
						}
					}
				});
	}

	@Override
	public void refresh(BigInteger minId) {
		// The activity passes 0 here, so a refresh restarts from the first page through the same
		// load path.
		query.setMinId(minId);
		loadEvents();
	}
	
	 /**
     * 查询活动链接后打开网页
     */
    @Override
    public void loadActivityUrl(BigInteger platformActivityId) {
    	// This local query shadows the field, so the paging cursor of the events query is
    	// untouched.
    	ActivityContentUrlQuery query = new ActivityContentUrlQuery();
    	query.setPlatformActivityId(platformActivityId);
        model
                .getActivityContentUrl(query)
                .compose(ioTransformer())
                .map(CommonResponse::getData)
                .compose(mainThreadTransformer())
                .subscribe(new ActivityUrlObserver(this));
    }
    
  

}
