/* Stand-in for MVPArms (com.jess.arms), written for this app: the type of the image loader strategy the app sets
 * (the app loads no image through the ImageLoader, so it has no methods). */
package com.jess.arms.http.imageloader;

public interface BaseImageLoaderStrategy {
}
