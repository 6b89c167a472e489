/* Stand-in for MVPArms (com.jess.arms), written for this app: loads images through the strategy GlobalConfiguration set. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T> void loadImage(Context context, T config) {
        checkStrategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T> void clear(Context context, T config) {
        checkStrategy().clear(context, config);
    }

    private BaseImageLoaderStrategy checkStrategy() {
        if (mStrategy == null) {
            throw new IllegalStateException("No image loader strategy: set one with GlobalConfigModule.Builder.imageLoaderStrategy");
        }
        return mStrategy;
    }
}
