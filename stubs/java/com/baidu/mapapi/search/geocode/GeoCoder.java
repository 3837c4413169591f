/* Stand-in for Baidu's map search service: describes a point by the nearest known place (see Places)
 * within a kilometre, "near" it when not at it; none there is RESULT_NOT_FOUND. The result comes on
 * the main looper. */
package com.baidu.mapapi.search.geocode;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.sug.SuggestionResult;

public class GeoCoder {
    private static final float RANGE_METRES = 1000f;
    private static final float AT_METRES = 50f;

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        if (point == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        float nearest = Float.MAX_VALUE;
        for (SuggestionResult.SuggestionInfo place : Places.all()) {
            if (place.pt == null) continue;
            float[] metres = new float[1];
            Location.distanceBetween(point.latitude, point.longitude, place.pt.latitude, place.pt.longitude, metres);
            if (metres[0] <= RANGE_METRES && metres[0] < nearest) {
                nearest = metres[0];
                result.setSematicDescription(metres[0] <= AT_METRES ? place.key : place.key + "附近");
            }
        }
        OnGetGeoCoderResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}
