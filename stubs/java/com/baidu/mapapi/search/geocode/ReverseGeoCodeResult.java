/* Stand-in for Baidu's map search service: the description of a point. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private String sematicDescription;

    public String getSematicDescription() {
        return sematicDescription;
    }

    void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
        error = ERRORNO.NO_ERROR;
    }
}
