/* Stand-in for Baidu's map SDK (a renderer): a point of interest on the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    public String name;
    public LatLng position;
}
