/*
 * Runs the taxi task detail screen for a driver: it loads an order or reservation, turns its
 * status into which buttons, text and popups the view shows, and steps the order through grab,
 * start, finish and payment through the model. A Baidu location client reports the driver's
 * position every 30 seconds into bdLocation, and each report leads to navigateTo, which draws the
 * passenger and driver markers and frames both on the map. Phone sensors keep the compass heading
 * in values[0], which navigateTo passes to the map as the driver's direction. init must run before
 * registerSensor, navigateTo or onDestroy, because it creates the sensor manager, the map and the
 * location client those methods use.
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
import com.melneren.driver.mvp.contract.taxi.TaxiTimelyTaskDetailContract;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.utils.AndroidVersion;
import com.melneren.driver.utils.MapUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * Also registered as the sensor listener, so onSensorChanged runs on this presenter once
 * registerSensor has been called.
 */
@ActivityScope
public class TaxiTimelyTaskDetailPresenter extends BasePresenter<TaxiTimelyTaskDetailContract.Model, TaxiTimelyTaskDetailContract.View> implements SensorEventListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Created and started in initBaiduMap; onDestroy stops it, so that method must have run first.
     */
    LocationClient mLocClient;
    private SensorManager sensorManager;
    private Sensor acc_sensor;
    private Sensor mag_sensor;
    private BaiduMap mBaiduMap;
    /**
     * Last fix from the location client; null until the first callback, and while it is null
     * dealData and navigateTo draw nothing.
     */
    BDLocation bdLocation;
    /**
     * When true, the next navigateTo clears the map, places the passenger marker and refits the
     * camera; it is reset to true by dealData and by navigateTo(true).
     */
    boolean isFirstLoc = true;
    MaterialDialog mapTipDialog;
    /**
     * Latest accelerometer and magnetometer readings, replaced as whole copies in onSensorChanged
     * and combined on every event.
     */
    float[] accValues = new float[3];
    float[] magValues = new float[3];
    /**
     * 3x3 rotation matrix stored row by row, filled by SensorManager.getRotationMatrix.
     */
    float[] rotationMatrix = new float[9];
    /**
     * Orientation angles from SensorManager.getOrientation; only index 0, the azimuth converted to
     * degrees, is read elsewhere.
     */
    float[]  values = new float[3];
    /**
     * Built once, lazily, from driverMarkerView, so later changes to that view's text do not
     * change this bitmap.
     */
    BitmapDescriptor mDriverBitmap;
    Marker driverMarker;
    View driverMarkerView;
    /**
     * The app-chooser popup and its view are created on first use in showNaviLayout and then
     * reused.
     */
    PopupWindow mPopNavi=null;
    View mNaviPiker = null;
    Marker pasMarker = null;
    CustomPopupWindow cpwFinish = null;
    CustomPopupWindow cpwPay = null;
    /**
     * Passenger pickup point: the task's source location, or the driver's own fix when the view
     * has no task.
     */
    LatLng latLngPas = null;
    /**
     * Replaced in init by a 1x1 crop of a transparent image, which serves as the invisible ground
     * overlay in updateMapZoom.
     */
    BitmapDescriptor bdGround = BitmapDescriptorFactory
            .fromResource(R.drawable.ground_overlay);
    BitmapDescriptor bitmap = BitmapDescriptorFactory
            .fromResource(R.drawable.passenger_location);
    TextView psgTxt = null;
    public MyLocationListener myListener = new MyLocationListener();
    @Inject
    public TaxiTimelyTaskDetailPresenter(TaxiTimelyTaskDetailContract.Model model,TaxiTimelyTaskDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Call once per activity before any other method here; it registers the activity for sticky
     * events, gets the accelerometer and magnetometer, and sets up the map and location client.
     */
    public void init() {
        //注册eventbus
        EventBus.getDefault().registerSticky(mRootView.getCurrentActivity());
        // Crops the top-left pixel of transparent_img so the ground overlay has an image but shows
        // nothing.
        bdGround = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(BitmapFactory.decodeResource(
                mRootView.getCurrentActivity().getResources(), R.drawable.transparent_img), 0, 0, 1, 1));
        sensorManager = ContextCompat.getSystemService(mRootView.getCurrentActivity(), SensorManager.class);
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Kept last because initBaiduMap starts location updates, and their callbacks read the map
        // and marker view prepared there.
        initBaiduMap();

    }

    //获取订单详情
    public void getOrderDetail(){
        // Loads the order for the view's order and car ids under a loading dialog, then hands the
        // task to the view and to dealData, which set the buttons and the pickup point.
        mModel.getTaxiOrderDetail(mRootView.getOrderId(), mRootView.getCarId()).compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<TaxiTask>(mRootView) {
                    @Override
                    protected void onSuccess(TaxiTask task) {
                        mRootView.dealData(task);
                        dealData(task);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 获取预约订单详情
     */
    public void getTaxiReserDetail(){
        // Same flow as getOrderDetail, but keyed by reservation id, for a task that may not have
        // been taken yet.
        mModel.getTaxiReserDetail(mRootView.getReserId()).compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<TaxiTask>(mRootView) {
                    @Override
                    protected void onSuccess(TaxiTask task) {
                        mRootView.dealData(task);
                        dealData(task);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 开始服务
     */
    public void startRoute(){
        // Asks the server to start the order; on success it switches the view to the in-progress
        // state, removes the passenger marker and info window, and shows the finish-trip popup. On
        // failure the view is told false.
        mModel.beginTaxiOrder(mRootView.getOrderId()).compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.startRouteSuccess(true);
                        mRootView.getImgPhone().setVisibility(View.GONE);
                        mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
                        if(pasMarker!=null){
                            pasMarker.remove();
                        }
                        if(mBaiduMap!=null)
                        mBaiduMap.hideInfoWindow();
                        // The popup's button calls finishRoute, so the order is only finished from
                        // this in-progress state.
                        showOptionPop();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.startRouteSuccess(false);
                    }
                });
    }

    /**
     * 完成服务
     */
    public void finishRoute(){
        // Asks the server to finish the order; on success it tells the view, and two seconds later
        // shows the payment popup through the view's handler.
        mModel.finishTaxiOrder(mRootView.getOrderId()).compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.finishRouteSuccess(true);
                        mRootView.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPayPop();
                            }
                        }, 2000);

                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.finishRouteSuccess(false);
                    }
                });
    }

    /**
     *  抢单
     */
    public void robOrder(){
        // Grabs the reservation; the view gets the new order id on success and an empty string on
        // failure, so an empty id stands for failure.
        mModel.robOrder(mRootView.getReserId()).compose(RxUtils
                .applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String orderId) {
                        mRootView.robOrderSuccess(orderId);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.robOrderSuccess("");
                    }
                });
    }

    /**
     * Sets up the map (zoom 18, no compass, no rotation, double-tap zoom, no zoom buttons) and
     * starts a GPS-enabled location client that reports bd09ll coordinates to myListener.
     */
    public void initBaiduMap(){
        // Inflated with no parent; setDriverMarker converts this view, with its distance text,
        // into the driver marker bitmap.
        driverMarkerView = mRootView.getCurrentActivity().getLayoutInflater().inflate(R.layout.layout_mark_taxi_driver, null);
        psgTxt = driverMarkerView.findViewById(R.id.tv_distance);
        mBaiduMap = mRootView.getMapView().getMap();
        //设置缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18.0f).build()));
        mBaiduMap.setMyLocationEnabled(true);
        //remove掉百度LOGO
        mRootView.getMapView().removeViewAt(1);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //隐藏指南针
        uiSettings.setCompassEnabled(false);
        //禁止双指旋转地图
        uiSettings.setRotateGesturesEnabled(false);
        //设置双击放大
        uiSettings.setEnlargeCenterWithDoubleClickEnable(true);
        //设置是否显示缩放控件
        mRootView.getMapView().showZoomControls(false);
        mBaiduMap.setBuildingsEnabled(true);
        //定位初始化
        mLocClient = new LocationClient(mRootView.getCurrentActivity());
        mLocClient.registerLocationListener(myListener);

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        //设置坐标类型(百度坐标)
        option.setCoorType("bd09ll");
        //每隔30s回调一次定位结果
        option.setScanSpan(30000);
        mLocClient.setLocOption(option);
        // From here on myListener.onReceiveLocation fires about every 30 seconds and drives
        // navigateTo.
        mLocClient.start();
        //隐藏地图中定位点
        mBaiduMap.setMyLocationEnabled(false);
    }

    /**
     *  开始导航
     */
    public void startNavi(){
        // Asks for confirmation before handing off to an external navigation app.
        MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
        dialog.setTitle("导航").setMessage("去接乘客？").setPositiveButton("确认", new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // To the passenger: the task's start point, set by dealData.
                if(latLngPas!=null){
                    goMapNavi(latLngPas.latitude, latLngPas.longitude);
                }
            }
        }).setNegativeButton("取消",new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     *  隐藏窗口
     * @param isFinish  是否隐藏完成行程
     */
    public void dismissWindow(boolean isFinish){
        // With isFinish false only the payment popup closes, which lets an in-progress order keep
        // its finish-trip popup.
        if(cpwPay!=null){
            cpwPay.dismissPopWin();
        }
        if(cpwFinish!=null&&isFinish){
            cpwFinish.dismissPopWin();
        }
    }
    /**
     * Picks a navigation target app: with both Baidu Maps and Amap installed the driver chooses in
     * a popup; with only one it is opened directly by its URI scheme; with neither, Baidu's
     * navigation API is tried and the install prompt is shown if it fails.
     */
    public void goMapNavi(double lat,double lon) {
        // AppUtils needs Utils initialized with the application before isAppInstalled and
        // getAppName can be used.
        Utils.init(mRootView.getCurrentActivity().getApplication());
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap")&&AppUtils.isAppInstalled("com.autonavi.minimap")){
            showNaviLayout(lat,lon);
            return;
        }
        if(AppUtils.isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + AppUtils.getAppName() + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2"));
            mRootView.getCurrentActivity().startActivity(intent);
            return;
        }
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
            mRootView.getCurrentActivity().startActivity(intent);
            return;
        }
        // The fallback's start point is read from the process-shared MMKV store; if nothing is
        // stored, both coordinates default to "0", giving a start of 0,0.
        MMKV mmkv = MMKV.mmkvWithID("driver_cross_process_id", MMKV.MULTI_PROCESS_MODE);
        LatLng nowLatLng = new LatLng(Double.parseDouble(mmkv.getString(Constants.LAT, "0")), Double.parseDouble(mmkv.getString(Constants.LON, "0")));
        LatLng srcLatLng = new LatLng(lat, lon);
        // 构建 导航参数
        NaviParaOption para = new NaviParaOption()
                .startPoint(nowLatLng).endPoint(srcLatLng).startName(mmkv.getString("addr",""));

        try {
            BaiduMapNavigation.openBaiduMapNavi(para, mRootView.getCurrentActivity());
        } catch (BaiduMapAppNotSupportNaviException e) {
            // Reached when the Baidu navigation API cannot run; the dialog then tells the driver
            // to install a map app.
            Log.e(this.getClass().getName(),"BaiduMapAppNotSupportNaviException:"+e);
            showMapDialog();
            e.printStackTrace();
        }
    }
    /**
     *  调用高德地图或百度地图
     * @param lat
     * @param lon
     */
    public void showNaviLayout(final double lat, final double lon) {
        // Builds the full-screen, dimmed, focusable popup only on first call; later calls reuse it
        // and only attach new listeners holding the new lat and lon.
        if(mPopNavi==null) {
            mNaviPiker = LayoutInflater.from(mRootView.getCurrentActivity()).inflate(R.layout.pop_map_navi, null);
            mPopNavi = new PopupWindow(mNaviPiker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置动画效果
            mPopNavi.setAnimationStyle(R.style.mypopwindow_anim_style);
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mPopNavi.setBackgroundDrawable(dw);
            mPopNavi.setOutsideTouchable(true);
            mPopNavi.update();
            mPopNavi.setTouchable(true);
            mPopNavi.setFocusable(true);
            mNaviPiker.setFocusableInTouchMode(true);
            //触摸PopupWindow外部，PopupWindow消失
            mPopNavi.setOutsideTouchable(true);
        }
        // Guards the findViewById calls below in case the popup exists without its view.
        if (mNaviPiker == null)
            return;
        TextView tx_bmap = mNaviPiker.findViewById(R.id.tx_bmap);
        TextView tx_amap = mNaviPiker.findViewById(R.id.tx_amap);
        View view = mNaviPiker.findViewById(R.id.popBackground);

        AndroidVersion.setItemBackground(tx_bmap);
        AndroidVersion.setItemBackground(tx_amap);

        mPopNavi.showAtLocation(mNaviPiker, Gravity.BOTTOM, 0, 0);

        tx_bmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lon));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });

        tx_amap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + AppUtils.getAppName() + "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2"));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        // Tapping the dimmed background closes the chooser; choosing an app only starts that app
        // and leaves the popup open.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopNavi != null) {
                    mPopNavi.dismiss();
                }
            }
        });
    }

    /**
     *  提示安装百度地图或高德地图
     */
    public void showMapDialog() {
        // The dialog object is reused, and its title, message and buttons are set again on every
        // call.
        if(mapTipDialog==null){
            mapTipDialog = new MaterialDialog(mRootView.getCurrentActivity());
        }
        mapTipDialog.setTitle("提示").setMessage("使用导航功能，请先安装百度地图应用或高德地图应用").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mapTipDialog.dismiss();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapTipDialog.dismiss();
            }
        }).show();
    }
    /**
     * Receives the location client's periodic fixes and feeds them into navigateTo.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix replaces bdLocation; the pickup point is taken from the view's task, or,
            // when there is none, from the fix itself.
            bdLocation = location;
            if(mRootView.getTask()==null)
            latLngPas = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            else{
                latLngPas = new LatLng(mRootView.getTask().getSrcLocation().getLat(), mRootView.getTask().getSrcLocation().getLon());
            }
            // Passing false keeps isFirstLoc as it is, so the camera is refit only when dealData
            // or a forced call has asked for it.
            navigateTo(false);
        }
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     *  添加乘客位置图标
     */
    public void setMarker(LatLng latLng){
        // Clearing the map removes every overlay, including the ground overlay and driver marker;
        // the marker icon is then placed at latLngPas.
        mBaiduMap.clear();
        MarkerOptions options = new MarkerOptions().position(latLngPas).icon(bitmap);
        pasMarker = (Marker) mBaiduMap.addOverlay(options);
    }

    /**
     *  添加司机图标
     */
    public void setDriverMarker(LatLng latLng){
        // Shows the straight-line distance to the pickup point and redraws the driver marker at
        // latLng; it does nothing while latLngPas or the map is null.
        double distance = 0.0;
        if(latLngPas!=null) {
            if(mBaiduMap==null)return;
            // DistanceUtil returns meters, so dividing by 1000 gives kilometers, e.g. 2350 m
            // becomes 2.35, which NumberUtils.onePointUp formats for both labels.
            distance = DistanceUtil.getDistance(latLng, latLngPas) / 1000.00;
            if(psgTxt!=null){
                // A distance of zero shows as 0.1 km, the same value dealData uses for a task
                // without a distance.
                if(distance <=0){
                    psgTxt.setText(String.format("%sKM", "0.1"));
                    mRootView.getDisTv().setText(String.format(mRootView.getCurrentActivity().getString(R.string.dis_format),"0.1"));
                }else {
                    mRootView.getDisTv().setText(String.format(mRootView.getCurrentActivity().getString(R.string.dis_format), NumberUtils.onePointUp(distance)));
                    psgTxt.setText(String.format("%sKM", NumberUtils.onePointUp(distance)));
                }
            }
            if(mDriverBitmap==null){
                if(driverMarkerView!=null)
                mDriverBitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getBitmapFromView(driverMarkerView));
            }
            MarkerOptions option = new MarkerOptions().flat(true).position(latLng).icon(mDriverBitmap);
            // The old marker is removed first so only one driver marker is ever on the map.
            if(driverMarker!=null){
                driverMarker.remove();
            }
            driverMarker = (Marker) mBaiduMap.addOverlay(option);
        }
    }

    /**
     *  地图视野跟随
     */
    public void updateMapZoom(LatLng latLng1,LatLng latLng2){
        // Fits the camera to the driver and pickup points, then animates two zoom levels further
        // out with the center of the bounds as target.
        if(latLng1==null||latLng2==null)return;

        // A bounds covering both points; with the two points the same, it has no area.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latLng1)
                .include(latLng2)
                .build();
        //添加 GroundOverlay
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .positionFromBounds(bounds)
                .image(bdGround).dimensions(1, 1)
                .transparency(1f);//不透明
        // When the options report no positive width or height, the method returns before the
        // camera is moved.
        if(groundOverlayOptions.getWidth()>0&&groundOverlayOptions.getHeight()>0) {
            mBaiduMap.addOverlay(groundOverlayOptions);
        }else{
            return;
        }
        // 更新地图状态
        MapStatus.Builder builder = new MapStatus.Builder();

        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Screen anchor for the bounds center: a quarter of the way down, 21 pixels left of
        // middle; on a 1080x1920 screen that is (519, 480).
        Point point = new Point((screenWidth / 2)-21, screenHeight / 4);
        builder.target(bounds.getCenter()).targetScreen(point).build();
        // The bounds are applied first only so the next line can read the zoom that fits them;
        // e.g. a fit zoom of 16 ends as an animation to 14.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        builder.zoom((mBaiduMap.getMapStatus().zoom)-2);
        //动画移动方式更新地图状态，动画过程是从当前地图状态移动到设定的地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     *  显示完成行程的pop
     */
    public void showOptionPop(){
        // Closes either existing popup before building a new finish-trip popup under the title
        // view; its one button calls finishRoute.
        if(cpwPay!=null){
            cpwPay.dismiss();
        }
        if(cpwFinish!=null){
            cpwFinish.dismiss();
        }

        cpwFinish = new CustomPopupWindow(R.layout.one_button_popup_window,mRootView.getCurrentActivity(),false);

        cpwFinish.rootLayout = cpwFinish.getView(R.id.rootLayout);

        TextView btnFinish = cpwFinish.getView(R.id.btn1);

        btnFinish.setText(R.string.over_route);

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishRoute();
            }
        });

        cpwFinish.showPopWin(mRootView.getCurrentActivity(),mRootView.getTitleView());
    }

    /**
     *  显示支付pop
     */
    public void showPayPop(){
        // Builds the payment popup, showing Alipay and WeChat buttons only when a code string for
        // each is stored under ALI or WECHAT in SPUtils.
        if(cpwPay!=null){
            cpwPay.dismiss();
        }
        if(cpwFinish!=null){
            cpwFinish.dismiss();
        }

        cpwPay = new CustomPopupWindow(R.layout.pay_popup_window,mRootView.getCurrentActivity(),false);

        cpwPay.rootLayout = cpwPay.getView(R.id.rootLayout);

        TextView btnAlipay = cpwPay.getView(R.id.btn1);
        TextView btnWechat = cpwPay.getView(R.id.btn2);
        TextView btnCancel = cpwPay.getView(R.id.btn3);
        String alipay = SPUtils.getInstance().getString("ALI","");
        String wechat = SPUtils.getInstance().getString("WECHAT","");
        if(TextUtils.isEmpty(alipay)){
            btnAlipay.setVisibility(View.GONE);
        }else{
            btnAlipay.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(wechat)){
            btnWechat.setVisibility(View.GONE);
        }else{
            btnWechat.setVisibility(View.VISIBLE);
        }

        btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each pay button closes the popup and opens QRCodeActivity with that method's
                // stored string and label.
                cpwPay.dismissPopWin();
                createQR(alipay, mRootView.getCurrentActivity().getString(R.string.pay_zhifubao));
            }
        });

        btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cpwPay.dismissPopWin();
                createQR(wechat, mRootView.getCurrentActivity().getString(R.string.pay_weixin));
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup and moves to TaxiManageActivity.
                cpwPay.dismissPopWin();
                mRootView.gotoActivity(TaxiManageActivity.class,true,false);
            }
        });

        cpwPay.showPopWin(mRootView.getCurrentActivity(),mRootView.getTitleView());
    }

    /**
     *  处理界面
     * @param task
     */
    public void dealData(TaxiTask task) {
        // Turns a task into screen state: addresses fall back to the "no" string, distance to 0.1,
        // and the order status picks which buttons and popups show; it ends by setting the pickup
        // point and, if a fix exists, forcing a camera refit through navigateTo.
        if(task!=null) {
            mRootView.dealData(task);
            // An untaken reservation shows only the grab button; the order-status checks below may
            // still change these buttons when the status is set.
            if("UN_TAKEN".equals(task.getReservStatus())){
                mRootView.getImgPhone().setVisibility(View.GONE);
                mRootView.getBtnRobOrder().setVisibility(View.VISIBLE);
                mRootView.getBtnStartRoute().setVisibility(View.GONE);
                mRootView.getBtnPickUp().setVisibility(View.GONE);
            }else{
                mRootView.getImgPhone().setVisibility(View.VISIBLE);
            }
            mRootView.getTvOrderNo().setText(mRootView.getMyString(R.string.order_no)+task.getSerialNo());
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
            mRootView.getTvDis().setVisibility(View.VISIBLE);
            if(task.getDistance()>0) {
                String dis = NumberUtils.onePointUp(task.getDistance());
                mRootView.getTvDis().setText(String.format(mRootView.getMyString(R.string.dis_format), dis));
            }else{
                mRootView.getTvDis().setText(String.format(mRootView.getMyString(R.string.dis_format), "0.1"));
            }
            // STARTED hides all action buttons, shows the in-progress text and the finish-trip
            // popup; READY shows start and pickup; any other status shows the grab button. A null
            // status leaves the buttons as set above.
            if(task.getOrderStatus()!=null) {
                if("STARTED".equals(task.getOrderStatus())){
                    mRootView.getBtnRobOrder().setVisibility(View.GONE);
                    mRootView.getImgPhone().setVisibility(View.GONE);
                    mRootView.getBtnStartRoute().setVisibility(View.GONE);
                    mRootView.getBtnPickUp().setVisibility(View.GONE);
                    mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
                    if(pasMarker!=null){
                        pasMarker.remove();
                    }
                    if(mRootView.getMapView()!=null) {
                        mRootView.getMapView().getMap().hideInfoWindow();
                    }
                    // Only the payment popup closes here, since showOptionPop will replace the
                    // finish popup anyway.
                    dismissWindow(false);
                    // Posting to a view's queue delays the popup until after the current layout
                    // pass, when its anchor view can be used.
                    mRootView.getBtnRobOrder().post(new Runnable() {
                        @Override
                        public void run() {
                            showOptionPop();
                        }
                    });
                }else if("READY".equals(task.getOrderStatus())){
                    //开始出行
                    mRootView.getBtnStartRoute().setVisibility(View.VISIBLE);
                    mRootView.getBtnPickUp().setVisibility(View.VISIBLE);
                    mRootView.getBtnRobOrder().setVisibility(View.GONE);
                    dismissWindow(true);
                }else{
                    mRootView.getBtnRobOrder().setVisibility(View.VISIBLE);
                    mRootView.getBtnStartRoute().setVisibility(View.GONE);
                    mRootView.getBtnPickUp().setVisibility(View.GONE);
                    dismissWindow(true);
                }
            }
            // The task's source location becomes the pickup point that navigation and the distance
            // labels use.
            latLngPas=new LatLng(task.getSrcLocation().getLat(),task.getSrcLocation().getLon());
        }
        if(bdLocation!=null){
            // Resetting the flag makes the next navigateTo redraw the passenger marker and refit
            // the camera for this task.
            isFirstLoc= true;
            if(task==null)
            mRootView.getImgPhone().setVisibility(View.GONE);
            navigateTo(bdLocation,task);
        }
    }

    /**
     *  定位至司机当前位置
     * @param force 是否立刻更新视图
     */
    public void navigateTo(boolean force){
        // With force true the passenger marker and camera are redone; otherwise only the driver
        // marker and distance update.
        if(force)isFirstLoc = true;
        navigateTo(bdLocation,mRootView.getTask());
    }

    /**
     *  定位
     * @param location 地图坐标
     */
    public void navigateTo(BDLocation location, TaxiTask task) {
        // Does nothing until a fix exists and the view has a map view; the map is fetched again if
        // it is still null.
        if (location == null||mRootView.getMapView()==null) return;
        if(mBaiduMap==null){
            mBaiduMap = mRootView.getMapView().getMap();
        }
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        // 设置定位数据, 方向设置为传感器方向
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(values[0])
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        // The first pass needs both a fix and a pickup point; if latLngPas is still null, the flag
        // stays true and the next fix tries again.
        if (isFirstLoc&&latLngPas!=null) {
            setMarker(ll);
            updateMapZoom(ll, latLngPas);
            isFirstLoc = false;
        }
        // Runs after setMarker on purpose, since setMarker's clear would remove a driver marker
        // placed earlier.
        setDriverMarker(ll);
        // For a started order the passenger marker is removed again after every fix, so a refit
        // cannot bring it back.
        if(task!=null&&"STARTED".equals(task.getOrderStatus())){
            mRootView.getTvDis().setText(mRootView.getMyString(R.string.route_starting));
            if(pasMarker!=null){
                pasMarker.remove();
            }
            if(mBaiduMap!=null)
            mBaiduMap.hideInfoWindow();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each event updates one of the two readings; the orientation is then rebuilt from the
        // newest accelerometer and magnetometer values together.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accValues = sensorEvent.values.clone();
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = sensorEvent.values.clone();
        }

        // 调用 SensorManager 对象 getRotationMatrix 方法获取旋转矩阵
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);
        // getOrientation gives the azimuth in radians, -π to π; e.g. 1.5708 rad becomes 90
        // degrees.
        values[0] = (float) Math.toDegrees(values[0]);
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Passes the payment string, its label and the QR title string to QRCodeActivity in a Bundle.
     */
    public void createQR(String qrString,String msg){
        Bundle b = new Bundle();
        b.putString(Constants.QR_STRING,qrString);
        b.putString(Constants.QR_MSG,msg);
        b.putString(Constants.QR_TITLE,mRootView.getCurrentActivity().getString(R.string.order_qrcode));

        mRootView.gotoActivity(QRCodeActivity.class,b, false,true);
    }
    /**
     * Needs init to have run; both sensors report at SENSOR_DELAY_GAME speed until onDestroy
     * unregisters them.
     */
    public void registerSensor(){
        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_GAME);    //注册监听
        sensorManager.registerListener(this,mag_sensor, SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public void onDestroy() {
        // Stops location updates and sensor callbacks before recycling the two bitmap descriptors
        // that the map code draws with.
        super.onDestroy();
        mLocClient.stop();
        sensorManager.unregisterListener(this);
        bitmap.recycle();
        bdGround.recycle();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
