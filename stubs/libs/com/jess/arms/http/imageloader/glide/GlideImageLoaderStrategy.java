/* Stand-in for MVPArms (com.jess.arms), written for this app: the Glide image loader strategy GlobalConfiguration sets
 * (no image is loaded through it). */
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
