/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine; a change of the map status. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /** The status after this update, for a map view of the given size in pixels. */
    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            return new MapStatus(fitZoom(width, height), bounds.getCenter(), current.targetScreen);
        }
        float zoom = Float.isNaN(status.zoom) ? current.zoom : Math.max(MIN_ZOOM, Math.min(status.zoom, MAX_ZOOM));
        return new MapStatus(zoom,
                status.target != null ? status.target : current.target,
                status.targetScreen != null ? status.targetScreen : current.targetScreen);
    }

    /**
     * The largest zoom at which the bounds fit the view, on a Mercator world 256 px wide at zoom 0.
     */
    private float fitZoom(int width, int height) {
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latSpan = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = MAX_ZOOM;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(width / (256 * lngSpan)));
        }
        if (latSpan > 0) {
            zoom = Math.min(zoom, log2(height / (256 * latSpan)));
        }
        return (float) Math.max(MIN_ZOOM, zoom);
    }

    private static double mercator(double latitude) {
        double lat = Math.toRadians(Math.max(-85, Math.min(latitude, 85)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
