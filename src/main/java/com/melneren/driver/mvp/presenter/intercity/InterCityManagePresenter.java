/*
 * Handles the inter-city management screen's server calls. changeBusiness sends a business value
 * with no loading indicator and ignores the reply. changeBusinessCheck shows a loading dialog and,
 * on success, tells the view to handle the check. The injected ImageLoader is exposed to the view.
 * When the screen ends, the presenter also releases the media player returned by
 * UtoMediaPlayer.getInstance.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.intercity.InterCityManageContract;
import com.melneren.driver.utils.UtoMediaPlayer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InterCityManagePresenter extends BasePresenter<InterCityManageContract.Model, InterCityManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InterCityManagePresenter(InterCityManageContract.Model model, InterCityManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * This returns null once onDestroy has run.
     */
    public ImageLoader getImageLoader(){
        return mImageLoader;
    }


    public void changeBusiness(String business) {
        // A success does nothing here, and a failure is reported only by BaseDisObserver.
        mModel.changeBusiness(business)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String result) {

                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        super.onFailed(ex);
                    }
                });
    }

    public void changeBusinessCheck() {
        mModel.changeBusinessCheck()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String result) {
                        // The view acts only after the server accepts the check, and a failure
                        // leaves it untouched.
                        mRootView.dealBusinessCheck();
                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        super.onFailed(ex);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is the instance returned by getInstance, so any later code that uses that
        // same instance finds it released.
        UtoMediaPlayer.getInstance().release();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
