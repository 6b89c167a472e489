/*
 * Drives the detail screen for a grabbed express order. It tells the model when a trip starts or
 * finishes, using the last stored coordinates, and reports the result to the view through
 * startRouteSuccess or finishRouteSuccess. It also sends an EventBus post tagged
 * update_express_order_info that carries the trip id. It sets up the view's Baidu map, places
 * markers and fits the camera to two points. It then opens navigation in whichever map app is
 * installed. initBaiduMap must run before updateMapZoom, because only initBaiduMap sets mBaiduMap.
 * The navigation popup and the tip dialog are built on first use and reused after that.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mmkv.MMKV;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.express.ExpressGrabedOrderDetailContract;
import com.melneren.driver.utils.AndroidVersion;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class ExpressGrabedOrderDetailPresenter extends BasePresenter<ExpressGrabedOrderDetailContract.Model,ExpressGrabedOrderDetailContract.View> {
    /**
     * The four injected fields are set after construction by
     * ExpressGrabedOrderDetailPresenter_MembersInjector, which assigns them directly, so they must
     * not be private. onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Set only by initBaiduMap and read by updateMapZoom. addMarkers and zoomToSpan fetch the map
     * from the view instead, so they do not depend on this field.
     */
    private BaiduMap mBaiduMap;
    /**
     * mPopNavi and mNaviPiker are created together the first time showNaviLayout runs, and then
     * kept for later calls.
     */
    PopupWindow mPopNavi = null;
    View mNaviPiker = null;
    /**
     * Created on the first showMapDialog call and reused on each later call.
     */
    MaterialDialog mapTipDialog;
    /**
     * Dagger calls this constructor with the model and view; the injected fields are still null
     * until the members injector runs.
     */
    @Inject
    public ExpressGrabedOrderDetailPresenter(ExpressGrabedOrderDetailContract.Model model, ExpressGrabedOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void startRoute(final String tripId) {
        // The coordinates are stored as strings. The default "0" gives 0.0 when nothing is stored,
        // and a non-numeric stored value makes parseDouble throw NumberFormatException before any
        // request is sent.
        String lat= BaseApp.getMMKV().getString(Constants.LAT,"0");
        String lon=BaseApp.getMMKV().getString(Constants.LON,"0");
        mModel.startRoute(tripId,Double.parseDouble(lat),Double.parseDouble(lon))
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        // The view is told about success before the event goes out, so its own
                        // state changes first.
                        mRootView.startRouteSuccess(true);
                        EventBus.getDefault().post(tripId,"update_express_order_info");
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        // super.onFailed runs the base observer's error handling first; only then
                        // does the view get false.
                        super.onFailed(e);
                        mRootView.startRouteSuccess(false);
                    }
                });
    }
    public void finishRoute(final String tripId) {
        String lat= BaseApp.getMMKV().getString(Constants.LAT,"0");
        String lon=BaseApp.getMMKV().getString(Constants.LON,"0");
        mModel.finishRoute(tripId,Double.parseDouble(lat),Double.parseDouble(lon))
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.finishRouteSuccess(true);
                        // Unlike startRoute, the update event is posted 2000 ms later on the
                        // view's handler. tripId is final so the Runnable can capture it.
                        mRootView.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(tripId,"update_express_order_info");
                            }
                        },2000);
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.finishRouteSuccess(false);
                    }
                });
    }


    public void initBaiduMap(){
        //获取地图控件引用
        mBaiduMap=mRootView.getMapView().getMap();
        // Starts the camera at zoom level 18. Later calls to zoomToSpan or updateMapZoom override
        // this level.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        mBaiduMap.setMyLocationEnabled(true);
        mRootView.getMapView().removeViewAt(1); //移除百度地图logo
        UiSettings uiSettings= mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false); //关闭指南针功能
        uiSettings.setRotateGesturesEnabled(false); //关闭地图双指旋转手势
        uiSettings.setEnlargeCenterWithDoubleClickEnable(true); //启动双击放大地图
        //关闭放大和缩小的"+"，"-"按钮。
        mRootView.getMapView().showZoomControls(false);
        mBaiduMap.setBuildingsEnabled(true);

    }
    //添加marker 起始终点的图标
    public void addMarkers(LatLng point, int icon){
        //构建Marker图标
        BitmapDescriptor bitmap= BitmapDescriptorFactory
                .fromResource(icon);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option=new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mRootView.getMapView().getMap().addOverlay(option);

    }

    //调整地图缩放级别和中心点
    public void zoomToSpan(LatLng mStartLatlng,LatLng mEndLatlng){
        // Returns without doing anything when the view has no map view, so a call made before the
        // layout exists is ignored.
        if (mRootView.getMapView() == null) {
            return;
        }

        // A null endpoint is skipped, so passing only one point fits the camera around that point
        // alone.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(mStartLatlng!=null){
            builder.include(mStartLatlng);
        }
        if(mEndLatlng!=null){
            builder.include(mEndLatlng);
        }
        mRootView.getMapView().getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
    /**
     * Runs only when both points are non-null. It first fits the camera to both points, reads the
     * resulting zoom, and then animates to the bounds' centre, placed at a fixed screen point, at
     * a zoom two levels lower.
     */
    public void updateMapZoom(LatLng startLatLng,LatLng endLatLng){
        if(startLatLng!=null&&endLatLng!=null) {

            LatLngBounds bounds = new LatLngBounds.Builder().include(startLatLng).include(endLatLng).build();
            GroundOverlayOptions groundOverlay = new GroundOverlayOptions().positionFromBounds(bounds).dimensions(1, 1).transparency(1f);
            if (groundOverlay.getWidth() > 0 && groundOverlay.getHeight() > 0) {
                mBaiduMap.addOverlay(groundOverlay);
                MapStatus.Builder builder = new MapStatus.Builder();
                int mapWidth = ScreenUtils.getScreenWidth();
                int mapHeight = ScreenUtils.getScreenHeight();
                // The bounds' centre is placed at this pixel. For a 1080x1920 screen the point is
                // (1080/2 - 21, 1920/4) = (519, 480), which is left of centre and a quarter of the
                // way down.
                Point point = new Point(mapWidth / 2 - 21, mapHeight / 4);
                builder.target(bounds.getCenter()).targetScreen(point).build();
                // This fit must happen before zoom is read, because the zoom read on the next line
                // is whatever this update produced.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                float currentZoom = mBaiduMap.getMapStatus().zoom;
                // For example, if fitting both points gives zoom 16, the animation targets zoom
                // 14.
                builder.zoom(currentZoom - 2); //在容纳两点的缩放级别上再缩小两级
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

        }
    }

    /**
     * 导航
     * @param lat
     * @param lon
     */
    public void startNavi(final double lat, final double lon) {
        // Asks for confirmation first; only the positive button goes on to goMapNavi, and both
        // buttons close the dialog.
        final MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
        dialog.setTitle("导航")
                .setMessage("去接乘客？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        goMapNavi(lat, lon);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Checks installed apps in a fixed order. If both com.baidu.BaiduMap and com.autonavi.minimap
     * are installed, the user picks one from a popup. If only one is installed, it opens directly
     * through its URI scheme. If neither is installed, it falls back to the Baidu SDK navigation
     * call.
     */
    public void goMapNavi(double lat, double lon) {
        // AppUtils needs Utils to be initialised with the Application before isAppInstalled or
        // getAppName is called.
        Utils.init(mRootView.getCurrentActivity().getApplication());
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap")&&AppUtils.isAppInstalled("com.autonavi.minimap")){
            showNaviLayout(lat, lon);
        }else if(AppUtils.isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("androidamap");
            stringBuilder.append("://navi?sourceApplication=");
            stringBuilder.append(AppUtils.getAppName());
            String dev = "0";
            stringBuilder.append("&lat=");
            stringBuilder.append(lat);
            stringBuilder.append("&lon=");
            stringBuilder.append(lon);
            stringBuilder.append("&dev=");
            stringBuilder.append(dev);
            stringBuilder.append("&style=2");
            intent.setData(Uri.parse(stringBuilder.toString()));
            mRootView.getCurrentActivity().startActivity(intent);
        }
        else if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            StringBuilder uriBuilder = new StringBuilder();
            uriBuilder.append("baidumap");
            uriBuilder.append("://map/navi?location=");
            uriBuilder.append(lat);
            uriBuilder.append(",");
            uriBuilder.append(lon);
            intent.setData(Uri.parse(uriBuilder.toString()));
            mRootView.getCurrentActivity().startActivity(intent);
        }
        else{
            // The start point comes from the multi-process MMKV store driver_cross_process_id, not
            // from BaseApp.getMMKV(). Missing coordinates fall back to 0.0, and a missing addr
            // gives an empty start name.
            MMKV mmkv=MMKV.mmkvWithID("driver_cross_process_id",MMKV.MULTI_PROCESS_MODE);
            LatLng mStartLatlng=new LatLng(Double.parseDouble(mmkv.getString(Constants.LAT,"0")), Double.parseDouble(mmkv.getString(Constants.LON,"0")));
            LatLng mEndLatlng=new LatLng(lat,lon);
            NaviParaOption para = new NaviParaOption().startPoint(mStartLatlng).
                    endPoint(mEndLatlng).startName(mmkv.getString("addr",""));
                // If the SDK throws BaiduMapAppNotSupportNaviException, the user sees the
                // install-a-map-app tip dialog instead of navigation.
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para, mRootView.getCurrentActivity());
                } catch (BaiduMapAppNotSupportNaviException e) {
                    Log.e(this.getClass().getName(), "BaiduMapAppNotSupportNaviException:" + e);
                    showMapDialog();
                    e.printStackTrace();
                }
        }
    }
    /**
     * Shows a full-screen chooser with one entry per map app. Each entry opens the same URI that
     * goMapNavi builds for that app when it is the only one installed.
     */
    public void showNaviLayout(final double lat, final double lon){
        // The popup and its content view are inflated and configured once; later calls skip this
        // block and reuse them.
        if (mPopNavi == null) {
            mNaviPiker = LayoutInflater.from(mRootView.getCurrentActivity())
                    .inflate(R.layout.pop_map_navi, null);
            mPopNavi = new PopupWindow(mNaviPiker, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置动画效果
            mPopNavi.setAnimationStyle(R.style.mypopwindow_anim_style);
            // 设置背景为半透明黑色
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mPopNavi.setBackgroundDrawable(dw);
            // 设置不点击外部系统焦点不会消失，触摸外部系统焦点消失
            mPopNavi.setOutsideTouchable(true);
            mPopNavi.update();
            // 设置以下两个属性弹出窗口可触摸
            mPopNavi.setTouchable(true);
            mPopNavi.setFocusable(true);
            mNaviPiker.setFocusableInTouchMode(true);
            mPopNavi.setOutsideTouchable(true);
        }
        if (mNaviPiker == null)
            return;
        TextView bmapView=mNaviPiker.findViewById(R.id.tx_bmap);
        TextView amapView=mNaviPiker.findViewById(R.id.tx_amap);
        View popBackground=mNaviPiker.findViewById(R.id.popBackground);
        AndroidVersion.setItemBackground(bmapView);
        AndroidVersion.setItemBackground(amapView);

        // The popup is anchored to its own content view and placed at the bottom with no offset.
        mPopNavi.showAtLocation(mNaviPiker, Gravity.BOTTOM, 0, 0);
        // The listeners are set again on every call, so the anonymous classes capture this call's
        // lat and lon rather than the values from the first call.
        bmapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                StringBuilder uriBuilder = new StringBuilder();
                uriBuilder.append("baidumap");
                uriBuilder.append("://map/navi?location=");
                uriBuilder.append(lat);
                uriBuilder.append(",");
                uriBuilder.append(lon);
                intent.setData(Uri.parse(uriBuilder.toString()));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        amapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("androidamap");
                stringBuilder.append("://navi?sourceApplication=");
                stringBuilder.append(AppUtils.getAppName());
                String dev = "0";
                stringBuilder.append("&lat=");
                stringBuilder.append(lat);
                stringBuilder.append("&lon=");
                stringBuilder.append(lon);
                stringBuilder.append("&dev=");
                stringBuilder.append(dev);
                stringBuilder.append("&style=2");
                intent.setData(Uri.parse(stringBuilder.toString()));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        // Tapping the dimmed background closes the chooser without opening any app.
        popBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopNavi!=null){
                    mPopNavi.dismiss();
                }
            }
        });
    }
    public void showMapDialog() {
        // The dialog is built once; each later call sets its title, message and buttons again
        // before showing it.
        if (mapTipDialog == null)
            mapTipDialog = new MaterialDialog(mRootView.getCurrentActivity());
        mapTipDialog.setTitle("提示")
                .setMessage("使用导航功能，请先安装百度地图应用或高德地图应用")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapTipDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapTipDialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public void onDestroy() {
        // The base presenter's teardown runs first; only then are the injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
