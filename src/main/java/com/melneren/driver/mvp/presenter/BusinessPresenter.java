/*
 * Handles logout for the business screen. loginOut asks the model to end the session and shows a
 * loading dialog while the request runs. On success it clears local session state and sends the
 * user to the login screen. The four @Inject fields are filled after construction by
 * BusinessPresenter_MembersInjector and are nulled in onDestroy, so they can only be used between
 * injection and destruction.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.baidu.android.pushservice.PushManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.BusinessContract;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.utils.Utils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BusinessPresenter extends BasePresenter<BusinessContract.Model, BusinessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BusinessPresenter(BusinessContract.Model model, BusinessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base cleanup has run, so any use of these fields
        // after onDestroy sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loginOut() {
        mModel.loginOut()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        // Local teardown runs in this order: the stored token is blanked, the
                        // in-memory token is cleared, push tags are removed (skipped when the view
                        // reports null tags), the push service is stopped and the position service
                        // is stopped, all before navigating away.
                        DataHelper.setStringSF(mRootView.getCurrentActivity(), Constants.TOKEN_KEY, "");
                        BaseApp.clearToken();
                        if (mRootView.getPushTags() != null) {
                            PushManager.delTags(mRootView.getCurrentActivity(), mRootView.getPushTags());
                        }
                        PushManager.stopWork(mRootView.getCurrentActivity());
                        Utils.stopPositionService(mRootView.getCurrentActivity());
                        // Opens the login activity with FLAG_ACTIVITY_CLEAR_TOP, so activities
                        // above it in the task are removed. What the two trailing booleans mean is
                        // decided by the view's gotoActivity.
                        mRootView.gotoActivity(DriverLoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, true, false);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // A failure gets only the base observer's handling. None of the teardown
                        // above runs, so the local token and push registration are left as they
                        // were.
                        super.onFailed(e);

                    }
                });
    }
}
