/*
 * Handles callbacks from the Baidu push SDK for the driver app. After a successful bind, it stores
 * the push user and channel ids in a multi-process MMKV store and in Constants, tags the device,
 * and registers the ids with the backend together with a business name taken from the saved
 * GOTO_TYPE. When a notification arrives, its custom JSON is mapped to an order status and fanned
 * out through EventBus as voice prompts, refresh signals and an OrderStatusUpdate. When a
 * notification is clicked, it saves the order details, sets hasNotify, and either launches the app
 * or opens the screen for the saved business type. registerPush relies on onBind having set
 * mAppComponent first.
 */
package com.melneren.driver.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.UserEvent;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BusinessType;
import com.melneren.driver.mvp.model.entity.OrderStatusUpdate;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MyPushMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "receiver.Receiver";
    public static final String PACKAGE_NAME = "com.melneren.driver";
    /**
     * Assigned in onBind and read only by registerPush, so registration must go through onBind on
     * the same receiver instance.
     */
    private AppComponent mAppComponent;
    /**
     * Static flag set to true on each click that carries custom content; nothing in this class
     * sets it back to false, so code elsewhere decides when to clear it.
     */
    public static boolean hasNotify;

    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        // The cast assumes the Application class is App; the component gives registerPush access
        // to the Retrofit repository.
        mAppComponent = ((App) context.getApplicationContext()).getAppComponent();
        if (errorCode == 0) {
            Timber.tag(TAG).e("push onBind成功");
            PushManager.setTags(context, getTagsList(context));
            // The multi-process mode lets other processes of the app read the same ids; Constants
            // keeps copies for quick access in this process.
            MMKV mmkv = MMKV.mmkvWithID("driver_cross_process_id", MMKV.MULTI_PROCESS_MODE);
            mmkv.putString("pushUserId", userId);
            mmkv.putString("pushChannelId", channelId);
            Constants.pushUserId = userId;
            Constants.pushChannelId = channelId;

            // The token is reloaded from SPUtils only when the in-memory value is empty, as it is
            // after a fresh process start.
            if(TextUtils.isEmpty(Constants.TOKEN)) {
                Constants.TOKEN = SPUtils.getInstance().getString(Constants.TOKEN_KEY, "");
            }

            // The stored int is compared against BusinessType ordinals, with 1 as the default when
            // unset. A value that matches none of the three branches leaves business as an empty
            // string, which is still sent to the backend.
            int mgoto = SPUtils.getInstance().getInt(Constants.GOTO_TYPE, 1);
            String business = "";
            if (BusinessType.INTERCITY.ordinal() == mgoto) {
                business = "intercity";
            } else if (BusinessType.TAXI.ordinal() == mgoto) {
                business = "taxi";
            } else if (BusinessType.ABOUT_CAR.ordinal() == mgoto) {
                business = "cityinner";
            }
            // Registration runs only on a successful bind (errorCode 0), after the ids and token
            // are in place.
            this.registerPush(channelId, userId, business, context);
        } else {
            Timber.tag(TAG).e("onBind失败");
        }
    }

    /**
     * Returns two tags, a fixed app tag and the current version name, so pushes can target devices
     * by app version.
     */
    public static List<String> getTagsList(Context context) {
        List<String> tags = new ArrayList<String>();
        tags.add("utoo.driver");
        tags.add(AppUtils.getAppVersionName());
        return tags;
    }

    /**
     * Pass-through messages are ignored; only notification callbacks drive behaviour in this
     * receiver.
     */
    @Override
    public void onMessage(Context context, String message, String customContentString) {

    }

    @Override
    public void onNotificationClicked(Context context, String title,String description, String customContentString) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(customContentString)) {
            // If the JSON fails to parse, none of the three puts run, so the values from the
            // previous click stay in SPUtils. Missing keys are saved as empty strings, because
            // optString returns "" for them.
            try {
                jsonObject = new JSONObject(customContentString);
                String msgType = jsonObject.optString("msgType");
                String orderId = jsonObject.optString("orderId");
                String reservationId = jsonObject.optString("reservationId");
                SPUtils.getInstance().put(Constants.ORDER_ID, orderId);
                SPUtils.getInstance().put(Constants.RESER_ID, reservationId);
                SPUtils.getInstance().put(Constants.MSG_TYPE, msgType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The flag is set even after a parse failure, and navigation below still runs.
            hasNotify = true;
            // When the process is not running, the app is launched normally. Otherwise the
            // management screen for the saved business type opens. Any other type opens nothing.
            if (!isRunning(context)) {
                startApp(context);
            } else {
                // Same default and ordinal mapping as in onBind. For example, a stored value equal
                // to TAXI.ordinal() opens TaxiManageActivity.
                int mgoto = SPUtils.getInstance().getInt(Constants.GOTO_TYPE, 1);
                if (mgoto == BusinessType.INTERCITY.ordinal()) {
                    Intent intent = new Intent(context, InterCityManageActivity.class);
                    // A receiver context is not an activity, so starting an activity from it needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (mgoto == BusinessType.TAXI.ordinal()) {
                    Intent intent = new Intent(context, TaxiManageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (mgoto == BusinessType.ABOUT_CAR.ordinal()) {
                    Intent intent = new Intent(context, ExpressManageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

        } else {
            // A click without custom content just opens the app and records nothing.
            startApp(context);
        }
    }

    private void startApp(Context context) {
        // Uses the launcher intent for PACKAGE_NAME, so the app opens at its normal entry
        // activity, much as a launcher tap would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationArrived(Context context, String title,String description, String customContentString) {
        // Notifications without custom content post no events at all.
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(customContentString);
                String msgType = jsonObject.optString("msgType");
                //后台定义的订单id
                String orderId = jsonObject.optString("orderId");
                // Every branch below reassigns orderStatus, and any unrecognised msgType ends up
                // as null.
                String orderStatus = "TAXI_DRIVER_RESERV_CANCELED";
                if ("PAY_SUCCESS".equals(msgType)) {
                    orderStatus = "PAY_SUCCESS";
                }else if ("DRIVER_ORDER_ASSIGN_BY_DISPATCHER".equals(msgType)) {
                    orderStatus = "DRIVER_ORDER_ASSIGN_BY_DISPATCHER";
                    // Each UserEvent carries the text to speak and an action string; subscribers
                    // on that action play it as audio. Dispatcher assignments and cancellations
                    // get a prompt, while the assure-but-unpaid, pay-timeout and waiting-end types
                    // below get none.
                    EventBus.getDefault().post(new UserEvent("悠途提示您，有新的行程任务，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放

                } else if ("DRIVER_ORDER_CANCELED_BY_DISPATCHER".equals(msgType)){
                    orderStatus = "DRIVER_ORDER_CANCELED_BY_DISPATCHER";
                    EventBus.getDefault().post(new UserEvent("悠途提示您，预约订单已被取消，点击了解详情！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放

                } else if ("DRIVER_RESERVATION_ASSIGN_BY_DISPATCHER".equals(msgType)) {
                    orderStatus = "DRIVER_RESERVATION_ASSIGN_BY_DISPATCHER";
                    EventBus.getDefault().post(new UserEvent("悠途提示您，有新的订单加入，请及时查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放

                } else if ("DRIVER_RESERVATION_CANCELED".equals(msgType)) {
                    orderStatus = "DRIVER_RESERVATION_CANCELED";
                    EventBus.getDefault().post(new UserEvent("悠途提示您，预约行程已被取消，点击了解详情！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放

                } else if ("DRIVER_RESERVATION_ASSURE_BUT_UNPAY".equals(msgType)) {
                    orderStatus = "DRIVER_RESERVATION_ASSURE_BUT_UNPAY";
                } else if ("DRIVER_RESERVATION_PAY_TIMEOUT".equals(msgType)) {
                    orderStatus = "DRIVER_RESERVATION_PAY_TIMEOUT";
                } else if ("DRIVER_WAITING_END".equals(msgType)) {
                    orderStatus = "DRIVER_WAITING_END";
                } else if ("TAXI_DRIVER_PREORDER".equals(msgType)) {
                    orderStatus = "TAXI_DRIVER_PREORDER";
                    // Taxi order types also post the bare msgType string as an untagged event, so
                    // String subscribers can refresh taxi lists.
                    EventBus.getDefault().post("TAXI_DRIVER_PREORDER");
                    EventBus.getDefault().post(new UserEvent("有新的预约订单，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                } else if ("TAXI_DRIVER_REALTIME".equals(msgType)) {
                    orderStatus = "TAXI_DRIVER_REALTIME";
                    EventBus.getDefault().post("TAXI_DRIVER_REALTIME");
                    EventBus.getDefault().post(new UserEvent("有新的即时订单，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                } else if ("TAXI_DRIVER_RESERV_CANCELED".equals(msgType)) {
                    orderStatus = "TAXI_DRIVER_RESERV_CANCELED";
                    EventBus.getDefault().post("TAXI_DRIVER_RESERV_CANCELED");
                    EventBus.getDefault().post(new UserEvent("乘客已取消订单，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                    // The order id under the tag: the taxi detail screens showing that order close.
                    EventBus.getDefault().post(orderId, "TAXI_DRIVER_RESERV_CANCELED");
                } else if ("TAXI_DRIVER_PREORDER_REMIND".equals(msgType)) {
                    orderStatus = "TAXI_DRIVER_PREORDER_REMIND";
                    EventBus.getDefault().post(new UserEvent("您有预约行程即将开始，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                }  else if ("express_dispatch_real_order".equals(msgType)) {
                    orderStatus = "express_dispatch_real_order";
                    EventBus.getDefault().post(new UserEvent("您有新的城内任务，请立即前往查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                } else if ("express_cancel_order".equals(msgType)) {
                    orderStatus = "express_cancel_order";
                    EventBus.getDefault().post(new UserEvent("您有城内任务被取消，请注意查看！", "com.melneren.driver.mvp.ui.activity.play_audio"));// 语音播放
                } else {
                    orderStatus=null;
                }
                // This runs for every message that parses, including unknown types, which carry a
                // null status; the tagged refresh string is posted just before the update object.
                OrderStatusUpdate orderStatusUpdate = new OrderStatusUpdate(orderId, orderStatus);
                EventBus.getDefault().post("com.bravirel.driver.activity.function.UtoMyTasks.update", "com.bravirel.driver.activity.function.UtoMyTasks.update");
                EventBus.getDefault().post(orderStatusUpdate);

            } catch (JSONException e) {
                // A parse failure posts nothing, not even the refresh signal.
                e.printStackTrace();
            }


        }
    }

    /**
     * 判断应用进程是否在运行
     */
    public static boolean isRunning(Context context) {
        // Only the process whose name equals the package name is considered, and its importance
        // alone decides the result. Foreground, cached, visible, perceptible and service count as
        // running; any other importance, or no matching process, returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Passes the start and end hour and minute straight to the SDK's quiet-hours setting.
     */
    private void setNoDisturbMode(Context context,int startH, int startM, int endH, int endM){
        PushManager.setNoDisturbMode(context, startH, startM, endH, endM);
    }

    /**
     * Sends the channel id, user id and business name through DriverService.regPushService, with
     * threading handled by RxUtils.applySchedulers. The outcome is only logged: there is no retry,
     * and nothing is stored on success.
     */
    private void registerPush(String channelId, String userId, String business, Context context) {
        mAppComponent.repositoryManager()
                .obtainRetrofitService(DriverService.class)
                .regPushService(channelId, userId,business)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseDisObserver<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        Logger.e("BaiDuYun RegisterPush Ok:userid: " + userId + "channelId: " + channelId + "business: " + business);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // The base class's failure handling runs first, then the ids are logged
                        // for diagnosis.
                        super.onFailed(e);
                        Logger.e("BaiDuYun RegisterPush failed:userid: " + userId + "channelId: " + channelId + "business: " + business);
                    }
                });
    }

    private boolean isLauncherRunning(Context context) {
        // 获取Activity管理器
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取当前运行的task,传入的参数表示最多获取几个。
        Iterator<ActivityManager.RunningTaskInfo> iterator = am.getRunningTasks(100).iterator();
        // Only the first task returned is checked. It counts as ours when either its top or its
        // base activity belongs to PACKAGE_NAME.
        if (iterator.hasNext()) {
            // 获取第一个task
            ActivityManager.RunningTaskInfo taskInfo = iterator.next();

            return PACKAGE_NAME.equals(taskInfo.topActivity.getPackageName())
                    || PACKAGE_NAME.equals(taskInfo.baseActivity.getPackageName());
        }
        return false;
    }

    /**
     * Results for setting, deleting and listing tags, and for unbinding, are received but ignored,
     * so a failed PushManager.setTags call in onBind goes unnoticed.
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {

    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {

    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {

    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {

    }


}
