/* Stand-in for Baidu's map search service: the places a suggestion search found. */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        public SuggestionInfo(String key, String city, String district, LatLng pt) {
            this.key = key;
            this.city = city;
            this.district = district;
            this.pt = pt;
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
        if (!suggestions.isEmpty()) error = ERRORNO.NO_ERROR;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
