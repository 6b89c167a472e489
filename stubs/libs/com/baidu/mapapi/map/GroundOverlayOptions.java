/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine; an image laid over a rectangle of the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class GroundOverlayOptions extends OverlayOptions {

    private LatLngBounds bounds;
    private BitmapDescriptor image;
    private int width;
    private int height;
    private float transparency;

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions dimensions(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Plain Overlay here; the Baidu SDK makes a GroundOverlay.
     */
    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
