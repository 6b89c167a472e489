package com.melneren.driver.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melneren.driver.mvp.contract.WebContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the web page screen; the page makes no server calls of its own. The app-wide
 * objects of the constructor are not needed here.
 */
@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    /**
     * Only model and view are passed on. The other four parameters are accepted but not kept, yet
     * Dagger must still provide them.
     */
    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
