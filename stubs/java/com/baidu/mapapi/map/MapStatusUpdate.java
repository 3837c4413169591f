/* Stand-in for Baidu's map SDK (a renderer): a change of the map status. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;
    final float zoomBy;

    MapStatusUpdate(MapStatus status, float zoomBy) {
        this.status = status;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) return status;
        return new MapStatus(current.target, Math.max(3f, Math.min(21f, current.zoom + zoomBy)));
    }
}
