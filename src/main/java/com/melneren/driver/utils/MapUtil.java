package com.melneren.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Map helpers.
 */
public class MapUtil {

    /**
     * Draws a view that is not attached to a window (e.g. an inflated marker layout) into a
     * bitmap of its wrap-content size, for use as a map marker icon.
     */
    public static Bitmap getBitmapFromView(View view) {
        // A size of 0 with UNSPECIFIED puts no limit on the view, so it measures to its
        // wrap-content size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // A bitmap needs a positive size even when the view measures empty.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // A view that is not attached to a window is never laid out, so without this call it keeps
        // zero bounds and draws nothing.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
