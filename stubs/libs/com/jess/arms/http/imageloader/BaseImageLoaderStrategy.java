/* Stand-in for MVPArms (com.jess.arms), written for this app: how the ImageLoader loads and clears images. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T> {
    void loadImage(Context context, T config);

    void clear(Context context, T config);
}
