package com.melneren.driver;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bravirel.utolibs.utils.Base64Utils;
import com.bravirel.utolibs.utils.Rsa;
import com.bravirel.utolibs.utils.StringSort;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' driver: signs in through the server with the app's own bodies (car activation as
 * LoginActivity does, driver login as DriverLoginPresenter does) and stores what those screens
 * store; calls the server as that driver; reads the server's log; taps what a driver taps.
 * As a base class: the backend stand-in for the test class, driver 1 signed in before each test.
 */
public abstract class Driver {
    /**
     * This is static, so it is shared by every test in the JVM. Each sign-in replaces it.
     */
    private static String token;

    /** Starts the backend stand-in before BaseApp loads ApiConfig. */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Signs driver 1 of the seed in, without a car; subclasses sign in their own driver. */
    @Before
    public void signIn() throws Exception {
        // A subclass that overrides signIn with its own @Before replaces this method. JUnit then
        // runs only the override.
        login("13800000001", "123456");
    }

    /** Activates the car of this work phone, then logs the driver in on it; the driver's data. */
    public static JsonObject login(String phone, String pwd, String carPhone) throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).delayInitSdk();
        // A code is requested for the work phone and then read back through the admin SMS
        // endpoint, in place of a received SMS.
        call(null, "POST", "utoo/common/v1/verify/code", "phone=" + carPhone);
        String code = TestBackend.admin("GET", "admin/sms?phone=" + carPhone, null).getAsString();
        JsonObject car = call(null, "POST", "utoo/car/carActivate", "phone=" + carPhone + "&code=" + code).getAsJsonObject();
        SPUtils.getInstance().put(Constants.CAR_INFO, car.toString());
        BaseApp.getMMKV().putInt("card_id", car.get("carId").getAsInt());
        return loggedIn(phone, pwd, car.get("carId").getAsString());
    }

    /** Logs the driver in without a car (after the app's privacy consent set-up); the driver's data. */
    public static JsonObject login(String phone, String pwd) throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).delayInitSdk();
        return loggedIn(phone, pwd, null);
    }

    private static JsonObject loggedIn(String phone, String pwd, String carId) throws Exception {
        JsonObject driver = session(phone, pwd, carId);
        // The token is stored first, so calls made after login go with it.
        token(driver.get("token").getAsString());
        SPUtils.getInstance().put(Constants.DRIVER_INFO, driver.toString());
        // Each of these fields must be in the login data. A missing one makes get return null and
        // the test fail here.
        BaseApp.getMMKV().putString(Constants.AREAS, driver.get("areas").getAsString());
        SPUtils.getInstance().put("ALI", driver.get("aliPayQRStr").getAsString());
        SPUtils.getInstance().put("WECHAT", driver.get("wechatQRStr").getAsString());
        SPUtils.getInstance().put("driver_id", driver.get("driverId").getAsString());
        return driver;
    }

    /** Logs a driver in on the server only, with the app's login body (carId may be null); the driver's data. */
    public static JsonObject session(String phone, String pwd, String carId) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("phone", phone);
        // The password goes as the MD5 of its text. The whole parameter JSON is then encrypted
        // with the app's public key and Base64-encoded, as the app's login body is.
        m.put("pwd", StringSort.MD5Convert(pwd));
        // Without a car the key is left out entirely, not sent empty.
        if (carId != null) m.put("carId", carId);
        String body = Base64Utils.encode(Rsa.encryptByPublic(RuntimeEnvironment.getApplication(), StringSort.getJsonParm(m)));
        return call(null, "POST", "utoo/user/driver/login", body).getAsJsonObject();
    }

    /** Stores a token where the login stores it ("" signs out); later calls go with it. */
    public static void token(String token) {
        Driver.token = token;
        // The token is written everywhere the login writes it, so app code reading any of these
        // places sees the same token.
        Constants.TOKEN = token;
        BaseApp.getMMKV().putString(Constants.TOKEN_KEY, token);
        SPUtils.getInstance().put(Constants.TOKEN_KEY, token);
    }

    /** A call to the server as the signed-in driver (form body or null); its data. */
    public static JsonElement call(String method, String path, String form) throws Exception {
        // This uses the token of the last login, or null before any.
        return call(token, method, path, form);
    }

    /** A call with this token (null for none); its data, or an error on a code other than 200. */
    public static JsonElement call(String token, String method, String path, String form) throws Exception {
        JsonObject envelope = TestBackend.send(token, method, path, form);
        // Any code other than 200 throws with the path and the whole envelope, so the test fails
        // at the call that went wrong.
        if (envelope.get("code").getAsInt() != BaseEntity.CODE_OK) throw new IllegalStateException(path + ": " + envelope);
        return envelope.get("data");
    }

    /** The server's log: positions, pushRegistrations, businessChanges, requests. */
    public static JsonObject log() {
        try {
            return TestBackend.admin("GET", "admin/log", null).getAsJsonObject();
        } catch (Exception e) {
            // The checked exception is wrapped, so log() can be used in assertions without throws
            // clauses.
            throw new IllegalStateException(e);
        }
    }

    /** One list of the server's log, as text. */
    public static String log(String key) {
        return log().get(key).toString();
    }

    /** The phone has the app of this package installed (e.g. a navigation app). */
    public static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // After this the package manager reports the package as installed to the code under test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        // Only AlertDialogs are tracked. With none shown this throws a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The list's row at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the list lay out the scrolled position. Without it the view holder would be
        // null.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown view with this id in one of the screen's popup windows, or null. */
    public static View popup(Activity activity, int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getWindowManager());
        for (View root : wm.getViews()) {
            View v = root.findViewById(id);
            // The screen's own decor view is skipped, so only popup windows match. isShown also
            // requires every ancestor to be visible.
            if (v != null && v.isShown() && root != activity.getWindow().getDecorView()) return v;
        }
        return null;
    }
}
