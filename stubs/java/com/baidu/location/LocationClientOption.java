/* Stand-in for Baidu's location SDK: the options of a location request. */
package com.baidu.location;

/**
 * LocationClient here stores these options and never acts on them.
 */
public class LocationClientOption {
    public boolean openGps;
    public String coorType;
    public boolean isNeedAddress;
    public boolean isNeedLocationDescribe;
    public int scanSpan;

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) { this.isNeedLocationDescribe = isNeedLocationDescribe; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
}
