package com.melneren.driver.intercity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bravirel.utolibs.utils.Base64Utils;
import com.bravirel.utolibs.utils.Rsa;
import com.bravirel.utolibs.utils.StringSort;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The intercity tests' driver: driver 2 of the seed with car 102 (other areas' tests mostly use driver 1),
 * logged in through the server with the app's own login body, and the server calls that set up
 * routes and move them along as the app would.
 */
final class IcDriver {
    private static String token;

    /** Logs in and stores token, driver, driver id and car where the login screens store them. */
    static void login() throws Exception {
        // The app's start after the privacy consent.
        ((BaseApp) RuntimeEnvironment.getApplication()).delayInitSdk();
        Map<String, String> m = new HashMap<>();
        m.put("phone", "13800000002");
        m.put("pwd", StringSort.MD5Convert("654321"));
        m.put("carId", "102");
        String body = Base64Utils.encode(Rsa.encryptByPublic(RuntimeEnvironment.getApplication(), StringSort.getJsonParm(m)));
        JsonObject driver = TestBackend.admin("POST", "utoo/user/driver/login", body).getAsJsonObject();
        token = driver.get("token").getAsString();
        call("POST", "utoo/common/v1/verify/code", "phone=13900000002");
        String code = TestBackend.admin("GET", "admin/sms?phone=13900000002", null).getAsString();
        JsonElement car = call("POST", "utoo/car/carActivate", "phone=13900000002&code=" + code);
        BaseApp.getMMKV().putString(Constants.TOKEN_KEY, token);
        SPUtils.getInstance().put(Constants.DRIVER_INFO, driver.toString());
        SPUtils.getInstance().put(Constants.CAR_INFO, car.toString());
        SPUtils.getInstance().put("driver_id", driver.get("driverId").getAsString());
    }

    /** A call to the server as this driver (form body or null); its data, or an error on a code other than 200. */
    static JsonElement call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("user-token", token);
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

    /** A new share route from site src to dst leaving in the given minutes; its order id. */
    static String route(int src, int dst, int minutes) throws Exception {
        long departure = System.currentTimeMillis() + minutes * 60_000L;
        return call("POST", "utoo/order/emptyorder", "mode=SHARE&srcSite=" + src + "&dstSite=" + dst
                + "&departureBegin=" + (departure - 3_600_000L) + "&departure=" + departure).getAsString();
    }

    /** A passenger books one seat of the order, paid or not; the reservation id. */
    static long book(String orderId, boolean paid) throws Exception {
        return TestBackend.admin("POST", "admin/intercity/book", "orderId=" + orderId + "&paid=" + paid).getAsLong();
    }

    /** Takes an order whose reservations are paid through pick-up, boarding, start and finish. */
    static void finish(String orderId) throws Exception {
        call("POST", "utoo/order/start/pickup", "orderId=" + orderId);
        call("POST", "utoo/order/onboard", "orderId=" + orderId);
        call("POST", "utoo/order/" + orderId + "/start", "");
        call("POST", "utoo/order/" + orderId + "/finish", "");
    }

    /** Opens the order's detail screen as the task list does and waits for its reservations. */
    static InterCityOrderDetailActivity detail(String orderId, int reservations) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterCityOrderDetailActivity.class)
                .putExtra(Constants.ORDER_ID, orderId);
        InterCityOrderDetailActivity detail = Robolectric.buildActivity(InterCityOrderDetailActivity.class, intent).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        TestBackend.await(() -> rows.getChildCount() == reservations);
        return detail;
    }

    /** The status of the order's first reservation on the server. */
    static String reservationStatus(String orderId) throws Exception {
        return call("GET", "utoo/order/" + orderId, null).getAsJsonObject().getAsJsonArray("reservations")
                .get(0).getAsJsonObject().get("status").getAsString();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The server's request log, as text. */
    static String requests() {
        try {
            return TestBackend.admin("GET", "admin/log", null).getAsJsonObject().get("requests").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row's child view the way a finger does, through the list's touch listeners. */
    static void tap(RecyclerView list, int row, int childId) {
        View child = list.getChildAt(row).findViewById(childId);
        int[] l = new int[2], c = new int[2];
        list.getLocationOnScreen(l);
        child.getLocationOnScreen(c);
        float x = c[0] - l[0] + child.getWidth() / 2f, y = c[1] - l[1] + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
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
