/*
 * Gets its model and view through the constructor and four app-wide objects through @Inject fields
 * that its factory sets afterwards.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.mvp.contract.express.ExpressFinishOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the finished express order page; the page only shows the order, so it makes no
 * calls.
 */
@FragmentScope
public class ExpressFinishOrderDetailPresenter extends BasePresenter<ExpressFinishOrderDetailContract.Model, ExpressFinishOrderDetailContract.View> {
    /**
     * Package-private so the factory in this package can assign it directly; it is still null
     * while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExpressFinishOrderDetailPresenter(ExpressFinishOrderDetailContract.Model model, ExpressFinishOrderDetailContract.View rootView) {
        super(model, rootView);
    }
}
