/*
 * Feeds simulated GPS fixes to the location service and checks where each position ends up: stored
 * in MMKV and, when signed in, uploaded the way the chosen business selects. start writes the
 * business into MMKV, calls Utils.startLocationService and delivers the started intent to the
 * service. It creates the service only on the first call, so a later call reuses the running
 * service and changes its business. reported finds a logged position by its latitude string, which
 * is how each test tells its own fixes apart. Fine location permission is granted before each
 * test.
 */
package com.melneren.driver.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melneren.driver.Driver;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.entity.BusinessType;
import com.melneren.driver.service.BDLocationService;
import com.melneren.driver.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location reporting: BDLocationService as Utils.startLocationService starts it, fed by the
 * device's last known fix, storing each position and uploading it by the business the driver chose.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest extends Driver {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void locationAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's newest GPS fix. */
    private void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** The report the server logged with this latitude, or null. */
    private static JsonObject reported(String lat) {
        for (JsonElement p : log().getAsJsonArray("positions")) {
            JsonElement reported = p.getAsJsonObject().get("lat");
            // Positions logged without a latitude are skipped, since getAsString on a JSON null
            // would throw.
            if (!reported.isJsonNull() && lat.equals(reported.getAsString())) return p.getAsJsonObject();
        }
        return null;
    }

    /** A home screen of the chosen business starting the service; the running service. */
    private ServiceController<BDLocationService> start(BusinessType business, ServiceController<BDLocationService> running) {
        BaseApp.getMMKV().putInt(Constants.GOTO_TYPE, business.ordinal());
        Utils.startLocationService(app);
        // peek leaves the started intent queued so that getNextStartedService below consumes it,
        // which keeps the queue empty for the next call to start.
        ServiceController<BDLocationService> service = running != null ? running
                : Robolectric.buildService(BDLocationService.class, shadowOf(app).peekNextStartedService()).create();
        return service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    @Test
    public void positionsGoToTheIntercityUploadAndAfterASwitchToTheTaxiOne() throws Exception {
        fix(31.2304, 121.4737);
        ServiceController<BDLocationService> service = start(BusinessType.INTERCITY, null);
        TestBackend.await(() -> reported("31.2304") != null);
        // An intercity driver's fix goes out through the upload call and is also stored as the
        // last latitude.
        assertEquals("upload", reported("31.2304").get("via").getAsString());
        assertEquals("31.2304", BaseApp.getMMKV().getString(Constants.LAT, null));

        // Taxi reports carry the push ids, which the push service's bind gives the app.
        PushManager.startWork(app, 0, "api_key");
        // The running service gets a new start command with the taxi business, and advancing the
        // main looper 30 seconds lets its scheduled work report the new fix.
        start(BusinessType.TAXI, service);
        fix(31.2401, 121.4802);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestBackend.await(() -> reported("31.2401") != null);
        assertEquals("taxi", reported("31.2401").get("via").getAsString());
        // The taxi report carries the push user id that the bind stored in MMKV.
        assertEquals(BaseApp.getMMKV().getString("pushUserId", null), reported("31.2401").get("pushUserId").getAsString());
    }

    @Test
    public void signedOutPositionsAreKeptOnThePhoneOnly() throws Exception {
        String token = BaseApp.getToken();
        // An empty token means no driver is signed in when the service handles its first fix.
        token("");
        fix(30.5001, 120.5001);
        start(BusinessType.INTERCITY, null);
        // Signed out, the position is still stored on the phone.
        TestBackend.await(() -> "30.5001".equals(BaseApp.getMMKV().getString(Constants.LAT, null)));

        // Signed in again, the next position goes out and the earlier one never did.
        token(token);
        fix(30.5002, 120.5002);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestBackend.await(() -> reported("30.5002") != null);
        // The request log has no trace of the fix taken while signed out.
        assertFalse(log("requests").contains("30.5001"));
    }
}
