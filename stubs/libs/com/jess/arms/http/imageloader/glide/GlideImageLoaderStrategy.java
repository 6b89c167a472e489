/* Stand-in for MVPArms (com.jess.arms), written for this app: the image loader strategy handing on to Glide. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        if (context == null || config == null || config.imageView == null) {
            throw new IllegalArgumentException("Context, config and its ImageView are required");
        }
        RequestBuilder<?> request = Glide.with(context).load(config.url);
        if (config.placeholder != 0) {
            request = request.placeholder(config.placeholder);
        }
        if (config.errorPic != 0) {
            request = request.error(config.errorPic);
        }
        request.into(config.imageView);
    }

    @Override
    public void clear(Context context, ImageConfigImpl config) {
        if (context != null && config != null && config.imageView != null) {
            Glide.with(context).clear(config.imageView);
        }
    }
}
