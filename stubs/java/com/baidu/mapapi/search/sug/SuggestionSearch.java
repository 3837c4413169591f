/* Stand-in for Baidu's map search service: suggests the known places (see Places) whose name holds the
 * keyword, those in the given city first; the result comes on the main looper until the search is
 * destroyed. */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (TextUtils.isEmpty(option.keyword)) return false;
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo place : Places.all()) {
            if (place.key != null && place.key.contains(option.keyword)) {
                if (option.city != null && option.city.equals(place.city)) found.add(0, place);
                else found.add(place);
            }
        }
        OnGetSuggestionResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null && !destroyed) target.onGetSuggestionResult(new SuggestionResult(found));
        });
        return true;
    }

    /** Releases the search: its listener goes, and results on their way are dropped. */
    public void destroy() {
        listener = null;
        destroyed = true;
    }
}
