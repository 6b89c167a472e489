package com.melneren.driver.app;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import timber.log.Timber;

/**
 * Global handler of errors that reach the RxErrorHandler: logs them. No request of the app goes
 * through an ErrorHandleSubscriber (BaseDisObserver turns errors into messages itself), so
 * nothing else is needed here.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Only logged at warn level with its stack trace; the user sees nothing and the error is
        // not rethrown.
        Timber.tag("Catch-Error").w(t);
    }
}
