/* Stand-in for Baidu's location SDK: receives the fixes a LocationClient reports. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    default void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
