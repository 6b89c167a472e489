package com.melneren.driver.app;

import com.melneren.driver.delegate.IControl;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: work on the io scheduler, results on the main thread.
 */
public final class RxUtils {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private RxUtils() {
    }

    /**
     * Use it with compose(); each call returns a new transformer, so any element type fits.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As applySchedulers, and shows the given LoadingType on the view while the request runs.
     * hideLoading runs after the subscriber's onComplete or onError (or on dispose), so a failure
     * state the subscriber set is still in place when it is called.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersWithLoading(IControl view, String loadingType) {
        // The later subscribeOn(main) makes doOnSubscribe, and so showLoading, run on the main
        // thread. The work stays on io, because the subscribeOn nearest the source decides its
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading(loadingType))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading(loadingType));
    }
}
