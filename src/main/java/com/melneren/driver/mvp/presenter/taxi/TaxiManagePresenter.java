/*
 * Handles two server requests for a taxi management screen: changeBusiness sends a business
 * string, and changeBusinessCheck sends nothing. Both run through
 * RxUtils.applySchedulersWithLoading and a BaseDisObserver; only a successful check calls back
 * into the view, through dealBusinessCheck. Its four helpers come in through the constructor
 * rather than field injection. onDestroy also releases the UtoMediaPlayer singleton.
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.taxi.TaxiManageContract;
import com.melneren.driver.utils.UtoMediaPlayer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TaxiManagePresenter extends BasePresenter<TaxiManageContract.Model, TaxiManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TaxiManagePresenter(TaxiManageContract.Model model, TaxiManageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player instance as part of this presenter's teardown.
        UtoMediaPlayer.getInstance().release();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void changeBusiness(String business) {
        // Shows a dialog while the request runs. A success changes nothing on screen, and a
        // failure goes only to BaseDisObserver's handling.
        mModel.changeBusiness(business).compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {

                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    public void changeBusinessCheck() {
        // Runs without a loading indicator; the view reacts only when the reply succeeds.
        mModel.changeBusinessCheck().compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.dealBusinessCheck();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Returns null once onDestroy has run.
     */
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
