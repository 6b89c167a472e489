/*
 * Declares the Retrofit HTTP API the driver app calls for several groups of work: login and
 * verification codes, push registration, position upload, taxi, express and inter-city orders,
 * identity checks, payment and carpooling. Each method returns an RxJava Observable that sends the
 * request when subscribed and emits the parsed response, which is usually wrapped in
 * BaseEntity<T>. Callers build the RequestBody payloads and the form or query maps themselves.
 * Headers and fully dynamic URLs are passed on each call where a method takes them.
 */
package com.melneren.driver.mvp.model.api.service;

import com.melneren.driver.mvp.model.entity.AllHtmls;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.ExpressHisTask;
import com.melneren.driver.mvp.model.entity.ExpressOrder;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;
import com.melneren.driver.mvp.model.entity.ExpressTask;
import com.melneren.driver.mvp.model.entity.HisRoutes;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.MessageEntity;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.model.entity.TaskEntity;
import com.melneren.driver.mvp.model.entity.TaxiHisTask;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.model.entity.TimeSlots;
import com.melneren.driver.mvp.model.entity.VerifyResult;
import com.melneren.driver.mvp.model.entity.VersionData;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DriverService {

    //-----------------------------user-------------------------------
    /**
     * 智能车登录
     */
    @FormUrlEncoded
    @POST("utoo/car/carActivate")
    Observable<BaseEntity<SmartCar>> login(@Field("phone") String phone, @Field("code") String verifyCode, @HeaderMap HashMap<String,String> headers);
    /**
     * 司机登录
     */
    @POST("utoo/user/driver/login?enc=true")
    Observable<BaseEntity<DriverInfo>> driverLogin(@Body RequestBody body, @HeaderMap HashMap<String,String> headers);
    /**
     * 获取短信验证码
     */
    @POST("utoo/common/v1/verify/code")
    Observable<BaseEntity<String>> getMsgCode(@Body RequestBody bodyParam);
    /**
     * 推送服务注册
     */
    @FormUrlEncoded
    @POST("/utoo/user/v1/device/baiduyun/{channel}/{pushUserId}")
    Observable<BaseEntity<String>> regPushService(@Path("channel") String channel, @Path("pushUserId") String pushUserId, @Field("business") String type);

    /**
     * Plain GET with no parameters whose VersionData arrives inside the BaseEntity wrapper. Paths
     * that start with a slash, like this one, resolve from the server root and ignore any path in
     * the base URL, while paths without the slash keep it. For example, with a base URL whose path
     * is /api/, this request goes to /utoo/common/v1/version/driver, but getServerTime goes to
     * /api/utoo/common/v1/timestamp.
     */
    @GET("/utoo/common/v1/version/driver")
    Observable<BaseEntity<VersionData>> checkVersion();
    /**
     * 上传司机当前GPS定位
     */
    @POST("/utoo/order/car/positon/upload")
    Observable<BaseEntity<String>> uploadPosition(@Body RequestBody body);

    /**
     * 司机退出登录
     */
    @GET("/utoo/user/v1/logout")
    Observable<BaseEntity<String>> driverLogout();
    /**
     * 切换司机业务
     */
    @GET("/utoo/user/v1/change/business")
    Observable<BaseEntity<String>> changeBusiness(@Query("business") String business);

    //------------------------------specialCar----------------------------------

    @GET("/utoo/specialcar/v1/msg/latest")
    Observable<BaseEntity<Integer>> getMsgCount();

    /**
     * 消息体中心
     */
    @POST("/utoo/specialcar/v1/msg/list")
    Observable<BaseEntity<List<MessageEntity>>> getSystemMsg(@Body RequestBody body);

    //------------------------------taxi----------------------------------

    /**
     * 检查能否切换业务
     */
    @GET("/utoo/order/car/change/business/check")
    Observable<BaseEntity<String>> changeBusinessCheck();
    /**
     * 获取服务器时间
     */
    @GET("utoo/common/v1/timestamp")
    Observable<BaseEntity<Long>> getServerTime();
    /**
     * 接单
     */
    @GET("/utoo/order/inner/{orderId}/forestall")
    Observable<BaseEntity<String>> grabOrder(@Path("orderId") String orderId);
    /**
     * 立即单
     */
    @GET("/utoo/taxi/driver/validOrder")
    Observable<BaseEntity<List<TaxiTask>>> getMyTimelyTasks();
    /**
     * 按instant参数查询有效订单
     */
    @GET("/utoo/taxi/driver/validOrder")
    Observable<BaseEntity<List<TaxiTask>>> getMySubTasks(@Query("instant") String instant);
    /**
     * 立即单详情
     */
    @GET("/utoo/taxi/driver/order/{orderId}/detail")
    Observable<BaseEntity<TaxiTask>> getTaxiOrderDetail(@Path("orderId") String orderId,@Query("carId") String carId);
    /**
     * 司机开始运送订单
     */
    @FormUrlEncoded
    @POST("/utoo/taxi/driver/startorder/{orderId}")
    Observable<BaseEntity<String>> beginTaxiOrder(@Path("orderId") String orderId,@Field("") String type);
    /**
     * 司机结束订单
     */
    @FormUrlEncoded
    @POST("/utoo/taxi/driver/finish/{orderId}")
    Observable<BaseEntity<String>> finishTaxiOrder(@Path("orderId") String orderId,@Field("") String type);
    /**
     * 后续预约单列表
     */
    @GET("/utoo/taxi/driver/reserv/list?instant=false")
    Observable<BaseEntity<List<TaxiTask>>> getTaxiSubTasks(@QueryMap Map<String, String> param);
    /**
     * 当前预约单列表
     */
    @GET("/utoo/taxi/driver/reserv/list")
    Observable<BaseEntity<List<TaxiTask>>> getTaxiTimelyTasks(@QueryMap Map<String, String> param);
    /**
     * 司机查询未抢约约单
     */
    @GET("/utoo/taxi/driver/resrevation/{reservationId}")
    Observable<BaseEntity<TaxiTask>> getTaxiReserDetail(@Path("reservationId") String reservationId);
    /**
     * 司机抢预约约单
     */
    @FormUrlEncoded
    @POST("/utoo/taxi/driver/takeResrevation/{reservationId}")
    Observable<BaseEntity<String>> robOrder(@Path("reservationId") String reservationId,@Field("") String type);
    /**
     * 司机上车点击
     */
    @FormUrlEncoded
    @POST("/utoo/order/onboard")
    Observable<BaseEntity<String>> confirmOnCar(@FieldMap Map<String, Object> param);

    /**
     * 历史行程
     */
    @FormUrlEncoded
    @POST("utoo/taxi/driver/historyOrder")
    Observable<BaseEntity<TaxiHisTask>> getTaxiHistory(@FieldMap Map<String, String> param);
    /**
     * 司机上传位置
     */
    @FormUrlEncoded
    @POST("/utoo/taxi/car/position")
    Observable<BaseEntity<String>> submitLatLng(@FieldMap Map<String, String> param);

    //------------------------------实名认证----------------------------------
    /**
     * 获取所有网页链接
     */
    @GET("utoo/common/v1/urls")
    Observable<BaseEntity<AllHtmls>> getAllHtml();

    /**
     * 司机实名认证
     */
    //完成验证
    @POST("/utoo/order/driver/identify")
    Observable<BaseEntity<VerifyResult>> identify(@Body RequestBody body);

    //------------------------------快递单----------------------------------
    /**
     * 检测token是否过期
     */
    @GET("/utoo/user/v1/check/driverToken")
    Observable<BaseEntity<String>> checkToken();

    /**
     * 添加行程
     */
    @FormUrlEncoded
    @POST("utoo/order/emptyorder")
    Observable<BaseEntity<String>> addRoute(@FieldMap Map<String, String> param);
    /**
     * right_now now 接首单
     */
    @POST("/utoo/order/inner/appointmentOrders")
    Observable<BaseEntity<List<ExpressOrder>>> getExpressReserveOrder( @Body RequestBody body);
    /**
     * tasks 首单开始送货
     */
    @POST("/utoo/order/inner/tasks")
    Observable<BaseEntity<List<ExpressTask>>> getExpressReserveTask(@Body RequestBody body);
    /**
     * tasks/det/${tripId}/detail 首单详情
     */
    @GET("/utoo/order/inner/{tripId}/detail")
    Observable<BaseEntity<ExpressOrderDetail>> getExpressOrderDetail(@Path("tripId") String tripId);
    /**
     * tasks start-job 首单开始
     */
    @GET("/utoo/order/inner/{tripId}/start")
    Observable<BaseEntity<String>> startRoute(@Path("tripId") String tripId, @Query("lat") double lat,@Query("lon") double lon);
    /**
     * tasks/done 首单完成
     */
    @GET("/utoo/order/inner/{tripId}/finish")
    Observable<BaseEntity<String>> finishRoute(@Path("tripId") String tripId,@Query("lat") double lat,@Query("lon") double lon);
    /**
     * history_tasks 首单历史
     */
    @POST("/utoo/order/inner/historyTasks")
    Observable<BaseEntity<List<ExpressHisTask>>> getExpressHisTask(@Body RequestBody body);

    //------------------------------跨城快递----------------------------------
    /**
     * 获取所有站点
     */
    @GET
     Observable<BaseEntity<List<CityEntity>>> getCites(@Url String url);
    /**
     *首单
     */
    @FormUrlEncoded
    @POST("utoo/order/tasks")
    Observable<BaseEntity<List<TaskEntity>>> getMyTasks(@FieldMap Map<String, String> param);
    /**
     * 首单订单详情
     */
    @GET("utoo/order/{orderId}")
    Observable<BaseEntity<InterCityOrder>> getOrderDetail(@Path("orderId") String orderId);
    /**
     * 选择可用的时间点
     */
    @FormUrlEncoded
    @POST("utoo/order/emptyorder/time/slot")
    Observable<BaseEntity<List<TimeSlots>>> getSlotsTime(@FieldMap Map<String, String> param);
    /**
     * 跨城司机开始订单
     */
    @FormUrlEncoded
    @POST("utoo/order/{orderId}/start")
    Observable<BaseEntity<String>> beginOrder(@Path("orderId") String orderId,@Field("isNewVersion") String isNewVersion);

    /**
     * 司机完成订单
     */
    @FormUrlEncoded
    @POST("utoo/order/{orderId}/finish")
    Observable<BaseEntity<String>> overOrder(@Path("orderId") String orderId,@Field("") String isNewSource);
    /**
     * 获取微信小程序二维码
     */
    @GET("utoo/order/{orderId}/xiaochengxu")
    Observable<InputStream> getWxQr(@Path("orderId") String orderId);
    /**
     * 跨城订单历史订单
     */
    @FormUrlEncoded
    @POST("utoo/order/historyTasks")
    Observable<BaseEntity<HisRoutes>> historyRoutes(@FieldMap Map<String, String> param);
    //---------------------------支付----------------------------------
    /**
     * 获取预支付信息
     */
    @FormUrlEncoded
    @POST("/utoo/pay/v1/sign")
    Observable<BaseEntity<String>> allPay(@FieldMap Map<String, Object> param);

    /**
     * 查单二维码轮询
     */
    @GET("/utoo/order/reserv/{id}")
    Observable<BaseEntity<String>> qrPay(@Path("id") String id,@Query("channel") int channel);

    /**
     * 出发确认
     */
    @FormUrlEncoded
    @POST("/utoo/order/start/pickup")
    Observable<BaseEntity<String>> beginPickUp(@Field("orderId") String orderId);

    //---------------------------carpooling----------------------------------
    /**
     * 开始行程
     */
    @FormUrlEncoded
    @POST("utoo/client/reservation/startReservation")
    Observable<BaseEntity<String>> beginReservation(@Field("reservId") String reservId);
}
