/*
 * Backs an order view with a map and a grab action. grabOrder sends the request through the model
 * and reports the result to the view and the EventBus. initBaiduMap configures the view's Baidu
 * MapView, addMarkers drops an icon at a position, and zoomToSpan fits the camera around up to two
 * points. The map methods read the MapView from the view on each call; only initBaiduMap keeps the
 * BaiduMap in a field.
 */
package com.melneren.driver.mvp.presenter.express;

import android.app.Application;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bravirel.utolibs.LoadingType;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.mvp.contract.express.ExpressNoGrabOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class ExpressNoGrabOrderDetailPresenter extends BasePresenter<ExpressNoGrabOrderDetailContract.Model, ExpressNoGrabOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Set only by initBaiduMap and used only there; addMarkers and zoomToSpan fetch the map from
     * the view again.
     */
    private BaiduMap mBaiduMap;

    @Inject
    public ExpressNoGrabOrderDetailPresenter(ExpressNoGrabOrderDetailContract.Model model, ExpressNoGrabOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows a loading dialog while the model's grabOrder runs. On success the returned string is
     * posted on the simple EventBus under the tag below. On failure the base handling runs first,
     * and then the view closes itself.
     */
    public void grabOrder(String orderId) {
        mModel.grabOrder(orderId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.showMessage("抢单成功");
                        EventBus.getDefault().post(data,"update_express_order_info");
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.killMyself();
                    }
                });
    }

    public void initBaiduMap() {
        // Requires the view's MapView to exist. removeViewAt(1) takes out whichever child is
        // second when it runs, so each further call removes another view.
        mBaiduMap = mRootView.getMapView().getMap();
        //设置缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        //启用我的位置图层
        mBaiduMap.setMyLocationEnabled(true);
        //移除地图控件的第二个子视图
        mRootView.getMapView().removeViewAt(1);
        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setEnlargeCenterWithDoubleClickEnable(true);
        mRootView.getMapView().showZoomControls(false);
        //设置是否显示3D建筑图层
        mBaiduMap.setBuildingsEnabled(true);
    }

    /**
     * Adds one marker overlay per call; nothing in this class removes them, so repeated calls
     * stack icons.
     */
    public void addMarkers(LatLng latLng, int resId) {
        MarkerOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(resId));
        mRootView.getMapView().getMap().addOverlay(options);
    }

    /**
     * Returns without change when the view has no MapView. Only non-null points go into the
     * bounds, so a null start fits the camera around the end point alone.
     */
    public void zoomToSpan(LatLng start, LatLng end) {
        if (mRootView.getMapView() == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (start != null) {
            builder.include(start);
        }
        if (end != null) {
            builder.include(end);
        }
        mRootView.getMapView().getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Only the injected references are cleared; mBaiduMap keeps its value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
