/* Stand-in for Baidu's map SDK (a renderer): turns map points into screen points and back, around the map status. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        // Here screen (0,0) is the target, not the view's corner.
        return 256 * Math.pow(2, map.getMapStatus().zoom) / 360;
    }

    public Point toScreenLocation(LatLng point) {
        LatLng target = map.getMapStatus().target;
        double scale = pixelsPerDegree();
        return new Point((int) Math.round((point.longitude - target.longitude) * scale),
                (int) Math.round((target.latitude - point.latitude) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getMapStatus().target;
        double scale = pixelsPerDegree();
        return new LatLng(target.latitude - point.y / scale, target.longitude + point.x / scale);
    }
}
