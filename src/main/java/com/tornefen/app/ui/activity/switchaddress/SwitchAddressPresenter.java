/*
 * Connects the view to the map suggestion search and to the stored history. searchSuggestions
 * checks for a keyword and for a city set through setCity, sends a request, and forwards only
 * suggestions that carry coordinates to the view. Save, load and delete calls go to the model. The
 * SuggestionSearch object is created with the presenter and destroyed in detachView.
 */
package com.tornefen.app.ui.activity.switchaddress;

import android.text.TextUtils;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.core.db.entity.MapSearchRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchAddressPresenter extends ActivityPresenter<SwitchAddressContract.SwitchAddressViewContract,SwitchAddressModel > implements SwitchAddressContract.SwitchAddressPresenterContract {
	private SuggestionSearch suggestionSearch;
	private List<MapSearchRecord> searchHistory;
	private String city;
	
	@Inject
	public SwitchAddressPresenter() {
		suggestionSearch= SuggestionSearch.newInstance();
		searchHistory = new ArrayList<>();
	}
	
	@Override
	public void searchSuggestions(String searchStr,String city) {
		// An empty keyword is reported first; a missing city is reported only when a keyword is
		// present, and in both cases no request is sent.
		if (TextUtils.isEmpty(searchStr)) {
			if(isViewAttached())
				getView().toast(R.string.app_enter_search_keyword);
		}else if(TextUtils.isEmpty(this.city)){
			if(isViewAttached())
				getView().toast(R.string.app_select_city);
		} else {
			// The result listener is set again on every search, replacing the previous one.
			suggestionSearch.setOnGetSuggestionResultListener(res -> {
				// A null response or a null suggestion list leaves the view unchanged.
				if(res==null||res.getAllSuggestions()==null)
					return;
				if(isViewAttached()) {
					// only suggestions with coordinates are shown
					List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
					for(SuggestionResult.SuggestionInfo sug : res.getAllSuggestions()){
						if(sug.pt!=null)
						suggestions.add(sug);
					}
					getView().showSearchResult(suggestions);
				}
			});
			suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(searchStr).city(this.city));
		}
	}
	
	@Override
	public void saveRecord(String searchStr, String city) {
		model.saveRecord(searchStr,city);
	}
	
	@Override
	public void loadHistory() {
		searchHistory = model.loadRecords();
		// A null or empty history leaves the view's list as it was.
		if(searchHistory!=null&&searchHistory.size()!=0) {
			if(isViewAttached())
				getView().showSearchHistory(searchHistory);
		}
	}
	
	@Override
	public void deleteRecord(MapSearchRecord mapSearchRecord) {
		model.deleteRecord(mapSearchRecord);
	}
	
	@Override
	public void setCity(String city) {
		this.city = city;
	}
	
	@Override
	public void detachView() {
		super.detachView();
		// Releases the search object once the view is gone.
		suggestionSearch.destroy();
	}
}
