package com.melneren.driver.messages;

import com.blankj.utilcode.util.SPUtils;
import com.bravirel.utolibs.utils.Base64Utils;
import com.bravirel.utolibs.utils.Rsa;
import com.bravirel.utolibs.utils.StringSort;
import com.google.gson.JsonObject;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver of the messages, push, location and pay tests: logged in through the server with the
 * app's own login body, the token stored where DriverLoginPresenter stores it.
 */
public final class SignedIn {

    /** Logs the seed driver in (after the app's privacy consent set-up); the driver's data. */
    public static JsonObject login(String phone, String pwd) throws Exception {
        ((BaseApp) RuntimeEnvironment.getApplication()).delayInitSdk();
        Map<String, String> m = new HashMap<>();
        m.put("phone", phone);
        m.put("pwd", StringSort.MD5Convert(pwd));
        String body = Base64Utils.encode(Rsa.encryptByPublic(RuntimeEnvironment.getApplication(), StringSort.getJsonParm(m)));
        JsonObject driver = TestBackend.admin("POST", "utoo/user/driver/login", body).getAsJsonObject();
        token(driver.get("token").getAsString());
        SPUtils.getInstance().put(Constants.DRIVER_INFO, driver.toString());
        return driver;
    }

    /** Stores a token as the login does ("" signs out). */
    public static void token(String token) {
        Constants.TOKEN = token;
        BaseApp.getMMKV().putString(Constants.TOKEN_KEY, token);
        SPUtils.getInstance().put(Constants.TOKEN_KEY, token);
    }

    /** The server's log: positions, pushRegistrations, businessChanges, requests. */
    public static JsonObject log() {
        try {
            return TestBackend.admin("GET", "admin/log", null).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
