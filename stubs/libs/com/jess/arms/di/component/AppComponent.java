/* Stand-in for MVPArms (com.jess.arms), written for this app: the objects the whole app shares; the Dagger components of the
 * screens depend on it. BaseApplication builds the one instance (a plain class, no Dagger). */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    /** A cache for anything the app wants to keep (under keys made with IntelligentCache.getKeyOfKeep). */
    Cache<String, Object> extras();
}
