/* Stand-in for MVPArms (com.jess.arms), written for this app: the image loader the AppComponent gives (the screens get it
 * injected but load their images with GlideArms, so it has no methods). */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
