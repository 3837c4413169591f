/*
 * Ties together the view, model and presenter roles of the events list. The model returns
 * observables of wrapped responses: a page of events in Rows, or a content URL string. The view
 * receives rows and the footer states.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.query.ActivityContentUrlQuery;
import com.tornefen.basic.query.EventsQuery;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface PromoteListContract {
	
    interface View2 extends ActivityView {

    	void action2web(String url);
		void addOrderData(List<EventsDTO> events);

        void setNoMoreView();

        void setHaveMoreView();

        void setWaitMoreView();
        
    }

    interface Model extends com.tornefen.client.base.mvp.Model {
    	
    	Observable<CommonResponse<Rows<EventsDTO>>> getEvents(EventsQuery query);

        Observable<CommonResponse<String>> getActivityContentUrl(ActivityContentUrlQuery query);

    }

    interface Presenter {

		void loadEvents();

		/**
		 * minId sets the paging cursor that the following load starts from.
		 */
		void refresh(BigInteger minId);

        void loadActivityUrl(BigInteger platformActivityId);
    }
}
