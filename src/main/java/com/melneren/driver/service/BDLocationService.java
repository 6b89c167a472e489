/*
 * Runs Baidu location updates in a service that can only be started, never bound, and forwards
 * each fix to the server. onCreate reads the business type from multi-process MMKV to pick the
 * scan interval, and onStartCommand reads it again. Every fix is saved to MMKV and, when a login
 * token exists, uploaded: as a JSON body with speed for INTERCITY and ABOUT_CAR, or as a form map
 * with push ids otherwise. Each fix also starts Baidu push with area tags if push is off. The lat,
 * lon, speed and type fields are the state shared between the listener and the upload calls.
 */
package com.melneren.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushNotificationBuilder;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.bravirel.utolibs.widget.Utils;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.BusinessType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BDLocationService extends Service {

    /**
     * Multi-process mode lets other processes read the coordinates stored here and write the
     * business type read here.
     */
    public static final String MMKV_SERVICE_ID = "driver_cross_process_id";
    LocationClient mLocClient;

    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Latest fix, overwritten on each callback and read later by the upload methods.
     */
    private double lat;
    private double lon;
    private float speed;
    MMKV mmkv;
    /**
     * Ordinal of a BusinessType, or -1 when none has been stored.
     */
    int type;

    @Override
    public void onCreate() {
        super.onCreate();
        mmkv = MMKV.mmkvWithID(MMKV_SERVICE_ID, MMKV.MULTI_PROCESS_MODE);
        // Read before the interval below is chosen, so a type stored after this point only changes
        // which upload path is used, not the scan span.
        type = mmkv.getInt(Constants.GOTO_TYPE, -1);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型

        // Example: with no stored type, -1 matches no ordinal and falls to the 30000 ms default;
        // TAXI and ABOUT_CAR scan every 60000 ms.
        if (type == BusinessType.INTERCITY.ordinal()) {
            option.setScanSpan(30000);
            Logger.e("type=" + type + "INTERCITY=" + BusinessType.INTERCITY.ordinal());
        } else if (type == BusinessType.TAXI.ordinal()) {
            option.setScanSpan(60000);
            Logger.e("type=" + type + "TAXI=" + BusinessType.TAXI.ordinal());
        } else if (type == BusinessType.ABOUT_CAR.ordinal()) {
            Logger.e("type=" + type + "ABOUT_CAR=" + BusinessType.ABOUT_CAR.ordinal());
            option.setScanSpan(60000);
        } else {
            option.setScanSpan(30000);
        }
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Throwing here means clients must use startService; any bind attempt fails.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            speed = location.getSpeed();
            // Coordinates are stored as decimal strings, so readers must parse them back.
            mmkv.putString(Constants.LAT, String.valueOf(lat));
            mmkv.putString(Constants.LON, String.valueOf(lon));
            mmkv.putString("addr", location.getAddrStr());
            // Uploads need a login, so fixes arriving before a token exists are only stored
            // locally.
            if (!TextUtils.isEmpty(BaseApp.getToken())) {
                // A Handler created without a looper binds to the current thread's looper, so
                // pushLatLon runs later on that thread, after this callback returns.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        pushLatLon();
                    }
                });
            }

            // Checked on every fix, so push is started once area tags become available and push is
            // still off.
            if (!PushManager.isPushEnabled(getApplicationContext())) {
                String areas = mmkv.getString(Constants.AREAS, "");
                if (!TextUtils.isEmpty(areas)) {
                    // Example: "a,b" becomes the two tags a and b; the list from Arrays.asList is
                    // fixed-size.
                    List<String> areaList = Arrays.asList(areas.split(","));
                    PushManager.startWork(BDLocationService.this, 0,
                            Utils.getMetaValue(BDLocationService.this, "api_key"));
                    PushManager.setTags(BDLocationService.this, areaList);
                    PushNotificationBuilder mBuilder = new BasicPushNotificationBuilder();
                    mBuilder.setStatusbarIcon(BDLocationService.this.getApplicationInfo().icon);
                    //这里是设置定制样式
                    PushManager.setDefaultNotificationBuilder(getApplicationContext(), mBuilder);
                }
            }
            Logger.e("经度:::" + location.getLongitude() + "\n" + "纬度:::" + location.getLatitude());
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private void pushLatLon() {
        // Every other value, including -1 and TAXI, takes the form-map path below.
        if (type == BusinessType.INTERCITY.ordinal() || type == BusinessType.ABOUT_CAR.ordinal()) {
            uploadPosition();
        } else {
            // Falls back to the Constants defaults when MMKV has no stored value; the upload is
            // skipped if either value is still null.
            String pushUserId = mmkv.getString("pushUserId", Constants.pushUserId);
            String pushChannelId = mmkv.getString("pushChannelId", Constants.pushChannelId);
            if (pushUserId != null && pushChannelId != null) {
                Map<String, String> map = new HashMap<>();
                map.put("pushUserId", pushUserId);
                map.put("pushChannelId", pushChannelId);
                map.put("lat", String.valueOf(lat));
                map.put("lon", String.valueOf(lon));
                submitLatLngOfTaxi(map);
            }
        }

    }

    /**
     * Sends push ids with the fix as a map, the form used for taxis.
     */
    private void submitLatLngOfTaxi(Map<String, String> map) {
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(DriverService.class)
                .submitLatLng(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseDisObserver<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        // The log reads the fields when the response arrives, so it may show a
                        // newer fix than the one that was sent.
                        Logger.e("经度：" + lon + "\n纬度：" + lat, "出租车上传经纬度 Ok");
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        Logger.e("经度：" + lon + "\n纬度：" + lat, "出租车上传经纬度失败");
                    }
                });

    }


    /**
     * Unlike the taxi path, this also sends speed and uses no push ids.
     */
    private void uploadPosition() {
        Map<String, String> positionParams = new HashMap<>();
        positionParams.put("lat", String.valueOf(lat));
        positionParams.put("lon", String.valueOf(lon));
        positionParams.put("speed", String.valueOf(speed));
        Gson gson = new Gson();
        // Gson writes every value as a string, giving a JSON object with the keys lat, lon and
        // speed.
        String positionJson = gson.toJson(positionParams);
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(DriverService.class)
                .uploadPosition(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), positionJson))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseDisObserver<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        Logger.e("经度：" + lon + "\n纬度：" + lat, "专车城内上传经纬度Ok");
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        Logger.e("经度：" + lon + "\n纬度：" + lat, "专车城内上传经纬度失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the client ends the callbacks, so no uploads start after the service is
        // destroyed.
        mLocClient.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each home screen starts the service again, so a business chosen since onCreate takes
        // effect for the next upload.
        type = mmkv.getInt(Constants.GOTO_TYPE, -1);
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    /**
     * This override and the three after it only call the Service defaults and add no behavior of
     * their own.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
