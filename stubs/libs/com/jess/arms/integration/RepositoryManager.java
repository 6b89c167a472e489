/* Stand-in for MVPArms (com.jess.arms), written for this app: builds the Retrofit (base URL, Gson converter, RxJava2 call
 * adapter, the app's OkHttp client) on first use and caches one service object per interface. */
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        this.mApplication = application;
        this.mConfig = config;
        this.mGson = gson;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            if (mRetrofit == null) {
                mRetrofit = ClientModule.provideRetrofit(mApplication, mConfig,
                        ClientModule.provideClient(mApplication, mConfig), mGson);
            }
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
