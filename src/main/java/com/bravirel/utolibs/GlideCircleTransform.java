package com.bravirel.utolibs;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to the largest centred circle that fits the target size; the corners become
 * transparent.
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * The ID is fed into both the disk cache key and hashCode, so changing it gives new keys and
     * earlier cached circle crops are no longer found.
     */
    private static final String ID = "com.bravirel.utolibs.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the fixed ID goes into the key, matching equals: every instance writes the same
        // bytes.
        messageDigest.update(ID_BYTES);
    }

    // All instances transform alike, so they are equal and share one cache key.
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
