/* Stand-in for the Baidu location SDK (com.baidu.location), written for this app: a plain stand-in that
 * reports the device position from Android's LocationManager. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
