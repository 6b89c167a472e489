/*
 * Drives the app's start screen. checkToken validates the stored session; on success it routes to
 * a business management screen chosen by a stored business-type index. Other calls navigate to
 * login or to the guide. getAllHtml returns a task that fetches page addresses on an IO thread and
 * saves them as JSON. initData shows a privacy consent dialog with two clickable links: agreeing
 * stores a consent flag and notifies a listener, and declining closes the screen. settingAuthority
 * offers to open permission settings or close the screen. Dependencies arrive through the
 * constructor and are cleared in onDestroy.
 */
package com.melneren.driver.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.PrivacyPolicyUtil;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.app.inter.OnRefreshListener;
import com.melneren.driver.mvp.contract.StartContract;
import com.melneren.driver.mvp.model.entity.AllHtmls;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.BusinessType;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.mvp.ui.activity.InitActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.mvp.ui.widget.CustomCenterDialog;
import com.melneren.driver.utils.GoPermission;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View rootView,
                          RxErrorHandler handler, Application application, ImageLoader imageLoader,
                          AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Assigned in the constructor and set to null in onDestroy, so none of these can be relied on
     * after destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns null once onDestroy has run.
     */
    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }



    public void checkToken() {
        // No loading indicator is shown. Only success navigates onward; a failure is left entirely
        // to the base observer.
        mModel.checkToken()
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override protected void onSuccess(String s) {
                        toCarManger();
                    }

                    @Override protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });

    }

    /**
     * Returns the fetch of all page addresses, which stores them under Constants.ALL_HTMLS. The
     * request is built from the model now, so it still runs when started after this presenter is
     * destroyed.
     */
    public Runnable getAllHtml() {
        Observable<BaseEntity<AllHtmls>> request = mModel.getAllHtml();
        // Every run() makes a new subscription on an IO thread. The result is stored only when the
        // code equals CODE_OK and data is non-null, so a failed fetch keeps the previously saved
        // value. Errors are only printed.
        return () -> request.subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == BaseEntity.CODE_OK && entity.getData() != null) {
                        SPUtils.getInstance().put(Constants.ALL_HTMLS, new Gson().toJson(entity.getData()));
                    }
                }, Throwable::printStackTrace);
    }

    public void toLogin() {
        mRootView.gotoActivity(DriverLoginActivity.class,true,true);
    }

    private void toCarManger() {
        // The index is read from SPUtils with a default of -1 and copied into MMKV. When the key
        // is missing, -1 matches no enum ordinal, so routing falls through to BusinessActivity.
        int index = SPUtils.getInstance().getInt(Constants.GOTO_TYPE, -1);
        BaseApp.getMMKV().putInt(Constants.GOTO_TYPE, index);

        // The stored value is compared with enum ordinals. Reordering the BusinessType constants
        // would therefore send already saved values to different screens.
        if (BusinessType.INTERCITY.ordinal() == index) {
            mRootView.gotoActivity(InterCityManageActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP,true,true);
        } else if(BusinessType.TAXI.ordinal() == index) {
            mRootView.gotoActivity(TaxiManageActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP,true,true);

        }else if(BusinessType.ABOUT_CAR.ordinal() == index) {
            mRootView.gotoActivity(ExpressManageActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP,true,true);

        }else {
            // Used for any index that matches none of the three business types handled above.
            mRootView.gotoActivity(BusinessActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP,true,true);
        }
    }

    public void goToGuide() {
        mRootView.gotoActivity(InitActivity.class,true,true);
    }

    public void initData(OnRefreshListener listener) {
        //用户协议和隐私政策
        String serviceAgreement = mRootView.getMyString(R.string.service_agreement1);
        String privacyPolicy = mRootView.getMyString(R.string.privacy_policy1);
        // The format inserts both link texts into the dialog text. A formatting failure is only
        // printed and leaves the text empty.
        String centent = "";
        try{
            centent = String.format(mRootView.getMyString(R.string.dialog_content) ,serviceAgreement, privacyPolicy);
        }catch (Exception e){
            e.printStackTrace();
        }

        CustomCenterDialog dialog = CustomCenterDialog.newInstance();
        SpannableStringBuilder msg = new SpannableStringBuilder(centent);

        // Span ranges come from finding each link text in the formatted message, using the first
        // occurrence. For "Read A and B" with links "A" and "B", the ranges are 5 to 6 and 11 to
        // 12.
        int start = centent.indexOf(serviceAgreement);
        int end = start + serviceAgreement.length();
        int privacyStart = centent.indexOf(privacyPolicy);
        int privacyEnd = privacyStart + privacyPolicy.length();

        // Removes the default underline; a tap opens the service agreement through the view.
        msg.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyPolicyUtil.goServiceAgreement(mRootView);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same treatment over the privacy range; a tap opens the privacy policy text instead.
        msg.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyPolicyUtil.goPrivacyPolicyTxt(mRootView);

            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Styling spans need an activity context and cover the same ranges as the clickable spans,
        // so the link text is both styled and tappable.
        try{
            if (mRootView.getCurrentActivity() != null) {
                msg.setSpan(new TextAppearanceSpan(mRootView.getCurrentActivity(), R.style.default_privacy_policy_style_txt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msg.setSpan(new TextAppearanceSpan(mRootView.getCurrentActivity(), R.style.default_privacy_policy_style_txt), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Stops before building the dialog, since the button labels and show() both need the
        // activity.
        if (mRootView.getCurrentActivity() == null) return;

        dialog.setTitle(mRootView.getMyString(R.string.dialog_privacy_policy_title))
                .setTitleGravity(Gravity.CENTER)
                .setMessage(msg)
                .setMessageGravity(Gravity.LEFT)
                .setIsContainLink(true)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setNegativeButton(mRootView.getCurrentActivity().getString(R.string.not_in_use), v -> {
                    dialog.dismiss();
                    mRootView.killMyself();
                })
                .setPositiveButton(mRootView.getCurrentActivity().getString(R.string.agree), v -> {
                    // The consent flag is saved before dismissal, and only afterwards is the
                    // optional listener notified, so the listener already sees the stored
                    // agreement.
                    DataHelper.setIntergerSF(mRootView.getCurrentActivity(), Constants.AUTH_PRIVACY_POLICY_KEY, Constants.AUTH_PRIVACY_POLICY_AGREE);
                    dialog.dismiss();
                    if(listener!=null){
                        listener.onRefresh();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .show(mRootView.getCurrentActivity().getSupportFragmentManager(),"CustomCenterDialog");


    }

    public void settingAuthority(String permissionName,String message) {
        // Does nothing when no activity is available.
        if(  mRootView.getCurrentActivity() == null) return;
        CustomCenterDialog dialog = CustomCenterDialog.newInstance();

        dialog.setTitle(permissionName)
                .setTitleGravity(Gravity.CENTER)
                .setMessage(message)
                .setMessageGravity(Gravity.LEFT)
                .setIsContainLink(true)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setNegativeButton(mRootView.getCurrentActivity().getString(R.string.cancel), v -> {
                    // Cancel closes the whole screen, not just the dialog.
                    dialog.dismiss();
                    mRootView.killMyself();
                })
                .setPositiveButton(mRootView.getCurrentActivity().getString(R.string.setting), v -> {
                    // Opens the permission settings and dismisses the dialog, but leaves this
                    // screen open.
                    GoPermission.gotoPermission(mRootView.getCurrentActivity());
                    dialog.dismiss();

                })
                .setCanceledOnTouchOutside(false)
                .show(mRootView.getCurrentActivity().getSupportFragmentManager(),"CustomCenterDialog");

    }
}
