/*
 * Presenter for a taxi task detail screen. It loads an order or reservation, fills the view from
 * it, and moves the order through its steps: grab, start, finish, then pay by QR code. A Baidu map
 * shows the driver and passenger positions, with the heading taken from the accelerometer and
 * magnetic sensors. It can also launch turn-by-turn navigation in an installed map app. init()
 * must run before registerSensor() and onDestroy(), because it creates the sensor manager and,
 * through initBaiduMap, the location client. Location fixes arrive through MyLocationListener, go
 * to navigateTo, and redraw the markers from the shared fields bdLocation, latLngPas, isFirstLoc
 * and values[0].
 */
package com.melneren.driver.mvp.presenter.taxi;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.addapp.pickers.util.DateUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mmkv.MMKV;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.NumberUtils;
import com.bravirel.utolibs.widget.dialog.CustomPopupWindow;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.taxi.TaxiSubTaskDetailContract;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.utils.AndroidVersion;
import com.melneren.driver.utils.MapUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * Activity-scoped presenter that also listens to sensor events, so the compass heading can be
 * stored in values[0] as a side effect of registerSensor().
 */
@ActivityScope
public class TaxiSubTaskDetailPresenter extends BasePresenter<TaxiSubTaskDetailContract.Model, TaxiSubTaskDetailContract.View> implements SensorEventListener {
    /**
     * Injected by Dagger through field injection, and set to null in onDestroy together with the
     * other three injected fields.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Map handle, set in initBaiduMap; navigateTo fetches it again from the map view if it is
     * still null.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created and started in initBaiduMap; onDestroy calls stop() on it without a null check, so
     * init must have run first.
     */
    LocationClient mLocClient;
    /**
     * Latest fix from the location client; it stays null until the first callback, and dealData
     * only repositions the map once it is set.
     */
    BDLocation bdLocation;
    /**
     * While true, the next navigateTo call that knows the passenger position clears the map,
     * redraws the passenger marker and refits the camera. It then flips to false. dealData and
     * navigateTo(true) set it back to true.
     */
    boolean isFirstLoc = true;

