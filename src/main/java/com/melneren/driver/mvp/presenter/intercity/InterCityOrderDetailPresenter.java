/*
 * Presenter for an intercity order detail screen. It lists the order's reservations, sends each
 * row's button clicks to calling, navigation, boarding confirmation, reservation start or payment,
 * and drives the order-wide steps of pickup, trip start and trip end. Every server call goes
 * through mModel with a loading transformer and a BaseDisObserver, and each success callback
 * updates the view or the clicked row. A row click stores clickPos, curState and, for payment,
 * reserId, and the later asynchronous callbacks read them. The Alipay result comes back through
 * payHandler, and a "PAY_SUCCESS" bus event reaches updateItem, so both mark the row as paid.
 */
package com.melneren.driver.mvp.presenter.intercity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.bravirel.utolibs.LoadingType;
import com.bravirel.utolibs.utils.ClickUtils;
import com.bravirel.utolibs.widget.RecyclerViewDivider;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.common.ReservationStatus;
import com.melneren.driver.mvp.contract.intercity.InterCityOrderDetailContract;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.PayResult;
import com.melneren.driver.mvp.model.entity.Reservation;
import com.melneren.driver.mvp.model.entity.WXPayEntity;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.WXQRCodeActivity;
import com.melneren.driver.mvp.ui.adapter.intercity.OrderDetailAdapter;
import com.melneren.driver.mvp.ui.adapter.intercity.OrderDetailShowAdapter;
import com.melneren.driver.utils.AndroidVersion;
import com.melneren.driver.utils.CallPhone;
import com.melneren.driver.utils.Utils;
import com.melneren.driver.utils.UtoMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class InterCityOrderDetailPresenter extends BasePresenter<InterCityOrderDetailContract.Model, InterCityOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Built once, on the first startRoutePop call, and reused after that; isRouteStarting reads
     * whether it is showing.
     */
    PopupWindow mOrderIngPop = null ;
    /**
     * Inflated again on every showPayLayout call, while mPopPiker is created only on the first
     * one.
     */
    View mViewPiker;
    PopupWindow mPopPiker;
    /**
     * Inflated together with mPopNavi on the first showNaviLayout call; both stay null until then.
     */
    View mNaviPiker = null ;
    PopupWindow mPopNavi;
    // 百度地图
    private TextView mBaiduMap;
    // 高德地图
    private TextView mGaodeMap;
    private View mPopNaviBg;
    /**
     * Created lazily by showMapDialog and reused for every later prompt.
     */
    MaterialDialog mapTipDialog ;
    /**
     * Either "ALI" or "WECHAT", set by a pay-sheet click and read later in allPay's success
     * callback to choose the payment SDK.
     */
    String payType ;
    /**
     * Reservation id of the row whose pay button was last clicked; qrPay and createWxQR read it,
     * and it stays 0 until a pay click.
     */
    long reserId;
    /**
     * WeChat API handle created in init; allPay needs it, so init must run before any WeChat
     * payment.
     */
    private IWXAPI msgApi;
    // 支付宝
    private TextView mPayZfb ;
    // 微信
    private TextView mPayWX ;
    private TextView mWxQr ;
    private TextView mAliQr ;
    private View mPopBackground ;
    LinearLayoutManager layoutManager;
    /**
     * The what value that marks Alipay results posted to payHandler; payHandler ignores messages
     * without it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request fields shared by every pay() call. Keys are overwritten and never removed, so
     * "accountVersion" stays in the map after a WeChat choice even if Alipay is picked later.
     */
    private HashMap<String,Object> params = new HashMap<String,Object>();
    /**
     * Adapter position of the last clicked row, -1 before any click; updateItem acts only when it
     * is within the adapter's data.
     */
    private int clickPos = -1 ;
    /**
     * Status of the last clicked row, captured before the click is dispatched; updateItem action 0
     * checks it for null.
     */
    String curState = "" ;
    /**
     * Lists the reservations inside the trip popup, rebuilt on each startRoutePop call.
     */
    OrderDetailShowAdapter mPopAdapter;

    @Inject
    public InterCityOrderDetailPresenter(InterCityOrderDetailContract.Model model, InterCityOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Main row adapter, created by init or lazily by getAdapter.
     */
    OrderDetailAdapter mAdapter ;
    /**
     * 处理完成的信息
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are handled; msg.obj is the map returned by
            // PayTask.payV2.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();
                // 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                    updateItem(2) ;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                        mRootView.showMessage("支付结果确认中");
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                    mRootView.showMessage("支付失败");
                }
            }
        };
    };

    /**
     * Must run before the screen accepts refreshes or row clicks. It creates the WeChat API, then
     * the row adapter, layout manager, spacing decoration, refresh colours and both listeners.
     */
    public void init(){
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity(), "WECHAT_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        mAdapter = new OrderDetailAdapter();
        mRootView.getRecyclerView().setAdapter(mAdapter);
        layoutManager =  new LinearLayoutManager(mRootView.getCurrentActivity());
        mRootView.getRecyclerView().setLayoutManager(layoutManager);
        // The divider is transparent, so it only adds vertical space between rows.
        mRootView.getRecyclerView().addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(),
                LinearLayoutManager.VERTICAL, 15, R.color.transparent));
        mRootView.getRefreshLayout().setColorSchemeResources(R.color.default_green,
                R.color.default_yellow, R.color.default_red);
        // Footer views are cleared before the reload; getOrderDetails stops the refresh spinner on
        // success and on failure.
        mRootView.getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAdapter.removeAllFooterView() ;
                getOrderDetails(mRootView.getOrderId()) ;
            }
        });
        //按钮监听
        mRootView.getRecyclerView().addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // clickPos is overwritten on every click, so a slow request updates whatever row
                // was clicked most recently.
                clickPos = position ;
                Reservation order = mAdapter.getData().get(position);
                curState = order.getStatus() ;
                switch (view.getId()) {
                    case R.id.call_btn:
                        showCallDialog(order.getPhone());
                        break;
                    case R.id.accept_btn:
                        startNavi(order) ;
                        break;
                    case R.id.action_btn:
                       // The button's label picks the action. For example, a TAKEN row labelled
                       // "确认上车" calls confirmOnCar, the same label on a row in any other status
                       // only shows the unpaid-order message, and any other label calls
                       // beginReservation.
                       String state = ((Button)view).getText().toString().trim();
                       if("确认上车".equals(state)) {
                           if(ReservationStatus.TAKEN.getStrState().equals(order.getStatus())){
                               confirmOnCar(""+order.getReservationId());
                           }else{
                               mRootView.showMessage("有未支付订单,无法确认上车");
                           }
                       }else{
                           beginReservation(""+order.getReservationId());
                       }
                        break ;
                    case R.id.pay_btn:
                        // Stored before pay so the QR flows, which read the field, use this row's
                        // reservation id.
                        reserId = order.getReservationId();
                        pay(order);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Lets the view obtain an adapter before init; init later assigns a new instance to mAdapter
     * either way.
     */
    public OrderDetailAdapter getAdapter(){
        if(mAdapter == null) mAdapter = new OrderDetailAdapter();
        return  mAdapter ;
    }

    /**
     * 订单更新
     */
    @Subscriber(tag = "update_order")
    public void onOrderUpdated(boolean needChange) {
        // The "update_order" bus event reloads the order only when it carries true; false is
        // ignored.
        if (needChange) {
            getOrderDetails(mRootView.getOrderId()) ;
        }
    }

    /**
     * Loads the whole order with a full-screen loading layout. On success the view renders it
     * through dealStartedOrder, and failures keep BaseDisObserver's default handling; both paths
     * end the pull-to-refresh state.
     */
    public void getOrderDetails(String orderId){
        mModel.getOrderDetail(orderId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new BaseDisObserver<InterCityOrder>(mRootView) {
                    @Override
                    protected void onSuccess(InterCityOrder order) {
                        mRootView.dealStartedOrder(order);
                        mRootView.getRefreshLayout().setRefreshing(false);
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                        mRootView.getRefreshLayout().setRefreshing(false);
                    }
                });
    }

    /**
     * 支付宝需要服务端的javaSDK生成orderInfo
     */
    public void allPay(HashMap<String,Object> params){
        // The server expects one "requestData" field holding the params as JSON, for example
        // {"version":"1.0","businessType":"ZHUANCHE","businessId":123,"scene":"APP","payChannel":"ALI"}.
        HashMap<String,Object> map = new HashMap<String,Object>() ;
        map.put("requestData" , new Gson().toJson(params)) ;
        mModel.allPay(map)
        .compose(RxUtils.applySchedulersWithLoading  (mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
        .subscribe(new BaseDisObserver<String>(mRootView) {
            @Override
            protected void onSuccess(final String s) {
                // payType is read when the response arrives, so it reflects the last pay-sheet
                // choice. For Alipay the body s is the order string, and for WeChat it is JSON for
                // WXPayEntity.
                if(payType.equals("ALI")){
                     /**
                      * 服务端返回的orderInfo
                      */
                    final String orderInfo = s;   // 订单信息
                    // payV2 waits until the Alipay flow ends, so it runs on its own thread, and
                    // its result map goes to payHandler tagged SDK_PAY_FLAG.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(mRootView.getCurrentActivity());
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            if(payHandler != null){
                                payHandler.sendMessage(msg);
                            }
                        }
                    };
                    // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                }else if(payType.equals("WECHAT")){
                    // 判断是否安装微信
                    if (msgApi.isWXAppInstalled()) {
                        // Each server field is copied into the matching PayReq field, and sendReq
                        // hands the request to the WeChat app. No result callback is registered
                        // here; a success posted as "PAY_SUCCESS" reaches updateItem.
                        WXPayEntity payEntiy = new Gson().fromJson(s ,WXPayEntity.class) ;
                        PayReq request = new PayReq();
                        request.appId = payEntiy.getAppid();
                        request.partnerId = payEntiy.getPartnerid();
                        request.prepayId= payEntiy.getPrepayid();
                        request.packageValue = payEntiy.getmPackage();
                        request.nonceStr= payEntiy.getNoncestr();
                        request.timeStamp= payEntiy.getTimestamp();
                        request.sign = payEntiy.getSign();
                        // Registers with the app id from the server response just before sending,
                        // so the request is signed for that id.
                        msgApi.registerApp(payEntiy.getAppid());//在将该app注册到微信
                        msgApi.sendReq(request);
                    } else {
                        mRootView.showMessage("您的手机尚未安装微信APP");
                    }
                }
            }
            @Override
            protected void onFailed(HttpTimeException e) {
                // Failures are left to BaseDisObserver's default handling, and the row is not
                // changed.
                super.onFailed(e);
            }
        });
    }

    /**
     * Ends the whole order. On success it notifies the view, restarts the location service, shows
     * a message and closes the screen with killMyself.
     */
    private void overTheOrder(){
        mModel.overOrder(mRootView.getOrderId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        mRootView.overOrderSuccess();
                        Utils.startLocationService(mRootView.getCurrentActivity());
                        mRootView.showMessage("行程已结束");
                        mRootView.killMyself();
                    }

                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }


    /**
     * Starts one reservation. On success updateItem(1) marks the row at clickPos STARTED, so
     * clickPos must still point at the clicked row.
     */
    public void  beginReservation(String reservationId){
        mModel.beginReservation(reservationId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        updateItem(1);
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }


    /**
     * Starts the whole order. On success a voice prompt plays and the trip popup opens through
     * startRoutePop.
     */
    public void beginOrder(){
        mModel.beginOrder(mRootView.getOrderId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        // 行程开始成功，语音播报行程已开始
                        UtoMediaPlayer.getInstance().play(mRootView.getCurrentActivity().getApplication());
                        startRoutePop() ;
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 开始接人
     */
    private void startPickUp(){
        // Starts pickup for the whole order; on success only the view's pickUpSuccess runs, and
        // failures get the default handling.
        mModel.startPickUp(mRootView.getOrderId())
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                       mRootView.pickUpSuccess();
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * orderId is always sent, and reservId only once a row has been clicked. With clickPos at -1
     * the request carries orderId alone. On success the row becomes CONFIRM_ONBOARD and the view
     * refreshes its start-order button.
     */
    public void confirmOnCar(String reservId){
        HashMap<String,Object> map = new HashMap<String,Object>() ;
        map.put("orderId", mRootView.getOrderId()) ;
        if(clickPos >= 0){
            map.put("reservId",reservId) ;
        }
        mModel.confirmOnCar(map)
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        updateItem(0);
                        mRootView.updateStartOrderButton() ;
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * The request and the QR screen both take the reservation id from the reserId field. Inside
     * this method payType is the int parameter, not the String field: 0 labels the QR screen for
     * Alipay, and any other value labels it for WeChat.
     */
    private void qrPay(long id , int payType){
        Logger.d("id:" + reserId);
        mModel.qrPay("" +reserId , payType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView,LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new BaseDisObserver<String>(mRootView) {
                    @Override
                    protected void onSuccess(String s) {
                        Logger.e(s);
                       if ( payType == 0) {
                           createPayQR(s , "支付宝支付", reserId);
                       } else {
                           createPayQR(s , "微信支付" , reserId);
                       }
                    }
                    @Override
                    protected void onFailed(HttpTimeException e) {
                        super.onFailed(e);
                    }
                });
    }

    /**
     * Reuses a single dialog, and both of its buttons only dismiss it.
     */
    public void showMapDialog(){
        if(mapTipDialog == null){
            mapTipDialog = new MaterialDialog(mRootView.getCurrentActivity());
        }
        mapTipDialog.setTitle("提示").setMessage("使用导航功能，请先安装百度地图应用或高德地图应用")
                .setPositiveButton("确认", new View.OnClickListener() {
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
     * 行程中布局弹窗
     */
    public void startRoutePop(){
        // A new layout is inflated on every call, but the PopupWindow is created only on the first
        // call; its style, background and touch settings are applied just that once.
        View ingLayout = LayoutInflater.from(mRootView.getCurrentActivity()).inflate(R.layout.pop_order_ing , null);
        if(mOrderIngPop == null){
            mOrderIngPop = new PopupWindow(ingLayout, FrameLayout.LayoutParams.MATCH_PARENT ,FrameLayout.LayoutParams.MATCH_PARENT);
            mOrderIngPop.setAnimationStyle(R.style.mypopwindow_anim_style);
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mOrderIngPop.setBackgroundDrawable(dw);
            //外部是否可以点击
            mOrderIngPop.setOutsideTouchable(true);
            //如果想让下面布局不变暗，这里把popwindow的背景设置为透明即可
            //更新popwindow的状态
            mOrderIngPop.update();
            //popwindow是否可以点击
            mOrderIngPop.setTouchable(true);
            //直接获取焦点，不然popwindow中的edit无法获取焦点
            ingLayout.setFocusableInTouchMode(true);
            //将外部设置成可点击
            mOrderIngPop.setOutsideTouchable(true);
        }

        // The popup list shows the view's current reservations, read on each call.
        mPopAdapter = new OrderDetailShowAdapter() ;
        mPopAdapter.setNewData(mRootView.getResers());
        mRootView.getRecyclerView().setAdapter(mAdapter);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(mRootView.getCurrentActivity());
        RecyclerView popRec = ingLayout.findViewById(R.id.rv_order_detail_show) ;
        popRec.setLayoutManager(layoutManager);
        popRec.addItemDecoration(new RecyclerViewDivider(mRootView.getCurrentActivity(),
                          LinearLayoutManager.HORIZONTAL, 10, R.color.transparent));
        popRec.setAdapter(mPopAdapter);
        Button over = ingLayout.findViewById(R.id.btn_over_order) ;
        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOverOrderDialog() ;
            }
        });
        Button toMap = ingLayout.findViewById(R.id.btn_go_map) ;
        toMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavi() ;
            }
        });
        // The popup fills the screen and is anchored at the bottom of the window.
        mOrderIngPop.showAtLocation(ingLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * True only while the trip popup exists and is showing, not merely after the trip was started.
     */
    public boolean isRouteStarting(){
        return mOrderIngPop!=null && mOrderIngPop.isShowing() ;
    }

    /**
     * Dials only after the user confirms; cancelling just closes the dialog.
     */
    private void showCallDialog(String phone){
        MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
        dialog.setTitle("提示").setMessage("是否拨打乘客电话？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        CallPhone.callPhone(mRootView.getCurrentActivity() , phone);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 行程结束的提示弹窗
     */
    public void showOverOrderDialog(){
        // overTheOrder runs only after the user confirms; "暂不结束" just closes the dialog.
        MaterialDialog overTip ;
        overTip = new MaterialDialog(mRootView.getCurrentActivity()) ;
        overTip.setMessage("确认乘客已送达，需要结束行程？").setPositiveButton("确认结束", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overTip.dismiss();
                overTheOrder();
            }
        }).setNegativeButton("暂不结束", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overTip.dismiss();
            }
        }).show();
    }

    /**
     * 开始接人弹窗
     */
    public void startPickUpDialog(){
        // startPickUp runs only after the user confirms; cancelling sends no request.
        MaterialDialog startPickUp = new MaterialDialog(mRootView.getCurrentActivity()) ;
        startPickUp.setTitle("开始接人").setMessage("开始接人视为行程开启，需结束当前行程后才可开启其他行程。请确认是否开始接人？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       startPickUp.dismiss();
                       startPickUp() ;
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPickUp.dismiss();
            }
        }).show() ;
    }

    /**
     * 行程中地图导航弹窗
     */
   public void startNavi(Reservation order){
       // After the user confirms, it navigates to the reservation's own latitude and longitude
       // through goMapNavi.
       MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
       dialog.setTitle("导航").setMessage("去接乘客？")
               .setPositiveButton("确认", new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                       goMapNavi(order.getLatitude() , order.getLongtitude()) ;
                   }
               }).setNegativeButton("取消", new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dialog.dismiss();
           }
           }).show() ;
   }

    /**
     * Uses coordinates from the view, not from a row; the trip popup's map button calls it.
     */
    public void startNavi(){
        goMapNavi(mRootView.getLat() , mRootView.getLon()) ;
    }

    /**
     * 跳转到包车二维码界面
     */
    public void createQR() {
        // Hands QRCodeActivity the order's URL code, the order number as the message and the order
        // QR title.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.QR_STRING , mRootView.getUrlCode());
        bundle.putString(Constants.QR_MSG , mRootView.getOrderNo());
        bundle.putString(Constants.QR_TITLE , mRootView.getCurrentActivity().getString(R.string.order_qrcode));
        mRootView.gotoActivity(QRCodeActivity.class , bundle ,false ,true);
    }

    /**
     * Passes the order id and reserId, which is still 0 if no pay button has been clicked yet.
     */
    public void createWxQR(){
        Bundle bundle = new Bundle();
        bundle.putString(Constants.QR_TITLE , mRootView.getCurrentActivity().getString(R.string.order_qrcode_wx));
        bundle.putString(Constants.ORDER_ID , mRootView.getOrderId());
        bundle.putLong(Constants.RESER_ID , reserId);
        mRootView.gotoActivity(WXQRCodeActivity.class , bundle ,false ,true);
    }

    /**
     * 跳转到支付二维码界面
     */
    public void createPayQR(String code , String msg , long id) {
        // Passes the QR content, the payment label chosen in qrPay, the order id and the
        // reservation id to QRCodeActivity.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.QR_STRING , code);
        bundle.putString(Constants.MSG_TYPE , msg);
        bundle.putString(Constants.QR_TITLE , "支付");
        bundle.putString(Constants.ORDER_ID , mRootView.getOrderId());
        bundle.putLong(Constants.RESER_ID , id);
        mRootView.gotoActivity(QRCodeActivity.class , bundle ,false ,true);
    }

    /**
     *开始行程弹窗
     */
    public void startOrderDialog(){
      // Returns without showing the dialog whenever ClickUtils.antiForceClick() returns true.
      if ( ClickUtils.antiForceClick()) return ;
      MaterialDialog dialog = new MaterialDialog(mRootView.getCurrentActivity());
      dialog.setMessage("注意：行程一旦开始将不能进行其他操作")
              .setPositiveButton("确认", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialog.dismiss();
                      beginOrder();
                  }
              }).setNegativeButton("取消", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dialog.dismiss();
          }
      }).show();
  }

    /**
     * Updates the row at clickPos. Action 0 means CONFIRM_ONBOARD and disables the action button,
     * 1 means STARTED and does the same, and 2 means TAKEN, disabling the pay button and
     * re-enabling a blue action button. Any other action changes nothing but still triggers the
     * refresh. "PAY_SUCCESS" events supply the action as their int.
     */
    @SuppressLint("NewApi")
    @Subscriber(tag = "PAY_SUCCESS")
    public void updateItem(int action) {
        BaseViewHolder vh = null;
        // The holder is looked up by adapter position and is null while the clicked row is not
        // laid out; the row's status is updated either way, and only its buttons need the holder.
        if (clickPos >= 0 && clickPos < mAdapter.getData().size()) {
            vh = (BaseViewHolder) mRootView.getRecyclerView().findViewHolderForAdapterPosition(clickPos);
                Reservation order = mAdapter.getData().get(clickPos);
                switch (action){
                    case 0:
                        // The status is set only if the last clicked row had a non-null status.
                        if(curState != null){
                            order.setStatus(ReservationStatus.CONFIRM_ONBOARD.getStrState());
                        }
                        mAdapter.getData().set(clickPos, order);
                        if (vh != null) {
                            vh.setBackgroundColor(R.id.action_btn ,ContextCompat.getColor(mRootView.getCurrentActivity() , R.color.default_gray));
                            vh.getView(R.id.action_btn).setEnabled(false);
                            // Stores the row position on the button under id_order_details_pos.
                            vh.setTag(R.id.action_btn, R.id.id_order_details_pos , clickPos) ;
                        }
                        break ;
                    case 1:
                        order.setStatus(ReservationStatus.STARTED.getStrState());
                        mAdapter.getData().set(clickPos, order);
                        if (vh != null) {
                            vh.setBackgroundColor(R.id.action_btn,ContextCompat.getColor(mRootView.getCurrentActivity() , R.color.default_gray));
                            vh.getView(R.id.action_btn).setEnabled(false);
                            vh.setTag(R.id.action_btn, R.id.id_order_details_pos , clickPos) ;
                        }
                        break ;
                    case 2:
                        order.setStatus(ReservationStatus.TAKEN.getStrState());
                        mAdapter.getData().set(clickPos, order);
                        if (vh != null) {
                            vh.setBackgroundColor(R.id.pay_btn ,ContextCompat.getColor(mRootView.getCurrentActivity() , R.color.default_gray));
                            vh.getView(R.id.pay_btn).setEnabled(false);
                            vh.setTag(R.id.pay_btn, R.id.id_order_details_pos , clickPos) ;
                            AndroidVersion.setBlueButtonBackground(vh.getView(R.id.action_btn));
                            vh.getView(R.id.action_btn).setEnabled(true);
                            vh.setTag(R.id.action_btn, R.id.id_order_details_pos , clickPos) ;
                        }
                        break ;
                }
                // Rebinds every row, so visible rows redraw from the updated data.
                mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 使用百度地图Android版导航SDK
     */
    public void goMapNavi(double lati , double lon) {
        // The utility library is initialised before AppUtils is used to check installed apps and
        // read the app name.
        com.blankj.utilcode.util.Utils.init(mRootView.getCurrentActivity().getApplication());
        // Checked in order: with both map apps installed a chooser popup opens, with only the
        // Gaode app or only the Baidu app its URI is launched directly, and with neither the Baidu
        // navigation SDK is tried.
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap") && AppUtils.isAppInstalled("com.autonavi.minimap")){
            showNaviLayout(lati ,  lon);
        }else if(AppUtils.isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("androidamap://navi?sourceApplication="+ AppUtils.getAppName() +"&lat=" +lati+ "&lon=" + lon + "&dev=0&style=2"));
            mRootView.getCurrentActivity().startActivity(intent);
        }else if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("baidumap://map/navi?location=" +lati+","+ lon));
            mRootView.getCurrentActivity().startActivity(intent);
        }else {
            // Reads the start point from the multi-process MMKV store. If no location was saved,
            // both strings default to "0" and parse to 0.0, and "addr" supplies the start name,
            // empty if absent.
            MMKV mmkv = MMKV.mmkvWithID("driver_cross_process_id", MMKV.MULTI_PROCESS_MODE);
            String storedLat = mmkv.getString(Constants.LAT,"0") ;
            String storedLon = mmkv.getString(Constants.LON ,"0") ;
            LatLng mStartPoint = new LatLng(Double.parseDouble(storedLat) ,
                    Double.parseDouble(storedLon)) ;
           LatLng mEndPoint = new LatLng(lati , lon) ;
           NaviParaOption para = new NaviParaOption().startPoint(mStartPoint).endPoint(mEndPoint).startName(mmkv.getString("addr", ""));
           // When the SDK cannot navigate, the error is logged and the install-a-map-app dialog is
           // shown instead.
           try {
                BaiduMapNavigation.openBaiduMapNavi(para, mRootView.getCurrentActivity());
           }catch (BaiduMapAppNotSupportNaviException e) {
              Log.e(this.getClass().getName() , "BaiduMapAppNotSupportNaviException:"+e);
              showMapDialog() ;
              e.printStackTrace();
           }
        }
    }

    /**
     *  弹出导航定位弹窗
     */
    public void showNaviLayout(double lati , double lon) {
        // The popup and its layout are created together on the first call and reused after that.
        if(mPopNavi == null){
            mNaviPiker = LayoutInflater.from(mRootView.getCurrentActivity()).inflate(R.layout.pop_map_navi , null);
            mPopNavi = new PopupWindow(mNaviPiker, FrameLayout.LayoutParams.MATCH_PARENT ,FrameLayout.LayoutParams.MATCH_PARENT);
            mPopNavi.setAnimationStyle(R.style.mypopwindow_anim_style);
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mPopNavi.setBackgroundDrawable(dw);
            //点击外部关闭
            mPopNavi.setOutsideTouchable(true);
            mPopNavi.update();
            mPopNavi.setTouchable(true);
            mPopNavi.setFocusable(true);
            mNaviPiker.setFocusableInTouchMode(true);
            //外部设置可点击
            mPopNavi.setOutsideTouchable(true);
        }
        // Guards the view lookups below in case the layout was never inflated.
        if(mNaviPiker  == null) return ;
        mBaiduMap = mNaviPiker.findViewById(R.id.tx_bmap);
        mGaodeMap = mNaviPiker.findViewById(R.id.tx_amap) ;
        mPopNaviBg = mNaviPiker.findViewById(R.id.popBackground);
        // 百度地图
        AndroidVersion.setItemBackground(mBaiduMap);
        AndroidVersion.setItemBackground(mGaodeMap);
        mPopNavi.showAtLocation(mNaviPiker, Gravity.BOTTOM, 0, 0);
        // Listeners are set again on every call so they capture this call's latitude and longitude
        // rather than an earlier destination.
        mBaiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("baidumap://map/navi?location=" +lati+","+ lon));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        mGaodeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("androidamap://navi?sourceApplication="+ AppUtils.getAppName() +"&lat=" +lati+ "&lon=" + lon + "&dev=0&style=2"));
                mRootView.getCurrentActivity().startActivity(intent);
            }
        });
        // Tapping the dimmed background closes the chooser without launching any map app.
        mPopNaviBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopNavi != null){
                    mPopNavi.dismiss();
                }
            }
        });
    }

    /**
     * Fills the fixed request fields and this reservation's businessId; payChannel is added only
     * after a choice in the pay sheet.
     */
    public void pay(Reservation order){
        long reservationId = order.getReservationId();
        params.put("version" ,"1.0") ;
        params.put("businessType" , "ZHUANCHE") ;
        params.put("businessId" , reservationId) ;
        params.put("scene" , "APP") ;
        showPayLayout(reservationId);
    }


    /**
     * Shows four choices. The two in-app options call allPay with the shared params, the two QR
     * options call qrPay with 0 for Alipay or 1 for WeChat, and each choice first dismisses the
     * sheet.
     */
    public void showPayLayout(long reservationId){
        mViewPiker = LayoutInflater.from(mRootView.getCurrentActivity()).inflate(R.layout.pop_pay_type , null);
        if(mPopPiker == null){
            mPopPiker = new PopupWindow(mViewPiker, FrameLayout.LayoutParams.MATCH_PARENT ,FrameLayout.LayoutParams.MATCH_PARENT);
            mPopPiker.setAnimationStyle(R.style.mypopwindow_anim_style);
            ColorDrawable dw = new ColorDrawable(0x90000000);
            mPopPiker.setBackgroundDrawable(dw);
            //点击外部关闭
            mPopPiker.setOutsideTouchable(true);
            mPopPiker.update();
            mPopPiker.setTouchable(true);
            mPopPiker.setFocusable(true);
            mViewPiker.setFocusableInTouchMode(true);
            //外部设置可点击
            mPopPiker.setOutsideTouchable(true);
        }
        mPayZfb = mViewPiker.findViewById(R.id.tx_zhifubao_pay);
        mPayWX = mViewPiker.findViewById(R.id.tx_weixin_pay);
        mWxQr = mViewPiker.findViewById(R.id.tx_weixin_qr) ;
        mAliQr = mViewPiker.findViewById(R.id.tx_zhifubao_qr) ;
        // 支付宝
        AndroidVersion.setItemBackground(mPayZfb);
        AndroidVersion.setItemBackground(mPayWX);
        mPopBackground = mViewPiker.findViewById(R.id.popBackground);
        mPopPiker.showAtLocation(mViewPiker, Gravity.BOTTOM, 0, 0);
        // The id is stored as a view tag, while the listeners below use the reservationId captured
        // from this call.
        mPayZfb.setTag(R.id.id_order_details_reservationid , reservationId);
        mPayWX.setTag(R.id.id_order_details_reservationid , reservationId);
        mPopBackground.setTag(R.id.id_order_details_reservationid , reservationId);
        mAliQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopPiker != null){
                    mPopPiker.dismiss();
                }
                // Sets the shared payType and params for Alipay before the QR request; qrPay
                // itself builds its request from reserId and the int channel.
                payType = "ALI" ;
                params.put("payChannel" , payType) ;
                qrPay(reservationId , 0);
            }
        });
        mWxQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopPiker != null){
                    mPopPiker.dismiss();
                }
                // The WeChat choice also adds "accountVersion" v3, which stays in params
                // afterwards.
                payType = "WECHAT" ;
                params.put("payChannel" , payType) ;
                params.put("accountVersion" ,"v3") ;
                qrPay(reservationId , 1);
            }
        });
        mPayZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopPiker != null){
                    mPopPiker.dismiss();
                }
                payType = "ALI" ;
                params.put("payChannel" , payType) ;
                allPay(params);
            }
        });

        mPayWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopPiker != null){
                    mPopPiker.dismiss();
                }
                payType = "WECHAT" ;
                params.put("payChannel" , payType) ;
                params.put("accountVersion" ,"v3") ;
                allPay(params) ;
            }
        });
        // Tapping outside the options closes the sheet without changing params or payType.
        mPopBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopPiker != null){
                    mPopPiker.dismiss();
                }
            }
        });
    }

    /**
     * Clears the injected references after the base class tears down.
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
