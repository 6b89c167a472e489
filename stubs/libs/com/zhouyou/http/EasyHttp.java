/* Stand-in for RxEasyHttp (com.zhouyou.http), written for this app: holds the global configuration BaseApp sets. The app sends
 * no request through it, so nothing here makes one. */
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

/**
 * Keeps each setting in a field that nothing here reads, whereas the library passes them on to the
 * OkHttp client and Retrofit it builds its requests with, so none of these calls changes any
 * network behaviour.
 */
public final class EasyHttp {
    private static Application sContext;
    private static volatile EasyHttp sInstance;

    private String mBaseUrl;
    private String mDebugTag;
    private boolean mPrintException;
    private long mReadTimeOut;
    private long mWriteTimeOut;
    private long mConnectTimeout;
    private int mRetryCount;
    private int mRetryDelay;
    private int mRetryIncreaseDelay;
    private CacheMode mCacheMode;
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private final HttpParams mCommonParams = new HttpParams();

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        if (sContext == null) {
            throw new IllegalStateException("Call EasyHttp.init(Application) first");
        }
        if (sInstance == null) {
            synchronized (EasyHttp.class) {
                if (sInstance == null) {
                    sInstance = new EasyHttp();
                }
            }
        }
        return sInstance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        mDebugTag = tag;
        mPrintException = isPrintException;
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        mReadTimeOut = readTimeOut;
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeout) {
        mWriteTimeOut = writeTimeout;
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        mConnectTimeout = connectTimeout;
        return this;
    }

    public EasyHttp setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        mRetryDelay = retryDelay;
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        mRetryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        mCommonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public EasyHttp addCommonParams(HttpParams params) {
        mCommonParams.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }
}
