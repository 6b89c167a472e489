/* Stand-in for the Baidu location SDK (com.baidu.location), written for this app: a plain stand-in that
 * reports the device position from Android's LocationManager. */
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    /** true: GPS and network fixes are used; false: network fixes only. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Kept only: positions are reported as the device gives them. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between reports; below 1000 the position is reported once per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
