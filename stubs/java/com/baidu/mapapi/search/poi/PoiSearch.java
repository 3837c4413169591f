/* Stand-in for Baidu's map search service: the point-of-interest search (the screens make it and ask nothing of it). */
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
