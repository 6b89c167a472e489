/* Stand-in for MVPArms (com.jess.arms), written for this app: the entry point of Glide's request API, handing on to Glide. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideArms {
    private GlideArms() {
    }

    /**
     * Returns Glide's RequestManager, while the GlideArms that Glide generates for MVPArms returns
     * GlideRequests.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
