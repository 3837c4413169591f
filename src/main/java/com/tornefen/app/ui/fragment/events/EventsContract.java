/*
 * Declares the platform events screen's roles. The model fetches a Rows page of EventsDTO and,
 * separately, a detail URL string. The view renders rows, footer states and a detail URL. The
 * presenter actions page from a minId and load a detail URL by platform activity id.
 */
package com.tornefen.app.ui.fragment.events;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.query.ActivityContentUrlQuery;
import com.tornefen.basic.query.EventsQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * 功能 活动表现接口
 */

public interface EventsContract {
	
	public interface EventsModel extends Model{

		Observable<CommonResponse<Rows<EventsDTO>>> queryEvents(EventsQuery query);

		Observable<CommonResponse<String>> queryDetailUrl(ActivityContentUrlQuery query);
		
	}
	
	public interface EventsView extends FragmentMvpView{
		
		void showList(List<EventsDTO> data);
		
		void showNoMore();
		
		void showHaveMore();
		
		void showWaitMore();
		
		void showDetailUrl(String url);
		
	}
	
	public interface EventsPresenterActions {
		
		void loadMore();
		
		void reloadFrom(BigInteger minId);
		
		void loadDetailUrl(BigInteger platformActivityId);
		
	}
	
	
}
