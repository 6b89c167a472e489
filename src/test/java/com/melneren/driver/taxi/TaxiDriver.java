package com.melneren.driver.taxi;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bravirel.utolibs.utils.Base64Utils;
import com.bravirel.utolibs.utils.Rsa;
import com.bravirel.utolibs.utils.StringSort;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.entity.HisOrder;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The taxi tests' driver: driver 1 of the seed with car 101, logged in through the server with the
 * app's own login body and stored where the login screens store it; the passenger's bookings
 * (admin/taxi/order) and the server calls that move an order along as the app would.
 */
final class TaxiDriver {
    /** Passenger's start point of the orders booked here. */
    static final double SRC_LAT = 31.2317, SRC_LON = 121.4726;
    private static String token;
    /** Reservations booked by the running test, cancelled after it when still cancellable. */
    static final List<Long> booked = new ArrayList<>();

    static void login() throws Exception {
        // The app's start after the privacy consent.
        ((BaseApp) RuntimeEnvironment.getApplication()).delayInitSdk();
        token = login("13800000001", "123456");
        call("POST", "utoo/common/v1/verify/code", "phone=13900000001");
        String code = TestBackend.admin("GET", "admin/sms?phone=13900000001", null).getAsString();
        JsonElement car = call("POST", "utoo/car/carActivate", "phone=13900000001&code=" + code);
        BaseApp.getMMKV().putString(Constants.TOKEN_KEY, token);
        BaseApp.getMMKV().putInt("card_id", car.getAsJsonObject().get("carId").getAsInt());
        SPUtils.getInstance().put(Constants.CAR_INFO, car.toString());
    }

    /** Logs a driver in; stores driver info and pay codes as DriverLoginPresenter does; the token. */
    static String login(String phone, String pwd) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("phone", phone);
        m.put("pwd", StringSort.MD5Convert(pwd));
        String body = Base64Utils.encode(Rsa.encryptByPublic(RuntimeEnvironment.getApplication(), StringSort.getJsonParm(m)));
        JsonObject driver = TestBackend.admin("POST", "utoo/user/driver/login", body).getAsJsonObject();
        SPUtils.getInstance().put(Constants.DRIVER_INFO, driver.toString());
        SPUtils.getInstance().put("ALI", driver.get("aliPayQRStr").getAsString());
        SPUtils.getInstance().put("WECHAT", driver.get("wechatQRStr").getAsString());
        return driver.get("token").getAsString();
    }

    /** A call to the server as this driver (form body or null); its data, or an error on a code other than 200. */
    static JsonElement call(String method, String path, String form) throws Exception {
        return call(token, method, path, form);
    }

    static JsonElement call(String token, String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("user-token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        JsonObject envelope = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200) throw new IllegalStateException(path + ": " + envelope);
        return envelope.get("data");
    }

    /** A passenger books an immediate or reserved taxi from the start point; the reservation id. */
    static long book(boolean instant, String srcAddress) throws Exception {
        long id = TestBackend.admin("POST", "admin/taxi/order", "instant=" + instant + "&srcAddress=" + srcAddress
                + "&srcLat=" + SRC_LAT + "&srcLon=" + SRC_LON + "&dstAddress=T2&dstLat=31.19&dstLon=121.32&contact=13700000009").getAsLong();
        booked.add(id);
        return id;
    }

    /** This driver robs the reservation; the order id. */
    static String rob(long reservationId) throws Exception {
        return call("POST", "utoo/taxi/driver/takeResrevation/" + reservationId, "").getAsString();
    }

    /** Books, robs, starts and finishes an immediate order. */
    static void finished(String srcAddress) throws Exception {
        String order = rob(book(true, srcAddress));
        call("POST", "utoo/taxi/driver/startorder/" + order, "");
        call("POST", "utoo/taxi/driver/finish/" + order, "");
    }

    /** Leaves no order of the test under way (finished ones refuse the cancel, which is fine). */
    static void cancelBooked() throws Exception {
        for (long id : booked) TestBackend.admin("POST", "admin/cancel", "kind=taxi&id=" + id);
        booked.clear();
    }

    /** The push service delivering a notification of this type (and order id) to the app. */
    static void push(String msgType, String orderId) {
        new MyPushMessageReceiver().onNotificationArrived(RuntimeEnvironment.getApplication(), "", "",
                "{\"msgType\":\"" + msgType + "\",\"orderId\":\"" + orderId + "\"}");
    }

    /** A list of the server's log (requests, businessChanges, ...), as text. */
    static String log(String key) {
        try {
            return TestBackend.admin("GET", "admin/log", null).getAsJsonObject().get(key).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows' start addresses, as the adapter holds them. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(o instanceof TaxiTask ? ((TaxiTask) o).getSrcAddress() : ((HisOrder) o).getSrcName());
        }
        return out;
    }

    /** Taps the row of the order from this address, scrolled into view. */
    static void tap(RecyclerView list, String srcAddress) {
        int position = rows(list).indexOf(srcAddress);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The shown view with this id in one of the screen's popup windows, or null. */
    static View popup(Activity activity, int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getWindowManager());
        for (View root : wm.getViews()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown() && root != activity.getWindow().getDecorView()) return v;
        }
        return null;
    }
}
