/*
 * Drives the add-route screen by sending a new route to the model and, on success, reporting it,
 * saving the chosen cities, opening the order detail screen with the returned id and posting an
 * update event. The time field can be filled in two ways. getServerTime opens a day-and-time
 * picker based on the server's clock. getSlotsTime opens a picker built from the slots the server
 * returns. Both pickers write a begin/end pair and a display label back to the view. Start and end
 * cities posted on the event bus are forwarded to the view, and each network call uses RxUtils
 * scheduling with a loading dialog and a BaseDisObserver.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.entity.TimeWrapperEntity;
import cn.addapp.pickers.listeners.OnMoreItemPickListener;
import cn.addapp.pickers.picker.CustomDataPicker;
import cn.addapp.pickers.picker.DayTimePicker;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.intercity.AddRouteContract;
import com.melneren.driver.mvp.model.ShareCarTimeDataProvider;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.TimeSlots;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class AddRoutePresenter extends BasePresenter<AddRouteContract.Model, AddRouteContract.View> {
    /**
     * Injected through the constructor and nulled in onDestroy; none of these four is read by the
     * methods below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddRoutePresenter(AddRouteContract.Model model, AddRouteContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after super.onDestroy has run, so this presenter holds
        // nothing from the application once the screen has ended.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The params map goes to the model unchanged, so the view must put every field the request
     * needs into it before calling.
     */
    public void addRoute(HashMap<String, String> params) {
        mModel.addRoute(params)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String orderId) {
                        mRootView.showMessage("添加成功");
                        // The history cities are saved only here, after the server accepts the
                        // route, so a failed submit records nothing.
                        mRootView.saveHisCity();
                        Bundle bundle = new Bundle();
                        // The server's returned order id is stored under Constants.ORDER_ID so the
                        // detail screen opened next can find that order.
                        bundle.putString(Constants.ORDER_ID, orderId);
                        mRootView.gotoActivity(InterCityOrderDetailActivity.class, bundle, true, true);
                        // The same string is posted as both the event and its tag, so only
                        // subscribers registered for exactly that tag receive it.
                        EventBus.getDefault().post("com.bravirel.driver.activity.function.UtoMyTasks.update", "com.bravirel.driver.activity.function.UtoMyTasks.update");
                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        // Nothing is added here; the error is reported entirely by
                        // BaseDisObserver's onFailed.
                        super.onFailed(ex);
                    }
                });
    }

    /**
     * Called by the event bus when a CityEntity is posted with this tag, provided this presenter
     * is registered with the bus.
     */
    @Subscriber(tag = "action_start_point")
    public void updateStartPoint(CityEntity startPoint) {
        mRootView.setStartCity(startPoint);
    }


    @Subscriber(tag = "action_end_point")
    public void updateEndPoint(CityEntity endPoint) {
        mRootView.setEndCity(endPoint);
    }

    /**
     * The server's time, not the device clock, is used as the base for the charter picker, and the
     * picker opens only once that time arrives.
     */
    public void getServerTime() {
        mModel.getServerTime()
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<Long>(mRootView) {
                    @Override
                    protected void onSuccess(Long serverTime) {
                        showCharterTimePicker(serverTime);
                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        super.onFailed(ex);
                    }
                });
    }

    public void getSlotsTime() {
        // The view builds the slot query, and the slot list that comes back is handed straight to
        // showShareTimePicker.
        mModel.getSlotsTime(mRootView.getSlotParams())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<List<TimeSlots>>(mRootView) {
                    @Override
                    protected void onSuccess(List<TimeSlots> timeSlots) {
                        showShareTimePicker(timeSlots);
                    }

                    @Override
                    protected void onFailed(HttpTimeException ex) {
                        super.onFailed(ex);
                    }
                });
    }

    public void showShareTimePicker(List<TimeSlots> timeSlots) {
        // ShareCarTimeDataProvider turns the server slots into the picker's linked columns.
        CustomDataPicker picker = new CustomDataPicker(mRootView.getCurrentActivity(), new ShareCarTimeDataProvider(timeSlots));
        picker.setOnMoreItemPickListener(new OnMoreItemPickListener<TimeWrapperEntity>() {
            @Override
            public void onItemPicked(TimeWrapperEntity first, TimeWrapperEntity second, TimeWrapperEntity third) {
                // Only the second column's entry supplies the begin/end times, and the third
                // column is ignored. For example, a first label "Mon" and a second label
                // "08:00-09:00" give the text "Mon 08:00-09:00".
                mRootView.setSelectedTime(second.getSlotBegin(), second.getSlotEnd());
                mRootView.setTimeText(first.getShowTime() + " " + second.getShowTime());
            }
        });
        LineConfig config = new LineConfig();
        config.setColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_green));//线颜色
        // An alpha of 255 makes the divider lines fully opaque.
        config.setAlpha(255);//线透明度
        config.setVisible(true);
        config.setDividerType(LineConfig.DividerType.FILL);
        picker.setLineConfig(config);
        picker.setCancelTextColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_gray));
        picker.setSubmitTextColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_green));
        // With looping off, each wheel stops at its first and last entries instead of wrapping
        // around.
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.show();
    }

    public void showCharterTimePicker(long serverTime) {
        // The picker is built from the server time fetched in getServerTime, so the choices it
        // offers follow the server's clock.
        final DayTimePicker picker = new DayTimePicker(mRootView.getCurrentActivity(), 3, serverTime);
        picker.setOnDateTimePickListener(new DayTimePicker.OnDayTimePickListener() {
            @Override
            public void onDateTimePicked(long timeStamp, String month, String day, String time) {
                // The begin time is passed as 0, and the end is the picked stamp plus 30 * 1000L =
                // 30000 ms; for example, a picked stamp of 1,000,000 gives 1,030,000. The L suffix
                // keeps the arithmetic in long.
                mRootView.setSelectedTime(0, timeStamp + 30 * 1000L);
                // The label has the form "month day:time".
                mRootView.setTimeText(month + " " + day + ":" + time);
            }
        });
        Calendar calendar = picker.getC();
        // The earliest selectable time is set to the hour and minute of the picker's own calendar;
        // for example, a calendar at 14:25 makes 14:25 the first choice.
        picker.setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        LineConfig config = new LineConfig();
        config.setColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_green));
        config.setAlpha(255);
        config.setVisible(true);
        config.setDividerType(LineConfig.DividerType.FILL);
        picker.setLineConfig(config);
        // These suffixes are shown after the day, hour and minute values.
        picker.setLabel("号", "点", "分");
        picker.setOuterLableEnable(false);
        picker.setCancelTextColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_gray));
        picker.setSubmitTextColor(ContextCompat.getColor(mRootView.getCurrentActivity(), R.color.default_green));
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setWeightEnable(true);
        picker.show();
    }
}
