/* Stand-in for Baidu's map search service: the places the searches answer from. There is no map
 * data here: the host (the start command, a test) adds the places the searches are to know. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

public class Places {
    private static final List<SuggestionResult.SuggestionInfo> PLACES = new ArrayList<>();

    public static synchronized void add(SuggestionResult.SuggestionInfo place) {
        PLACES.add(place);
    }

    public static synchronized List<SuggestionResult.SuggestionInfo> all() {
        return new ArrayList<>(PLACES);
    }
}