    /**
     * Last accelerometer reading, replaced by a clone on each accelerometer event; it holds zeros
     * until the first event arrives.
     */
    float[] accValues = new float[3];
    /**
     * Last magnetic field reading, kept the same way as accValues.
     */
    float[] magValues = new float[3];
    /**
     * 3x3 rotation matrix in row-major order, filled by SensorManager.getRotationMatrix.
     */
    float[] rotationMatrix = new float[9];
    /**
     * Orientation angles; after each sensor event, index 0 holds the azimuth converted to degrees.
     * navigateTo uses it as the direction for the location data.
     */
    float[] values = new float[3];
    private SensorManager sensorManager;
    private Sensor acc_sensor;
    /**
     * Navigation app chooser popup. showNaviLayout builds it once and reuses it on later calls.
     */
    PopupWindow mPopNavi = null;
    View mNaviPiker = null;
    /**
     * Bottom popups: cpwFinish offers to end the route and cpwPay offers the payment options. Each
     * show method dismisses both before building a new one.
     */
    CustomPopupWindow cpwFinish = null, cpwPay = null;
    MaterialDialog mapTipDialog;
    /**
     * 乘客位置
     */
    LatLng latLngPas = null;
    /**
     * Replaced in init by a 1x1 transparent bitmap. updateMapZoom uses it as the image of the
     * ground overlay that spans both points. Recycled in onDestroy.
     */
    BitmapDescriptor bdGround = BitmapDescriptorFactory.fromResource(R.drawable.ground_overlay);
    /**
     * Passenger marker icon, used by setMarker and recycled in onDestroy.
     */
    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.passenger_location);
    /**
     * Current overlay markers. Each is removed before it is replaced, so at most one of each stays
     * on the map from these references.
     */
    Marker driverMarker, pasMarker;
    /**
     * Driver marker layout. setDriverMarker renders it to a bitmap the first time it runs and
     * caches that bitmap in mDriverBitmap.
     */
    View driverMarkerView;
    BitmapDescriptor mDriverBitmap;
    /**
     * Distance label inside driverMarkerView, set to the kilometre text on each driver position
     * update.
     */
    TextView psgTxt = null;

    private Sensor mag_sensor;//初始化地图方向传感器


    /**
     * Location callback registered in initBaiduMap. Each fix is stored, and the passenger point is
     * reset before the map is redrawn.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            bdLocation = location;
            // Without a loaded task, the passenger point falls back to the driver's own position.
            // Once a task exists, it is the task's source location.
            if (mRootView.getTask() == null) {
                latLngPas = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            } else {
                latLngPas = new LatLng(mRootView.getTask().getSrcLocation().getLat(), mRootView.getTask().getSrcLocation().getLon());
            }
            // Passing false keeps isFirstLoc as it is, so the map is only refitted when a refit is
            // pending.
            navigateTo(false);
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    public MyLocationListener myListener = new MyLocationListener();



    /**
     * Dagger constructor; the base class keeps the model and view as mModel and mRootView.
     */
    @Inject
    public TaxiSubTaskDetailPresenter(TaxiSubTaskDetailContract.Model model, TaxiSubTaskDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Setup entry point. It must be called before registerSensor, and before any method that uses
     * the map or the location client.
     */
    public void init() {

        // Registers the current activity, not this presenter, as a sticky subscriber, so sticky
        // events that were already posted are also delivered to it.
        EventBus.getDefault().registerSticky(mRootView.getCurrentActivity());
        /**
         * 用1x1的透明图作为地面覆盖物图片
         */
        Bitmap emptyBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(mRootView.getCurrentActivity()//
                .getResources(), R.drawable.transparent_img), 0, 0, 1, 1);
        bdGround = BitmapDescriptorFactory.fromBitmap(emptyBitmap);

        /**
         * 通过传感器Sensor获取方向
         */
        sensorManager = ContextCompat.getSystemService(mRootView.getCurrentActivity(), SensorManager.class);
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        //初始化地图
        initBaiduMap();
    }

    /**
     * Fetches the order by order id and car id while a loading dialog is shown. On success, the
     * view's dealData runs first and then this presenter's dealData, which fills the widgets and
     * the map.
     */
    public void getOrderDetail() {
        mModel.getTaxiOrderDetail(mRootView.getOrderId(), mRootView.getCarId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<TaxiTask>(mRootView) {
                    @Override
                    protected void onSuccess(TaxiTask task) {
                        mRootView.dealData(task);
                        dealData(task);
                    }

                    @Override
                    protected void onFailed(HttpTimeException exception) {
                        super.onFailed(exception);
                    }
                });
    }

    /**
     * Same flow as getOrderDetail, but the task is looked up by reservation id.
     */
    public void getTaxiReserDetail() {
        mModel.getTaxiReserDetail(mRootView.getReserId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<TaxiTask>(mRootView) {
                    @Override
                    protected void onSuccess(TaxiTask task) {
                        mRootView.dealData(task);
                        dealData(task);
                    }

                    @Override
                    protected void onFailed(HttpTimeException exception) {
                        super.onFailed(exception);
                    }
                });
    }

    /**
     * 出发
     */
    public void startRoute() {
        // On success, the screen switches to the in-progress state: the phone button is hidden,
        // the passenger marker and info window are removed, and the finish popup opens. On
        // failure, the view is told false.
        mModel.beginTaxiOrder(mRootView.getOrderId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String object) {
                        mRootView.startRouteSuccess(true);
                        mRootView.getImgPhone().setVisibility(View.GONE);
                        mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
                        if (pasMarker != null) {
                            pasMarker.remove();
                        }
                        if (mBaiduMap != null) {
                            mBaiduMap.hideInfoWindow();
                        }
                        showOptionPop();
                    }

                    @Override
                    protected void onFailed(HttpTimeException exception) {
                        super.onFailed(exception);
                        mRootView.startRouteSuccess(false);
                    }
                });
    }

    /**
     * 出发后到达
     */
    public void finishRoute() {
        // Reports the finished trip. On success, the pay popup is shown through the view's handler
        // 2000 ms later.
        mModel.finishTaxiOrder(mRootView.getOrderId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String object) {
                        mRootView.finishRouteSuccess(true);
                        mRootView.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPayPop();
                            }
                        }, 2000);
                    }

                    @Override
                    protected void onFailed(HttpTimeException exception) {
                        super.onFailed(exception);
                        mRootView.finishRouteSuccess(false);
                    }
                });
    }

    /**
     * 抢单
     */
    public void robOrder() {
        // On success, the server's string is passed to the view; on failure, an empty string is
        // passed instead.
        mModel.robOrder(mRootView.getReserId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String object) {
                        mRootView.robOrderSuccess(object);
                    }

                    @Override
                    protected void onFailed(HttpTimeException exception) {
                        super.onFailed(exception);
                        mRootView.robOrderSuccess("");
                    }
                });
    }

    public void initBaiduMap() {
        // Inflated without a parent, because it is only rendered to a bitmap for the driver marker
        // and never attached to the screen.
        driverMarkerView = mRootView.getCurrentActivity().getLayoutInflater().inflate(R.layout.layout_mark_taxi_driver, null);
        psgTxt = driverMarkerView.findViewById(R.id.tv_distance);
        /**
         * 设置地图缩放等级为18
         */
        mBaiduMap = mRootView.getMapView().getMap();
        MapStatus mMapStatus = new MapStatus.Builder().zoom(18F).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        /**
         * 显示我的位置
         */
        mBaiduMap.setMyLocationEnabled(true);
        /**
         * 移除MapView索引为1的子视图
         */
        mRootView.getMapView().removeViewAt(1);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        /**
         * 设置指南针
         */
        uiSettings.setCompassEnabled(false);
        /**
         * 设置地图旋转
         */
        uiSettings.setRotateGesturesEnabled(false);
        /**
         * 双击事件
         */
        uiSettings.setEnlargeCenterWithDoubleClickEnable(true);
        /**
         * 不显示缩放控件
         */
        mRootView.getMapView().showZoomControls(false);
        mBaiduMap.setBuildingsEnabled(true);
        // 初始化定位
        mLocClient = new LocationClient(mRootView.getCurrentActivity());
        // Registers the listener before start(), so the first fix already reaches
        // MyLocationListener.
        mLocClient.registerLocationListener(myListener); // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll returns Baidu's latitude and longitude, the same system the map and DistanceUtil
        // use.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a new fix every 30000 ms, which is 30 seconds; each fix triggers navigateTo.
        option.setScanSpan(30000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // The built-in location layer ends up disabled; the driver is drawn as a custom marker by
        // setDriverMarker instead.
        mBaiduMap.setMyLocationEnabled(false);
    }

    /**
     * Asks for confirmation before navigating to the passenger pickup point.
     */
    public void startNavi() {
        MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
        dialog.setTitle("导航")
                .setMessage("去接乘客？")
                .setPositiveButton("确认", new View.OnClickListener() {//设置确定按钮
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // To the passenger: the task's start point, set by dealData. Before a
                        // task is loaded, confirming just closes the dialog.
                        if (latLngPas != null) {
                            goMapNavi(latLngPas.latitude, latLngPas.longitude);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 移除窗口
     */
    public void dismissWindow(boolean isFinish) {
        // dismissPopWin is called on the pay popup regardless of the flag.
        if (cpwPay != null) {
            cpwPay.dismissPopWin();
        }
        // The pay popup is always dismissed. The finish popup is only dismissed when isFinish is
        // true.
        if (cpwFinish != null && isFinish) {
            cpwFinish.dismissPopWin();
        }
    }

    /**
     * 导航
     */
    public void goMapNavi(final double lat, final double lon) {
        // Initialises the utility library with the application, because the AppUtils checks below
        // rely on it.
        Utils.init(mRootView.getCurrentActivity().getApplication());
        // The chooser is shown only when both map apps are installed. With one app, that app is
        // launched directly. With neither, the embedded Baidu navigation SDK is tried, with the
        // start point taken from shared cross-process storage.
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap") && AppUtils.isAppInstalled("com.autonavi.minimap")) {
            showNaviLayout(lat, lon);
        } else if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // The Amap navigation URI takes the app name as the source, plus the destination
            // latitude and longitude as given.
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + AppUtils.getAppName() + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2"));
            mRootView.getCurrentActivity().startActivity(intent);
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // The Baidu Map navigation URI takes the destination as "lat,lon".
            intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
            mRootView.getCurrentActivity().startActivity(intent);
        } else {
            // Multi-process MMKV store; the last known position is read from it as strings.
            MMKV mmkv = MMKV.mmkvWithID("driver_cross_process_id", MMKV.MULTI_PROCESS_MODE);
            // If nothing is stored, both defaults "0" parse to 0.0, so the start point becomes
            // (0,0). A non-numeric stored value makes Double.parseDouble throw
            // NumberFormatException.
            LatLng startPoint = new LatLng(Double.parseDouble(mmkv.getString(Constants.LAT, "0")), Double.parseDouble(mmkv.getString(Constants.LON, "0")));
            LatLng endPoint = new LatLng(lat, lon);
            NaviParaOption para = new NaviParaOption().startPoint(startPoint).endPoint(endPoint).startName(mmkv.getString("addr", ""));
            try {
                BaiduMapNavigation.openBaiduMapNavi(para, mRootView.getCurrentActivity());
            } catch (BaiduMapAppNotSupportNaviException e) {
                Log.e(getClass().getName(), "BaiduMapAppNotSupportNaviException:" + e);
                showMapDialog();
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a bottom chooser between Baidu Map and Amap. The popup is built once, but the click
     * listeners are set again on each call, so they always use the latest lat and lon.
     */
    public void showNaviLayout(final double lat, final double lon) {
        if (mPopNavi == null) {
            mNaviPiker = LayoutInflater.from(mRootView.getCurrentActivity()).inflate(R.layout.pop_map_navi, null);
            mPopNavi = new PopupWindow(mNaviPiker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopNavi.setAnimationStyle(R.style.mypopwindow_anim_style);
            // 0x90000000 is an ARGB color: black with partial alpha, drawn behind the chooser.
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mPopNavi.setBackgroundDrawable(dw);
            mPopNavi.setOutsideTouchable(true);
            mPopNavi.update();
            mPopNavi.setTouchable(true);
            mPopNavi.setFocusable(true);
            mNaviPiker.setFocusableInTouchMode(true);
            mPopNavi.setOutsideTouchable(true);
        }
        if (mNaviPiker == null) {
            return;
        }
        TextView bmapTv = mNaviPiker.findViewById(R.id.tx_bmap);
        TextView amapTv = mNaviPiker.findViewById(R.id.tx_amap);
        View background = mNaviPiker.findViewById(R.id.popBackground);

        AndroidVersion.setItemBackground(bmapTv);
        AndroidVersion.setItemBackground(amapTv);

        mPopNavi.showAtLocation(mNaviPiker, Gravity.BOTTOM, 0, 0);
        bmapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        amapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + AppUtils.getAppName() + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2"));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        // Tapping the dimmed background closes the chooser; the two app buttons only launch their
        // intent.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopNavi != null) {
                    mPopNavi.dismiss();
                }
            }
        });

    }

    /**
     * Reuses one dialog instance; both buttons only dismiss it.
     */
    public void showMapDialog() {
        if (mapTipDialog == null) {
            mapTipDialog = new MaterialDialog(mRootView.getCurrentActivity());
        }
        mapTipDialog.setTitle("提示")
                .setMessage("使用导航功能，请先安装百度地图应用或高德地图应用")
                .setPositiveButton("确认", new View.OnClickListener() {//设置确定按钮
                    @Override
                    public void onClick(View v) {
                        mapTipDialog.dismiss();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapTipDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Clears every overlay, including the driver marker and the ground overlay, then draws the
     * passenger icon at latLngPas. latLngPas must be non-null here; navigateTo checks this before
     * calling.
     */
    public void setMarker(LatLng latLng) {
        mBaiduMap.clear();
        MarkerOptions options = new MarkerOptions()
                .position(latLngPas)
                .icon(bitmap);
        pasMarker = (Marker) mBaiduMap.addOverlay(options);
    }

    /**
     * Works only once a passenger point and the map both exist. It updates the distance texts,
     * then replaces the driver marker at latLng.
     */
    public void setDriverMarker(LatLng latLng) {
        if (latLngPas != null && mBaiduMap != null) {
            double distance = DistanceUtil.getDistance(latLng, latLngPas);
            // DistanceUtil returns metres; dividing by 1000 gives kilometres. For example, 2345 m
            // becomes 2.345 before it is passed to NumberUtils.onePointUp.
            distance = distance / 1000;
            if (psgTxt != null) {
                // A distance of zero or less, such as when both points are identical, is shown as
                // the fixed text "0.1".
                if (distance <= 0) {
                    psgTxt.setText(String.format("%sKM", "0.1"));
                    mRootView.getDisTv().setText(String.format(mRootView.getCurrentActivity().getString(R.string.dis_format), "0.1"));
                } else {
                    mRootView.getDisTv().setText(String.format(mRootView.getCurrentActivity().getString(R.string.dis_format), NumberUtils.onePointUp(distance) + ""));
                    psgTxt.setText(String.format("%sKM", NumberUtils.onePointUp(distance) + ""));
                }
            }
            // The marker view is rendered to a bitmap only once, and that bitmap is reused for
            // every later driver marker.
            if (mDriverBitmap == null && driverMarkerView != null) {
                mDriverBitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getBitmapFromView(driverMarkerView));
            }
            MarkerOptions options = new MarkerOptions()
                    .flat(true)//设置marker平贴地图效果
                    .position(latLng)
                    .icon(mDriverBitmap);
            // Removes the previous driver marker, so only one driver marker drawn from this field
            // stays on the map.
            if (driverMarker != null) {
                driverMarker.remove();
            }
            driverMarker = (Marker) mBaiduMap.addOverlay(options);
        }
    }

    /**
     * Frames both points on the map. An invisible ground overlay is added across their bounds,
     * then the camera centres on the midpoint, placed high on the screen and zoomed two levels out
     * from the tight fit.
     */
    public void updateMapZoom(LatLng pointA, LatLng pointB) {
        if (pointA != null && pointB != null) {
            String TAG = "GroundOverlayOptions";
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(pointA)
                    .include(pointB).build();
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                    .positionFromBounds(bounds)
                    .image(bdGround)
                    .dimensions(1, 1)
                    .transparency(1f);
            // Camera moves happen only when the options report a positive width and height.
            if (groundOverlayOptions.getWidth() > 0 && groundOverlayOptions.getHeight() > 0) {
                /**
                 * 添加覆盖物
                 */
                try {
                    // IllegalStateException from adding the overlay is logged and ignored, so the
                    // camera still moves.
                    mBaiduMap.addOverlay(groundOverlayOptions);
                } catch (IllegalStateException e) {
                    Log.e(TAG, e.getMessage());
                }

                /**
                 * 以两点范围的中心为目标点
                 */
                MapStatus.Builder builder = new MapStatus.Builder();
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                // Places the bounds centre near the top quarter of the screen, shifted 21 px left
                // of centre. On a 1080x1920 screen, this gives the point (519, 480).
                Point targetPoint = new Point(screenWidth / 2 - 21, screenHeight / 4);//设置目标点在屏幕上的位置
                // The result of this build() is discarded. The builder keeps the target and screen
                // point, and the final build() below uses them.
                builder.target(bounds.getCenter()).targetScreen(targetPoint).build();
                /**
                 * 先适应两点范围，再在此基础上缩小两级
                 */
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                builder.zoom(mBaiduMap.getMapStatus().zoom - 2);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    /**
     * 底部浮动
     */
    public void showOptionPop() {
        if (cpwPay != null) {
            cpwPay.dismiss();
        }
        if (cpwFinish != null) {
            cpwFinish.dismiss();
        }
        cpwFinish = new CustomPopupWindow(R.layout.one_button_popup_window, mRootView.getCurrentActivity(), false);
        cpwFinish.rootLayout = cpwFinish.getView(R.id.rootLayout);

        TextView btn_to_endAddress = cpwFinish.getView(R.id.btn1);

        btn_to_endAddress.setText(R.string.over_route);
        btn_to_endAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRoute();
            }
        });
        cpwFinish.showPopWin(mRootView.getCurrentActivity(), mRootView.getTitleView());
    }

    /**
     * 底部浮动
     */
    public void showPayPop() {
        if (cpwPay != null) {
            cpwPay.dismiss();
        }
        if (cpwFinish != null) {
            cpwFinish.dismiss();
        }
        cpwPay = new CustomPopupWindow(R.layout.pay_popup_window, mRootView.getCurrentActivity(), false);
        cpwPay.rootLayout = cpwPay.getView(R.id.rootLayout);

        TextView btnZhiFu = cpwPay.getView(R.id.btn1);
        TextView btnWeiXin = cpwPay.getView(R.id.btn2);
        TextView btnCancel = cpwPay.getView(R.id.btn3);

        // The stored strings are the content for the QR code; they are captured as final values
        // for the click listeners below.
        final String alipay = SPUtils.getInstance().getString("ALI", "");
        final String weixin = SPUtils.getInstance().getString("WECHAT", "");

        if (TextUtils.isEmpty(alipay)) {
            btnZhiFu.setVisibility(View.GONE);
        } else {
            btnZhiFu.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(weixin)) {
            btnWeiXin.setVisibility(View.GONE);
        } else {
            btnWeiXin.setVisibility(View.VISIBLE);
        }

        btnZhiFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the popup before leaving: the payment buttons open the QR
                // screen, and cancel returns to TaxiManageActivity.
                cpwPay.dismissPopWin();
                createQR(alipay, mRootView.getCurrentActivity().getString(R.string.pay_zhifubao));
            }
        });
        btnWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cpwPay.dismissPopWin();
                createQR(weixin, mRootView.getCurrentActivity().getString(R.string.pay_weixin));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cpwPay.dismissPopWin();
                mRootView.gotoActivity(TaxiManageActivity.class, true, false);
            }
        });
        cpwPay.showPopWin(mRootView.getCurrentActivity(), mRootView.getTitleView());
    }

    /**
     * Sets the widgets from the task. The order status is applied after the reservation status, so
     * it overrides the button visibility chosen for UN_TAKEN; a null order status keeps that
     * choice. The map is only repositioned when a fix is already known.
     */
    public void dealData(TaxiTask task) {
        if (task != null) {
            mRootView.dealData(task);
            if ("UN_TAKEN".equals(task.getReservStatus())) {
                mRootView.getImgPhone().setVisibility(View.GONE);
                mRootView.getBtnRobOrder().setVisibility(View.VISIBLE);
                mRootView.getBtnStartRoute().setVisibility(View.GONE);
                mRootView.getBtnPickUp().setVisibility(View.GONE);
            } else {
                mRootView.getImgPhone().setVisibility(View.VISIBLE);
            }

            mRootView.getTvOrderNo().setText(mRootView.getMyString(R.string.order_no) + task.getSerialNo());
            if (task.getSrcAddress() == null) {
                mRootView.getTvStart().setText(mRootView.getMyString(R.string.no));
            } else {
                mRootView.getTvStart().setText(task.getSrcAddress().trim());
            }
            if (task.getDstAddress() == null) {
                mRootView.getTvEnd().setText(mRootView.getMyString(R.string.no));
            } else {
                mRootView.getTvEnd().setText(task.getDstAddress().trim());
            }
            mRootView.getTvTime().setText(DateUtils.getDateFormatRoute(task.getDeparture()));
            mRootView.getTvDis().setVisibility(View.VISIBLE);
            // A distance of zero or less is shown as "0.1", the same way setDriverMarker shows it.
            if (task.getDistance() > 0) {
                String distance = NumberUtils.onePointUp(task.getDistance());
                mRootView.getTvDis().setText(String.format(mRootView.getMyString(R.string.dis_format), distance));
            } else {
                mRootView.getTvDis().setText(String.format(mRootView.getMyString(R.string.dis_format), "0.1"));
            }
            if (task.getOrderStatus() != null) {
                if ("STARTED".equals(task.getOrderStatus())) {
                    mRootView.getBtnRobOrder().setVisibility(View.GONE);
                    mRootView.getImgPhone().setVisibility(View.GONE);
                    mRootView.getBtnStartRoute().setVisibility(View.GONE);
                    mRootView.getBtnPickUp().setVisibility(View.GONE);
                    mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
                    if (pasMarker != null) {
                        pasMarker.remove();
                    }
                    if (mRootView.getMapView() != null) {
                        mRootView.getMapView().getMap().hideInfoWindow();
                    }
                    // In the STARTED state, the pay popup is dismissed but the finish popup is
                    // kept, and it is then rebuilt by showOptionPop.
                    dismissWindow(false);
                    // Posted to the button's message queue rather than shown directly, so the
                    // popup opens after the current UI work.
                    mRootView.getBtnRobOrder().post(new Runnable() {
                        @Override
                        public void run() {
                            showOptionPop();
                        }
                    });
                } else if ("READY".equals(task.getOrderStatus())) {
                    mRootView.getBtnStartRoute().setVisibility(View.VISIBLE);
                    mRootView.getBtnPickUp().setVisibility(View.VISIBLE);
                    mRootView.getBtnRobOrder().setVisibility(View.GONE);

                    dismissWindow(true);
                } else {
                    mRootView.getBtnRobOrder().setVisibility(View.VISIBLE);
                    mRootView.getBtnStartRoute().setVisibility(View.GONE);
                    mRootView.getBtnPickUp().setVisibility(View.GONE);
                    dismissWindow(true);
                }
            }
            // The task must carry a source location, because getSrcLocation() is dereferenced
            // without a check. This becomes the passenger point used for markers and distances.
            latLngPas = new LatLng(task.getSrcLocation().getLat(), task.getSrcLocation().getLon());
        }

        if (bdLocation != null) {
            // Forces navigateTo to redraw the passenger marker and refit the camera for this task.
            // The phone button hidden below overrides the visibility set above.
            isFirstLoc = true;
            /**
             * 隐藏打电话按钮
             */
            mRootView.getImgPhone().setVisibility(View.GONE);
            navigateTo(bdLocation, task);
        }
    }
    /**
     * Redraws from the stored fix and the view's current task. Passing true forces a refit;
     * passing false keeps the pending state.
     */
    public void navigateTo(boolean isFirst) {
        if (isFirst) {
            isFirstLoc = true;
        }

        navigateTo(bdLocation, mRootView.getTask());
    }

    /**
     * Does nothing without a fix or a map view. Otherwise it updates the location data with the
     * heading, optionally refits, and redraws the driver marker.
     */
    public void navigateTo(BDLocation location, TaxiTask task) {
        if (location != null && mRootView.getMapView() != null) {
            if (mBaiduMap == null) {
                mBaiduMap = mRootView.getMapView().getMap();
            }
            LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The direction is the azimuth in degrees from onSensorChanged; it stays 0 if the
            // sensors were never registered.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(values[0])
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // If the passenger point is still unknown, isFirstLoc stays true so a later call can
            // retry. setMarker clears the map before the driver marker is redrawn below, so that
            // marker survives the clear.
            if (isFirstLoc) {
                if (latLngPas != null) {
                    setMarker(newLatLng);
                    updateMapZoom(newLatLng, latLngPas);
                    isFirstLoc = false;
                }
            }
            setDriverMarker(newLatLng);
            /**
             * 司机已接客后，删除乘客所在地位置
             */
            if (task != null) {
                // Once the trip has started, the passenger marker and info window are removed
                // again on every fix, and the distance text is replaced with the in-progress
                // message.
                if ("STARTED".equals(task.getOrderStatus())) {
                    mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
                    if (pasMarker != null) {
                        pasMarker.remove();
                    }
                    if (mBaiduMap != null) {
                        mBaiduMap.hideInfoWindow();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    /**
     * Each event refreshes only its own sensor's array; the other keeps its last reading.
     * getOrientation returns the azimuth in radians from -π to π; for example, -1.5708 becomes -90
     * degrees.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = event.values.clone();
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);
        values[0] = (float) Math.toDegrees(values[0]);
    }

    /**
     * Opens the QR screen with the payment string to encode, a caption, and the order QR code
     * title.
     */
    public void createQR(String qr_string, String qr_msg) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.QR_STRING, qr_string);
        bundle.putString(Constants.QR_MSG, qr_msg);
        bundle.putString(Constants.QR_TITLE, mRootView.getCurrentActivity().getString(R.string.order_qrcode));
        mRootView.gotoActivity(QRCodeActivity.class, bundle, false, true);
    }

    /**
     * init must have run first, because sensorManager and both sensors are set there.
     * SENSOR_DELAY_GAME asks for fairly frequent updates for a smooth heading.
     */
    public void registerSensor() {
        /**
         * 注册方向传感器监听
         */
        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Assumes init ran, because sensorManager and mLocClient are used without checks.
     * unregisterListener(this) removes this listener from both sensors. The icons are recycled
     * afterwards, so the markers cannot be drawn again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
        mLocClient.stop();
        bitmap.recycle();
        bdGround.recycle();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
