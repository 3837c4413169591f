/*
 * Declares the three roles of the address switch screen. The view shows toasts, suggestion results
 * and saved history. The model inserts, deletes and lists search records. The presenter searches,
 * saves, loads and deletes records and holds a city.
 */
package com.tornefen.client.ui.activity.switchaddress;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tornefen.client.base.mvp.ActivityView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.core.db.entity.MapSearchRecord;

import java.util.List;

public interface SwitchAddressContract {

    interface SwitchAddressViewContract extends ActivityView {
        void showToast(String msg);

        void showSearchResult(List<SuggestionResult.SuggestionInfo> list);

        void showSearchHistory(List<MapSearchRecord> records);
    }

    interface SwitchAddressModelContract extends Model {
        void insertRecord(String searchStr, String city);

        void deleteRecord(MapSearchRecord record);

        List<MapSearchRecord> loadAllRecords();
    }

    interface SwitchAddressPresenterContract {
        void search(String searchStr, String city);

        void saveRecord(String searchStr, String city);

        void loadSearchHistory();

        void deleteRecord(MapSearchRecord record);

        /**
         * Must be called before search, since the presenter checks this stored city rather than
         * search's argument.
         */
        void setCity(String city);
    }
}
