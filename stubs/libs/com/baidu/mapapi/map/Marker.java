/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine; a marker at a point. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean flat;

    Marker(LatLng position, BitmapDescriptor icon, boolean flat) {
        this.position = position;
        this.icon = icon;
        this.flat = flat;
    }
}
