/* Stand-in for MVPArms (com.jess.arms), written for this app: the Application base that runs the framework.
 * attachBaseContext: every <application> meta-data entry whose value is "ConfigModule" names a ConfigModule
 * class, made with its public no-arg constructor; the modules add their AppLifecycles and
 * ActivityLifecycleCallbacks; each AppLifecycles.attachBaseContext runs.
 * onCreate: the modules' applyOptions fill one GlobalConfigModule.Builder; the AppComponent is built from it;
 * the modules add their FragmentLifecycleCallbacks; the framework's ActivityLifecycle and then the modules'
 * activity callbacks are registered; each AppLifecycles.onCreate runs (the AppComponent exists by then).
 * onTerminate: each AppLifecycles.onTerminate runs and the callbacks are unregistered. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application implements App {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private ActivityLifecycle mActivityLifecycle;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules.addAll(parseModules(base));
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        AppManager appManager = AppManager.getAppManager().init(this);
        // The AppComponent is built by hand here, while MVPArms builds it with Dagger.
        mAppComponent = new Component(this, builder.build(), appManager);

        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        mActivityLifecycle = new ActivityLifecycle(appManager, mAppComponent, fragmentLifecycles);
        registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
        if (mActivityLifecycle != null) {
            unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in " + BaseApplication.class.getName() + ".onCreate");
        }
        return mAppComponent;
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the manifest's meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                try {
                    Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                    if (!(module instanceof ConfigModule)) {
                        throw new IllegalStateException(key + " is not a " + ConfigModule.class.getName());
                    }
                    modules.add((ConfigModule) module);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot make the ConfigModule " + key, e);
                }
            }
        }
        return modules;
    }

    /** The one AppComponent: Gson, repository manager and error handler from the options. */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final Gson mGson;
        private final IRepositoryManager mRepositoryManager;
        private final RxErrorHandler mRxErrorHandler;
        private final ImageLoader mImageLoader;
        private final AppManager mAppManager;
        private final Cache<String, Object> mExtras = new IntelligentCache<>();

        Component(Application application, GlobalConfigModule config, AppManager appManager) {
            this.mApplication = application;
            this.mGson = AppModule.provideGson(application, config.provideGsonConfiguration());
            this.mRepositoryManager = new RepositoryManager(application, config, mGson);
            this.mRxErrorHandler = RxErrorHandler.builder().with(application)
                    .responseErrorListener(config.provideResponseErrorListener()).build();
            // This ImageLoader has no strategy, while MVPArms gives one that loads through the
            // configured strategy.
            this.mImageLoader = new ImageLoader();
            this.mAppManager = appManager;
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }

        @Override
        public Cache<String, Object> extras() {
            return mExtras;
        }
    }
}
