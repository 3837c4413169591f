/* Stand-in for Baidu's map search service: receives a suggestion search's result. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
