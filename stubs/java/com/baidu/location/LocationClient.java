/*
 * Stand-in for Baidu's location SDK (a device service). There is no positioning here: start()
 * reports the fix that the host (the start command, a test) set with setDeviceLocation, on the
 * main looper; with none set it reports a fix of type TypeCriteriaException (no position).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation deviceLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The host sets the device's position; null means the device has no fix. */
    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        // Reports one fix per start, whatever scanSpan is; the SDK repeats fixes at that interval.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation fix = deviceLocation != null ? deviceLocation : new BDLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
