/*
 * Drives the driver app's account screens under Robolectric against TestBackend: the intro pager,
 * the agreement web page, car activation by SMS code, password login with a face-check dialog, the
 * business choice with logout, a 401 on a stale token, and the update download. Each test builds a
 * real activity, clicks its views, then waits with TestBackend.await for the asynchronous reply.
 * It then asserts on started intents, toasts, dialogs and the SPUtils, MMKV and BaseApp token
 * stores. Those stores outlive a single test, so a test that reads a stored choice resets it
 * first.
 */
package com.melneren.driver.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.android.pushservice.PushConstants;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.melneren.driver.Driver;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.mvp.ui.activity.InitActivity;
import com.melneren.driver.mvp.ui.activity.LoginActivity;
import com.melneren.driver.mvp.ui.activity.WebActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.service.UpdateAppService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs (guide, agreement page, car activation, driver login with face check, business
 * choice and logout, token on logout and 401, update check) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The Robolectric application, used to grant permissions, read the push tag preferences and
     * catch intents started from the application context rather than an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the backend before any test; the update test calls TestBackend.start again only to
     * get the server's base address from its return value.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Runs BaseApp.delayInitSdk before each test, so every activity below is built after that
     * initialisation.
     */
    @Before
    public void consented() {
        ((BaseApp) app).delayInitSdk();
    }

    /**
     * Waits until the activity has started another one and returns that activity's class name,
     * consuming the intent so a later call sees the next one.
     */
    private static String started(Activity a) throws InterruptedException {
        TestBackend.await(() -> {
            // Idling the main looper inside the wait lets work posted to the main thread run
            // between checks; without it a start queued there would never happen and the wait
            // would not see it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        // The peek in the wait leaves the intent queued, and this call removes it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void guideShowsGoOnTheLastOfFourPagesAndOpensCarActivation() {
        // setup runs the activity through create, start and resume, so the pager and its button
        // exist in their first state before the asserts.
        InitActivity a = Robolectric.buildActivity(InitActivity.class).setup().get();
        ViewPager pager = a.getViewPager();
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, a.getBtnGo().getVisibility());
        // Index 3 is the last of the four pages, where the go button turns visible.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, a.getBtnGo().getVisibility());
        a.getBtnGo().performClick();
        // The click starts LoginActivity at once, so the intent is read without waiting on the
        // looper.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreementLinkOpensThePageWithItsTitleAndAddress() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.service_agreement_txt).performClick();
        // Feeding the intent LoginActivity started into WebActivity makes the title and address
        // come from the extras the agreement link put there.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("用户服务协议", ((TextView) web.getTitleView().getChildAt(1)).getText().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("softwareUsageServiceAgreement.html"));
    }

    @Test
    public void carActivationSendsTheCodeCountsDownAndSavesTheCar() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone);
        Button send = a.findViewById(R.id.btn_send_code);
        // Ten digits leave the send button disabled, and the eleventh digit enables it.
        phone.setText("1390000000");
        assertFalse(send.isEnabled());
        phone.setText("13900000001");
        send.performClick();
        // The label starts with 60 once the countdown runs; idling 61 seconds carries it past
        // zero, which re-enables the button.
        TestBackend.await(() -> send.getText().toString().startsWith("60"));
        assertFalse(send.isEnabled());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());

        // The admin endpoint returns the code the server issued for this number, so the test types
        // the real code.
        String code = TestBackend.admin("GET", "admin/sms?phone=13900000001", null).getAsString();
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(DriverLoginActivity.class.getName(), started(a));
        // The activated car is stored as JSON under CAR_INFO; parsing it back as SmartCar checks
        // the car id the server returned.
        assertEquals(101, new Gson().fromJson(SPUtils.getInstance().getString(Constants.CAR_INFO), SmartCar.class).getCarId());
    }

    @Test
    public void driverLoginRefusesAWrongPasswordThenChecksTheFaceAndMovesOn() throws Exception {
        // Clearing first makes the empty-token check after the refused login meaningful.
        BaseApp.clearToken();
        DriverLoginActivity a = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("000000");
        a.findViewById(R.id.btn_login).performClick();
        // Waits for the wrong-credentials toast, which arrives after the server's reply.
        TestBackend.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", BaseApp.getToken());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        a.findViewById(R.id.btn_login).performClick();
        // The right password leads to the face-check dialog, and by then a token is already
        // stored.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String first = BaseApp.getToken();
        assertFalse(first.isEmpty());
        // Driver.confirm answers the face check; the token afterwards differs from the first one,
        // so that step replaces it.
        Driver.confirm();
        assertEquals(BusinessActivity.class.getName(), started(a));
        assertFalse(first.equals(BaseApp.getToken()));
    }

    @Test
    public void choosingTaxiKeepsTheChoiceAndLogoutClearsEveryTokenStore() throws Exception {
        Driver.login("13800000001", "123456");
        SPUtils.getInstance().put(Constants.GOTO_TYPE, -1); // earlier tests may have left a choice
        // MMKV holds its own copy, so both stores are reset; -1 is also the default used when
        // reading it back, so an unset value reads the same.
        BaseApp.getMMKV().putInt(Constants.GOTO_TYPE, -1);
        BusinessActivity a = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        a.findViewById(R.id.btn_business_taxi).performClick();
        assertEquals(TaxiManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SPUtils.getInstance().getInt(Constants.GOTO_TYPE));
        assertEquals(1, BaseApp.getMMKV().getInt(Constants.GOTO_TYPE, -1));
        Robolectric.buildActivity(TaxiManageActivity.class).setup(); // sets the bind's and the areas' push tags
        // Lets the tag calls posted during setup finish before the preferences are read.
        ShadowLooper.idleMainLooper();
        // The push tags are kept in this preferences file, which the test reads to see what was
        // set and what logout removes.
        SharedPreferences push = app.getSharedPreferences("baidu_push_standin", Context.MODE_PRIVATE);
        assertTrue(push.getStringSet(PushConstants.EXTRA_TAGS, null).contains("310100"));

        a.findViewById(R.id.btn_logout).performClick();
        assertEquals(DriverLoginActivity.class.getName(), started(a));
        assertEquals("", BaseApp.getToken());
        // Logout leaves an empty tag set rather than no entry, hence the comparison with an empty
        // set instead of null.
        assertEquals(Collections.emptySet(), push.getStringSet(PushConstants.EXTRA_TAGS, null));
    }

    @Test
    public void anExpiredTokenAnsweredWith401ClearsEveryTokenStoreAndGoesToLogin() throws Exception {
        // Stores a token the server answers with 401, so any authenticated request from the screen
        // takes the expiry path.
        Driver.token("expired-token");
        BusinessActivity a = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // The logout click serves as a request carrying that token; the expiry toast shows the 401
        // reply is what cleared the stores and opened login.
        a.findViewById(R.id.btn_logout).performClick();
        assertEquals(DriverLoginActivity.class.getName(), started(a));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Both the MMKV entry and BaseApp's token read back as empty strings afterwards.
        assertEquals("", BaseApp.getMMKV().getString(Constants.TOKEN_KEY, null));
        assertEquals("", BaseApp.getToken());
    }

    @Test
    public void onlyANewerVersionOffersTheUpdateWhichIsDownloadedAndInstalled() throws Exception {
        BusinessActivity a = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // With the server at 405, this check should offer nothing; the single-dialog count below
        // holds only if it showed none.
        TestBackend.admin("POST", "admin/version", "version=405");
        a.checkAppUpdate();
        // This check's answer, not an earlier screen's: the check must read 405 before 406 is set.
        TestBackend.await(() -> {
            // Scans the request log from the last version=405 write onward for a version/driver
            // query, so this check's request has gone out before the version changes.
            String requests = Driver.log("requests");
            return requests.substring(requests.lastIndexOf("version=405")).contains("version/driver");
        });
        // start returns the server's base address, so the APK URL points at a file the same server
        // serves.
        String url = TestBackend.start() + "html/uto_driver.apk";
        TestBackend.admin("POST", "admin/version", "version=406&appDesc=fixes&url=" + url);
        a.checkAppUpdate();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // One alert in total means only the 406 check made an offer.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download service is started from the application context, so its intent is read from
        // the app shadow.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(url, download.getStringExtra("url"));
        // Mounting external storage first means the absent file below is not only a result of
        // unmounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Running create then startCommand performs the download, after which the install screen
        // is started from the app context.
        Robolectric.buildService(UpdateAppService.class, download).create().startCommand(0, 1);
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // In the app's own files, where no other app can swap it before the install.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "App/uto_driver.apk").exists());
        // The install intent must grant read access, because the file is handed over as a content
        // URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading that URI through the resolver returns the downloaded bytes, which contain the
        // file name the server put there.
        String apk = new String(app.getContentResolver().openInputStream(install.getData()).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(apk.contains("uto_driver.apk"));
    }
}
