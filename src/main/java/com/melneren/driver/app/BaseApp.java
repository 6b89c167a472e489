/*
 * The Application class. onCreate keeps the application context in a static field, then runs
 * delayInitSdk only if the stored privacy-policy value equals the agreed value; delayInitSdk is
 * public so it can be called once consent is given. delayInitSdk sets up utility, storage, map,
 * track, crash-report and HTTP libraries, and creates mClient and locRequest, which
 * getCurrentLocation needs, so that method must not run before it. The token helpers read and
 * clear the token across MMKV, SPUtils and Constants.TOKEN.
 */
package com.melneren.driver.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.TransportMode;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.stetho.Stetho;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.phone.uin.utils.LibUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.melneren.driver.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseApp extends BaseApplication {

    public static final int ID_Order_Detail_POS = R.id.id_order_details_pos;//点击位置 需求
    public static final int ID_Order_Detail_ReservationId = R.id.id_order_details_reservationid;//订单id 需求


    /**
     * Null until onCreate assigns it; getAppContext returns this value.
     */
    private static Context utoContext;
    /**
     * Backs getTag; incrementAndGet makes the first tag 1, and tags stay unique even across
     * threads.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    private LocRequest locRequest = null;

    /**
     * 轨迹服务客户端
     */
    public LBSTraceClient mClient = null;

    /**
     * 轨迹服务
     */
    public Trace mTrace = null;

    /**
     * 轨迹服务ID
     */
    public long serviceId = 126730;

    /**
     * Entity标识
     */
    public String entityName = "trace";

    /**
     * 是否注册广播
     */
    public boolean isRegisterReceiver = false;

    /**
     * 是否开启定位
     */
    public boolean isTraceStarted = false;

    /**
     * 是否采集
     */
    public boolean isGatherStarted = false;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must happen before delayInitSdk, which passes utoContext to LibUtils.init and
        // builds mClient from getAppContext().
        BaseApp.utoContext = getApplicationContext();

        boolean isAgree = DataHelper.getIntergerSF(this, Constants.AUTH_PRIVACY_POLICY_KEY) == Constants.AUTH_PRIVACY_POLICY_AGREE;
        if (isAgree) {
            delayInitSdk();
        }
    }

     public void delayInitSdk() {

        Utils.init(this);

        // Stetho is set up only when the app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this);
        }

        MMKV.initialize(this);

        SDKInitializer.initialize(getApplicationContext());

        // 初始化轨迹服务客户端
        mClient = new LBSTraceClient(BaseApp.getAppContext());
        LibUtils.init(utoContext);
        // 实时位置查询请求
        locRequest = new LocRequest(serviceId);

        // The crash reporter uploads only from the main process, whose name equals the package
        // name, or when the name can't be read.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setUploadProcess(processName == null || processName.equals(getApplicationContext().getPackageName()));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);

        initRxHttp();
    }

    /**
     * 初始化RxHttp
     */
    private void initRxHttp(){
        // EasyHttp.init must run before getInstance is configured below.
        EasyHttp.init(this);//默认初始化
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        // The timeouts are in milliseconds: reads get 60 * 1000 = 60000, while writes and connects
        // get 6000 each.
        EasyHttp.getInstance().setBaseUrl("http://apis.juhe.cn")//设置全局URL
                .debug("EasyHttp",true)  //设置全局调试模式
                .setReadTimeOut(60 * 1000)//全局的读取超时时间
                .setWriteTimeOut(6 * 1000)//全局的写入超时时间
                .setConnectTimeout(6 * 1000)//全局的连接超时时间
                .setRetryCount(3)//全局超时重试次数
                .setRetryDelay(500)//全局超时重试延时
                .setRetryIncreaseDelay(500)//全局超时重试叠加延时
                .setCacheMode(CacheMode.NO_CACHE)//全局缓存模式NO_CACHE
                .addCommonHeaders(headers)//设置全局公共头
                .addCommonParams(params);//设置全局公共参数
    }

    /**
     * /proc/<pid>/cmdline holds NUL-separated arguments; trim strips trailing characters at or
     * below a space, NUL included, leaving the bare process name. It returns null on any read
     * error, or when the file is empty because readLine hits end of file.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public AppComponent getAppComponent() {
        return super.getAppComponent();
    }

    /**
     * 获取设备token
     */
    public static String getToken() {
        // Lookup order is the MMKV value, then the SPUtils value, then Constants.TOKEN as the
        // final default; a null or empty result becomes "".
        String token = getMMKV().getString(Constants.TOKEN_KEY, SPUtils.getInstance().getString(Constants.TOKEN_KEY, Constants.TOKEN));
        return TextUtils.isEmpty(token) ? "" : token;
    }

    /**
     * 清理设备token
     */
    public static void clearToken(){
       // All three sources are cleared so that getToken cannot fall back to an older value and
       // returns "".
       getMMKV().putString(Constants.TOKEN_KEY, "");
       SPUtils.getInstance().put(Constants.TOKEN_KEY, "");
       Constants.TOKEN = "";
    }

    public static Context getAppContext(){
        return utoContext;
    }

    public static MMKV getMMKV(){
        String mmapId = "driver_cross_process_id";
        // MULTI_PROCESS_MODE with a fixed id lets every process of the app share one store.
        return MMKV.mmkvWithID(mmapId,MMKV.MULTI_PROCESS_MODE);
    }


    /**
     * 查询实时位置
     *
     * @param listener Entity监听器
     */
    public void getCurrentLocation(OnEntityListener listener, OnTrackListener trackListener, String desAddr) {
        // When online, the latest point is queried with driving-mode processing (map matching,
        // vacuating, denoising, 50 radius threshold) and the result goes to trackListener. When
        // offline, the real-time location query runs with locRequest and reports to listener
        // instead, so only one of the two listeners is called.
        if (NetworkUtils.isConnected()) {

            // Each query gets a fresh tag from getTag.
            LatestPointRequest request = new LatestPointRequest(getTag(), serviceId, desAddr);

            ProcessOption processOption = new ProcessOption();
            processOption.setTransportMode(TransportMode.driving);
            processOption.setNeedMapMatch(true);
            processOption.setNeedVacuate(true);
            processOption.setNeedDenoise(true);
            processOption.setRadiusThreshold(50);
            request.setProcessOption(processOption);
            mClient.queryLatestPoint(request, trackListener);
        } else {
            mClient.queryRealTimeLoc(locRequest, listener);
        }
    }

    /**
     * 生成tag
     */
    public int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }

}
