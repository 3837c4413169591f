/*
 * Defines the roles of the nearby loan map screen. The presenter takes map positions and user
 * actions, asks the model for network data and the cached guide state, and pushes results to the
 * view through its show methods. Every model method returns an RxJava Observable except
 * saveGuideState, which writes directly.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.baidu.mapapi.model.LatLng;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.query.MapCommonUseQuery;
import com.tornefen.basic.client.query.MapNoticeQuery;
import com.tornefen.basic.client.query.NearbyManagerQuery;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyLoanMapContract
{

	interface View2 extends ActivityView
	{
		void showPoiData(String poi);

		/**
		 * Called once per manager, not once per list.
		 */
		void showLoanManagerData(LoanManagerLoactionDTO dto);

		void showCommonUseData(List<MapCommonUseDTO> t);

		void showMapNoticeData(List<MapNoticeDTO> list);

		void showLoanType(List<LoanTypeDTO> list);
		
		void showGuide();
	}

	interface Model extends com.tornefen.client.base.mvp.Model
	{

		Observable<CommonResponse<LoanManagerLocationListDTO>> 
		fetchNearbyManagers(NearbyManagerQuery query);
		
		Observable<CommonResponse<List<MapCommonUseDTO>>>
		fetchCommonUse(MapCommonUseQuery query);

		/**
		 * Called by the presenter both to load notices with a fresh query and to send a message
		 * once content and recipients are set on the query.
		 */
		Observable<CommonResponse<List<MapNoticeDTO>>>
		sendNotice(MapNoticeQuery query);

		Observable<CommonResponse<Rows<LoanTypeDTO>>> fetchLoanTypes();

		/**
		 * Emits the stored guide marker, or an empty string when none is saved.
		 */
		Observable<String> fetchGuideState(String key);

		void saveGuideState();
	}

	interface Presenter
	{
		void requestPoi(LatLng ll);
		
		void setLoanType(int loanType);
		
		void requestNearbyManagers(LatLng ll);
		
		/**
		 * Clears any loan type filter before requesting.
		 */
		void requestAllNearbyManagers(LatLng ll);
		
		void requestCommonUseData();
		
		void sendMessage(String message);

		void requestMapNotices();

		void requestLoanTypes();

		void checkGuide();

		/**
		 * Returns the list filled by the most recent managers request.
		 */
		List<LoanManagerLoactionDTO> getManagers();

	}

}
