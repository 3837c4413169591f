/*
 * Groups the three interfaces of the address-switching screen. The view receives search results,
 * saved searches and messages. The presenter takes search, save, delete, load and city calls from
 * the view. The model stores, loads and deletes MapSearchRecord entries.
 */
package com.tornefen.app.ui.activity.switchaddress;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.core.db.entity.MapSearchRecord;

import java.util.List;

public interface SwitchAddressContract {
	
	interface SwitchAddressViewContract extends ActivityMvpView {
		
		void showToast(String text);
		
		void showSearchResult(List<SuggestionResult.SuggestionInfo> suggestions);
		
		void showSearchHistory(List<MapSearchRecord> historys);
	}
	
	interface SwitchAddressPresenterContract {
		
		/**
		 * Callers pass a city here, but the presenter searches with the city last given to
		 * setCity.
		 */
		void searchSuggestions(String searchStr,String city);
		
		void saveRecord(String searchStr,String city);
		
		void loadHistory();
		
		void deleteRecord(MapSearchRecord mapSearchRecord);
		
		void setCity(String currentCity);
	}
	
	interface SwitchAddressModelContract extends Model {
		void saveRecord(String searchStr,String city);
		void deleteRecord(MapSearchRecord record);
		List<MapSearchRecord> loadRecords();
		
	}
}
