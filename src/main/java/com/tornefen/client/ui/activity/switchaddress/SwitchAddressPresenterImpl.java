/*
 * Runs Baidu suggestion searches for the address switch screen and keeps its search history
 * through the model. search refuses an empty keyword or an unset city with a toast. Otherwise it
 * requests suggestions for the keyword within the city stored by setCity and sends the view only
 * those that carry a point. History loading, saving and deleting pass straight through to the
 * model. The suggestion search object lives as long as the presenter and is destroyed in
 * detachView.
 */
package com.tornefen.client.ui.activity.switchaddress;

import android.text.TextUtils;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.tornefen.client.R;
import com.tornefen.client.base.mvp.ActivityPresenter;
import com.tornefen.core.db.entity.MapSearchRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchAddressPresenterImpl extends ActivityPresenter<SwitchAddressContract.SwitchAddressViewContract, SwitchAddressModelImpl> implements SwitchAddressContract.SwitchAddressPresenterContract {

    private SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
    private List<MapSearchRecord> historyRecords;
    private String city;

    @Inject public SwitchAddressPresenterImpl() {
        historyRecords = new ArrayList<>();
    }

    @Override
    public void search(String searchStr, String city) {
        if (TextUtils.isEmpty(searchStr)) {
            if (isViewAttached()) getView().toast(R.string.client_enter_search_keyword);
            return;
        }
        // Both this check and the request below use the field set by setCity; the city argument is
        // not read.
        if (TextUtils.isEmpty(this.city)) {
            if (isViewAttached()) getView().toast(R.string.client_select_city);
            return;
        }
        // The listener is replaced on each search. Results arrive asynchronously and are dropped
        // if the view has detached by then.
        suggestionSearch.setOnGetSuggestionResultListener(result -> {
            if (result != null && result.getAllSuggestions() != null && isViewAttached()) {
                List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
                for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                    // Suggestions without a point are skipped because the view reads pt's latitude
                    // and longitude when one is chosen.
                    if (info.pt != null) {
                        list.add(info);
                    }
                }
                getView().showSearchResult(list);
            }
        });
        suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(searchStr).city(this.city));
    }

    @Override
    public void saveRecord(String searchStr, String city) {
        model.insertRecord(searchStr, city);
    }

    @Override
    public void loadSearchHistory() {
        historyRecords = model.loadAllRecords();
        // A null or empty list leaves the view untouched, so any list shown earlier stays as it
        // was.
        if (historyRecords != null && historyRecords.size() != 0 && isViewAttached()) {
            getView().showSearchHistory(historyRecords);
        }
    }

    @Override
    public void deleteRecord(MapSearchRecord record) {
        model.deleteRecord(record);
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void detachView() {
        super.detachView();
        suggestionSearch.destroy();
    }
}
