package com.melneren.driver.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushNotificationBuilder;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.tts.client.SpeechError;
import com.blankj.utilcode.util.SPUtils;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.dialog.LoadingDialog;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.EventBusTags;
import com.melneren.driver.app.UserEvent;
import com.melneren.driver.common.CheckVer;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.ui.activity.express.ExpressMyTasksActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityTasksActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiNoRobTaskActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTasksActivity;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Base of every screen. The screen is activity_base: a BGATitleBar above a content area that holds
 * the layout of initLayout() and, over it, the page states (loading, failure, empty). The framework injects
 * mPresenter inside super.onCreate (setupActivityComponent); then the layout is set, the
 * _ViewBinding bound, getIntentData() and initData() run.
 */
public abstract class BaseAppActivity<P extends IPresenter> extends AppCompatActivity
        implements IActivity, IControl, Handler.Callback {

    /** Trace sampling while the driver is on duty: gather every 10 s, upload every 30 s. */
    private static final int GATHER_INTERVAL = 10, PACK_INTERVAL = 30;
    /** Denser sampling during a trip (setTraceInterval). */
    private static final int TRIP_GATHER_INTERVAL = 5, TRIP_PACK_INTERVAL = 10;

    @Inject
    @Nullable
    protected P mPresenter;

    /** The launch extras (never null), read in getIntentData(); onNewIntent does not refresh it. */
    protected Bundle bundle;

    /** The car id from the launch extras (Constants.EXTRA_CAR_ID), 0 when absent. */
    protected int carId;

    /** The inflated initLayout(). */
    protected View contentView;

    private BGATitleBar mTitleBar;
    private PageState mPageState;
    private LoadingDialog mLoadingDialog;
    private MaterialDialog mGpsDialog;
    private Handler mHandler;
    private Unbinder mUnbinder;
    private String mLoadingType = LoadingType.LOADING_NULL.getTypeName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection of mPresenter happens inside this call, so every step below, including
        // initData, can already use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setDelegate(new BGATitleBar.Delegate() {
            @Override
            public void onClickLeftCtv() {
                onKeyCodeBack();
            }

            @Override
            public void onClickTitleCtv() {
            }

            @Override
            public void onClickRightCtv() {
            }

            @Override
            public void onClickRightSecondaryCtv() {
            }
        });
        FrameLayout content = findViewById(R.id.fl_base_content);
        // Inflating against the content area with attachToRoot false keeps the layout's root
        // params, which are resolved against this FrameLayout. The view is then added explicitly,
        // ahead of the overlay.
        contentView = getLayoutInflater().inflate(initView(savedInstanceState), content, false);
        content.addView(contentView);
        // The overlay is created after contentView is added, so it is the last child and is drawn
        // over the content.
        mPageState = new PageState(content, this::onReload);
        // The _ViewBinding classes search the decor view, so they bind once the content is in it.
        mUnbinder = ButterKnife.bind(this);
        // This runs before initData, so bundle and carId are already set when a screen's initData
        // reads them.
        getIntentData();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token drops every pending callback and message, so handleMessage never runs
            // for a destroyed screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Open dialogs are dismissed here; otherwise their windows would outlive the screen.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mGpsDialog != null) {
            mGpsDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // mPresenter may still be null here, for screens without a component or when injection did
        // not set it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        // This releases the speech engine. Prompts still queued in mPendingSpeech are never
        // spoken.
        if (mTts != null) {
            mTts.shutdown();
        }
    }

    /**
     * Screens without a Dagger component (WXPayEntryActivity) keep this empty default.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return initLayout();
    }

    @Override
    public void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // getInt gives 0 when the key is absent, so 0 means "no car".
        carId = bundle.getInt(Constants.EXTRA_CAR_ID);
    }

    // ---------------------------------------------------------------- title bar

    @Override
    public BGATitleBar getTitleView() {
        return mTitleBar;
    }

    public void setTitleBar(int titleRes, boolean showBack) {
        setTitleBar(getString(titleRes), showBack);
    }

    public void setTitleBar(String title, boolean showBack) {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(title);
        if (showBack) {
            mTitleBar.showLeftCtv();
        } else {
            mTitleBar.hiddenLeftCtv();
        }
    }

    public void hideHeadLayout() {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * Back from the key or the title bar's back control; closes the screen.
     */
    public void onKeyCodeBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onKeyCodeBack();
    }

    // ---------------------------------------------------------------- navigation

    @Override
    public void gotoActivity(Class<? extends Activity> clz, boolean isCloseCurrent, boolean isAnim) {
        gotoActivity(clz, null, 0, isCloseCurrent, isAnim);
    }

    @Override
    public void gotoActivity(Class<? extends Activity> clz, Bundle extras, boolean isCloseCurrent, boolean isAnim) {
        gotoActivity(clz, extras, 0, isCloseCurrent, isAnim);
    }

    /**
     * @param flags Intent flags added to the launch intent, e.g. Intent.FLAG_ACTIVITY_CLEAR_TOP
     */
    @Override
    public void gotoActivity(Class<? extends Activity> clz, Bundle extras, int flags, boolean isCloseCurrent, boolean isAnim) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A flags value of 0 adds nothing, which is why the overloads without flags pass 0.
        intent.addFlags(flags);
        gotoActivity(intent, isCloseCurrent, isAnim);
    }

    @Override
    public void gotoActivity(Intent intent, boolean isCloseCurrent, boolean isAnim) {
        startActivity(intent);
        if (isAnim) {
            // This must follow startActivity to apply to that transition.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
        // Finishing happens after the new screen is started, so the task is never left without a
        // screen in between.
        if (isCloseCurrent) {
            finish();
        }
    }

    @Override
    public void changeFragment(Fragment fragment, Bundle args, int containerId) {
        fragment.setArguments(args);
        // Unlike commit(), this does not throw after onSaveInstanceState. The replace can then be
        // lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getCurrentActivity() {
        return this;
    }

    @Override
    public String getMyString(int src) {
        return getString(src);
    }

    /**
     * One handler on the main looper whose messages go to handleMessage.
     */
    @Override
    public Handler getHandler() {
        if (mHandler == null) {
            // Handler(Callback) binds to the calling thread's looper. It is created lazily, so the
            // first call must come from the main thread.
            mHandler = new Handler(this);
        }
        return mHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false hands the message to the Handler's own handleMessage, which does nothing
        // here. Screens override this to act on their messages.
        return false;
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- loading and page states

    /**
     * LOADING_DIALOG shows the loading dialog, LOADING_LAYOUT the loading page over the content,
     * LOADING_NULL nothing. The type is kept as getLoadingType().
     */
    @Override
    public void showLoading(String tag) {
        // The tag is stored even for LOADING_NULL or an unknown tag, in which case nothing is
        // shown.
        mLoadingType = tag;
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(tag)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            // No dialog is added to a screen that is closing. A second call while the dialog is up
            // does not show it again.
            if (!isFinishing() && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(tag)) {
            mPageState.showLoading();
        }
    }

    /**
     * Ends the loading of the given type. A failure or empty page shown meanwhile stays.
     */
    @Override
    public void hideLoading(String tag) {
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(tag)) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(tag) && mPageState.isLoading()) {
            mPageState.showContent();
        }
    }

    @Override
    public String getLoadingType() {
        return mLoadingType;
    }

    @Override
    public void showContent() {
        mPageState.showContent();
    }

    /**
     * @param resIcon a drawable shown with the text
     */
    @Override
    public void showLoadingFail(String errText, int resIcon) {
        // A null or empty errText falls back to the default text.
        mPageState.show(resIcon, TextUtils.isEmpty(errText) ? "加载失败" : errText);
    }

    @Override
    public void showLoadNoWifi(String errText, int resIcon) {
        mPageState.show(resIcon, TextUtils.isEmpty(errText) ? "网络不可用，请检查网络" : errText);
    }

    @Override
    public void showLoadingEmpty() {
        mPageState.show(R.drawable.no_data, "暂无数据");
    }

    /**
     * Gives the list's BaseQuickAdapter an empty view (picture, text, and a reload button calling
     * onReload() when needBtn); the adapter shows it while it has no rows.
     */
    @Override
    public void setEmptyView(RecyclerView recyclerView, String msg, int imgResId, boolean needBtn) {
        // With needBtn false no retry is passed, so the reload button stays hidden.
        setAdapterEmptyView(this, recyclerView, msg, imgResId, needBtn ? this::onReload : null);
    }

    @Override
    public void setErrorView(RecyclerView recyclerView, String msg, int imgResId, boolean needBtn) {
        setEmptyView(recyclerView, msg, imgResId, needBtn);
    }

    /**
     * Sets the view of PageState.build as the empty view of the list's BaseQuickAdapter.
     */
    public static void setAdapterEmptyView(Context context, RecyclerView recyclerView, String msg, int imgResId, Runnable retry) {
        // The instanceof check fails for a null adapter as well. The adapter must therefore be set
        // before this call, or nothing happens.
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            View view = PageState.build(context, imgResId, msg, retry);
            ((BaseQuickAdapter) recyclerView.getAdapter()).setEmptyView(view);
        }
    }

    /**
     * Retry from a failure or empty page; screens that can reload override it.
     */
    @Override
    public void onReload() {
    }

    // ---------------------------------------------------------------- app services

    public void checkAppUpdate() {
        CheckVer.getInstace().checkVerStart(this);
    }

    /**
     * Asks the driver to switch on GPS when it is off.
     */
    public void openGPSSettings() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Nothing is shown if there is no location service or GPS is already on.
        if (lm == null || lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        // The dialog is built once and reused, so repeated calls do not stack dialogs.
        if (mGpsDialog == null) {
            mGpsDialog = new MaterialDialog(this);
            mGpsDialog.setTitle("提示")
                    .setMessage("请打开GPS定位，以便准确上报您的位置")
                    .setPositiveButton("去设置", v -> {
                        mGpsDialog.dismiss();
                        // GPS is not checked again on return from the settings screen. A later
                        // call does that.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    })
                    .setNegativeButton("取消", v -> mGpsDialog.dismiss());
        }
        mGpsDialog.show();
    }

    /**
     * Push notifications show the app icon in the status bar.
     */
    public void setNotificationInfo() {
        PushNotificationBuilder builder = new BasicPushNotificationBuilder();
        builder.setStatusbarIcon(getApplicationInfo().icon);
        PushManager.setDefaultNotificationBuilder(getApplicationContext(), builder);
    }

    /**
     * After the driver tapped a push notification (MyPushMessageReceiver.hasNotify), opens the
     * screen of its message type with the order id the receiver saved.
     */
    public void openClickedNotification() {
        // hasNotify is static, so the first screen to call this consumes the tap. One tap opens at
        // most one target screen.
        if (!MyPushMessageReceiver.hasNotify) {
            return;
        }
        // The flag is cleared before anything else, so a second call does not navigate again.
        MyPushMessageReceiver.hasNotify = false;
        SPUtils sp = SPUtils.getInstance();
        // Missing values read as "". An empty msgType takes the default branch and opens
        // MessageActivity.
        String orderId = sp.getString(Constants.ORDER_ID, "");
        String msgType = sp.getString(Constants.MSG_TYPE, "");
        Bundle extras = new Bundle();
        Class<? extends Activity> target;
        switch (msgType) {
            case Constants.TAXI_DRIVER_REALTIME:
            case Constants.TAXI_DRIVER_PREORDER:
                target = TaxiNoRobTaskActivity.class;
                break;
            case Constants.TAXI_DRIVER_PREORDER_REMIND:
            case Constants.TAXI_DRIVER_RESERV_CANCELED:
                target = TaxiTasksActivity.class;
                break;
            case Constants.DRIVER_ORDER_ASSIGN_BY_DISPATCHER:
            case Constants.DRIVER_RESERVATION_ASSIGN_BY_DISPATCHER:
            case Constants.DRIVER_WAITING_END:
            case Constants.DRIVER_RESERVATION_ASSURE_BUT_UNPAY:
            case Constants.DRIVER_RESERVATION_PAY_TIMEOUT:
                // With no order id the task list opens instead of the detail page. ORDER_ID is
                // still put, possibly as "".
                target = TextUtils.isEmpty(orderId) ? InterCityTasksActivity.class : InterCityOrderDetailActivity.class;
                extras.putString(Constants.ORDER_ID, orderId);
                break;
            case Constants.DRIVER_ORDER_CANCELED_BY_DISPATCHER:
            case Constants.DRIVER_RESERVATION_CANCELED:
                target = InterCityTasksActivity.class;
                break;
            case Constants.EXPRESS_DISPATCH_REAL_ORDER:
                target = TextUtils.isEmpty(orderId) ? ExpressMyTasksActivity.class : ExpressOrderDetailActivity.class;
                // The express detail page receives the id under TRIP_ID, not ORDER_ID.
                extras.putString(Constants.TRIP_ID, orderId);
                break;
            case Constants.EXPRESS_CANCEL_ORDER:
                target = ExpressMyTasksActivity.class;
                break;
            default:
                target = MessageActivity.class;
                break;
        }
        // The target gets this screen's car, or 0 when it had none.
        extras.putInt(Constants.EXTRA_CAR_ID, carId);
        gotoActivity(target, extras, false, true);
    }

    // ---------------------------------------------------------------- Baidu trace (BaseApp.mClient)

    private static BaseApp app() {
        // This cast requires the application to be a BaseApp.
        return (BaseApp) BaseApp.getAppContext();
    }

    /**
     * Sets the on-duty sampling interval. Does nothing before BaseApp.delayInitSdk has created
     * the client.
     */
    public void initTrace() {
        if (app().mClient != null) {
            app().mClient.setInterval(GATHER_INTERVAL, PACK_INTERVAL);
        }
    }

    /**
     * Starts the trace and its gathering unless already running. A non-empty order number records
     * the trace under that order as its entity; "" uses the driver's entity.
     */
    public void startTrace(String orderNo) {
        BaseApp app = app();
        if (app.mClient == null) {
            return;
        }
        // An empty or null order number falls back to the driver's entity.
        String entity = TextUtils.isEmpty(orderNo) ? app.entityName : orderNo;
        // The current trace is stopped under its old entity before it is replaced. The same entity
        // reuses the existing Trace.
        if (app.mTrace == null || !entity.equals(app.mTrace.getEntityName())) {
            stopTrace();
            app.mTrace = new Trace(app.serviceId, entity);
        }
        // If the trace has not started, gathering begins in onStartTraceCallback. If the trace
        // runs without gathering, only gathering is started. If both run, nothing happens.
        if (!app.isTraceStarted) {
            app.mClient.startTrace(app.mTrace, TRACE_LISTENER);
        } else if (!app.isGatherStarted) {
            app.mClient.startGather(TRACE_LISTENER);
        }
    }

    public void stopTrace() {
        BaseApp app = app();
        if (app.mClient == null || app.mTrace == null) {
            return;
        }
        if (app.isGatherStarted) {
            app.mClient.stopGather(TRACE_LISTENER);
        }
        if (app.isTraceStarted) {
            app.mClient.stopTrace(app.mTrace, TRACE_LISTENER);
        }
        // The flags are reset without waiting for the stop callbacks, so a startTrace right after
        // this starts afresh.
        app.isGatherStarted = false;
        app.isTraceStarted = false;
    }

    /**
     * Denser sampling while a trip is under way.
     */
    public void setTraceInterval() {
        if (app().mClient != null) {
            app().mClient.setInterval(TRIP_GATHER_INTERVAL, TRIP_PACK_INTERVAL);
        }
    }

    /**
     * Keeps BaseApp's trace flags in step with the client; gathering starts once the trace has.
     * Status 0 is success.
     */
    private static final OnTraceListener TRACE_LISTENER = new OnTraceListener() {
        @Override
        public void onStartTraceCallback(int status, String message) {
            Timber.tag("Trace").d("start trace: %d %s", status, message);
            // On failure isTraceStarted stays false, so the next startTrace tries again.
            if (status == 0) {
                app().isTraceStarted = true;
                app().mClient.startGather(this);
            }
        }

        @Override
        public void onStopTraceCallback(int status, String message) {
            Timber.tag("Trace").d("stop trace: %d %s", status, message);
        }

        @Override
        public void onStartGatherCallback(int status, String message) {
            Timber.tag("Trace").d("start gather: %d %s", status, message);
            if (status == 0) {
                app().isGatherStarted = true;
            }
        }

        @Override
        public void onStopGatherCallback(int status, String message) {
            Timber.tag("Trace").d("stop gather: %d %s", status, message);
        }
    };

    // ---------------------------------------------------------------- voice prompts

    private TextToSpeech mTts;
    private boolean mTtsReady;
    private final List<String> mPendingSpeech = new ArrayList<>();

    /**
     * Speaks the voice prompt of a push (a UserEvent with EventBusTags.PLAY_AUDIO) with the
     * system's text-to-speech engine. Only the top screen speaks, so a prompt is heard once;
     * prompts wait until the engine is ready.
     */
    @Subscriber
    public void onUserEvent(UserEvent event) {
        if (!EventBusTags.PLAY_AUDIO.equals(event.getAction()) || TextUtils.isEmpty(event.getMessage())
                || AppManager.getAppManager().getTopActivity() != this) {
            return;
        }
        // The prompt is queued before the engine check, so a prompt that arrives during engine
        // start-up is spoken once the engine is ready.
        mPendingSpeech.add(event.getMessage());
        // The engine is created on the first prompt and kept until onDestroy.
        if (mTts == null) {
            mTts = new TextToSpeech(getApplicationContext(), status -> {
                mTtsReady = status == TextToSpeech.SUCCESS;
                if (!mTtsReady) {
                    // Without an engine the queued prompts are dropped. mTts stays set, so no new
                    // engine is tried.
                    mPendingSpeech.clear();
                    Timber.tag("TTS").w("no text-to-speech engine: %d", status);
                }
                speakPending();
            });
        }
        speakPending();
    }

    private void speakPending() {
        if (!mTtsReady) {
            return;
        }
        for (String text : mPendingSpeech) {
            // QUEUE_ADD appends after whatever is being spoken instead of cutting it off.
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
        // The queue is emptied only after every prompt is handed to the engine.
        mPendingSpeech.clear();
    }

    // Screens that implement com.baidu.tts.client.SpeechSynthesizerListener inherit these.

    public void onSynthesizeStart(String utteranceId) {
    }

    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress) {
    }

    public void onSynthesizeFinish(String utteranceId) {
    }

    public void onSpeechStart(String utteranceId) {
    }

    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    public void onSpeechFinish(String utteranceId) {
    }

    public void onError(String utteranceId, SpeechError speechError) {
    }

    // ---------------------------------------------------------------- page states

    /**
     * The loading, failure and empty pages drawn over a content area (the activity's content,
     * or a BaseFragment's view). A failure or empty page carries a reload button.
     */
    public static final class PageState {
        private final FrameLayout mOverlay;
        private final Runnable mRetry;
        private boolean mLoading;

        public PageState(FrameLayout parent, Runnable retry) {
            mRetry = retry;
            mOverlay = new FrameLayout(parent.getContext());
            mOverlay.setBackgroundColor(Color.WHITE);
            // Keeps touches from reaching the content underneath.
            mOverlay.setClickable(true);
            mOverlay.setVisibility(View.GONE);
            // The overlay fills the parent. It is hidden until a page is set.
            parent.addView(mOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void showLoading() {
            Context context = mOverlay.getContext();
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setText("加载中…");
            box.addView(text);
            setPage(box);
            // This is set after setPage because setPage clears it.
            mLoading = true;
        }

        public void show(int icon, String text) {
            setPage(build(mOverlay.getContext(), icon, text, mRetry));
        }

        public void showContent() {
            mLoading = false;
            mOverlay.removeAllViews();
            mOverlay.setVisibility(View.GONE);
        }

        public boolean isLoading() {
            return mLoading;
        }

        private void setPage(View page) {
            // Any page clears the flag. Only showLoading sets it again, so hideLoading never
            // removes a failure or empty page.
            mLoading = false;
            mOverlay.removeAllViews();
            mOverlay.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mOverlay.setVisibility(View.VISIBLE);
            // The overlay is raised again, so it stays above views added to the parent after
            // construction.
            mOverlay.bringToFront();
        }

        /**
         * layout_empty_view with the picture and text, its reload button shown and running retry
         * when retry is not null.
         */
        private static View build(Context context, int icon, String text, Runnable retry) {
            // With a null root the layout's own root params are dropped. setPage and the adapter
            // supply their own.
            View page = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
            ((ImageView) page.findViewById(R.id.img_empty)).setImageResource(icon);
            ((TextView) page.findViewById(R.id.tv_empty)).setText(text);
            if (retry != null) {
                View reload = page.findViewById(R.id.btn_reload);
                reload.setVisibility(View.VISIBLE);
                reload.setOnClickListener(v -> retry.run());
            }
            return page;
        }
    }
}
