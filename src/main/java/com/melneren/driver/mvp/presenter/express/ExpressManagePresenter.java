/*
 * Sends two business-switch requests through the model and reports back to the view.
 * changeBusiness posts the given type with no loading view and takes no action on success.
 * changeBusinessCheck shows a loading dialog and calls dealBusinessCheck on the view when it
 * succeeds. Failures in both go to BaseDisObserver's own handling, and destroying the presenter
 * also releases the shared UtoMediaPlayer instance.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.express.ExpressManageContract;
import com.melneren.driver.utils.UtoMediaPlayer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExpressManagePresenter extends BasePresenter<ExpressManageContract.Model, ExpressManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExpressManagePresenter(ExpressManageContract.Model model, ExpressManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The type string is passed to the model unchanged, and on success the response string is not
     * read.
     */
    public void changeBusiness(String type) {
        mModel.changeBusiness(type)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_NULL.getTypeName()))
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
        mModel.changeBusinessCheck()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        // Reached only on success, so a failed check leaves the view untouched
                        // apart from the base failure handling.
                        mRootView.dealBusinessCheck();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the UtoMediaPlayer singleton, which is shared through getInstance, before the
        // injected references are dropped.
        UtoMediaPlayer.getInstance().release();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
