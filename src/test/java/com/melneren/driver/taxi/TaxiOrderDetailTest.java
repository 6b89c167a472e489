/*
 * Robolectric tests that book a taxi reservation through the inherited TaxiDriver helpers and open
 * one of the two detail activities for it. Each test then polls TestBackend.await until the screen
 * shows the backend's answer, clicks its buttons, and checks view visibility, the intents started,
 * toasts or the order status stored on the server. The steps must run in order: a reservation must
 * be robbed before it can be started, and it must be started before it can be finished. The pay
 * popup only appears after the main looper has been advanced past its delay.
 */
package com.melneren.driver.taxi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The immediate and reserved order-detail screens: rob, go to pick up, start, finish,
 * the pay popup with the driver's own codes, and the passenger's cancel by push.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiOrderDetailTest extends TaxiDriver {
    /**
     * setup() takes the activity through create, start and resume. The single string extra picks
     * what the screen loads: RESER_ID carries a reservation not yet robbed, and ORDER_ID carries
     * the order that a rob produced.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * INVISIBLE and GONE both count as hidden. An id missing from the layout makes findViewById
     * return null, so this throws instead of returning false.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Start, then "finish" in its popup; the pay popup follows two seconds later. */
    private static void startAndFinish(Activity a) throws Exception {
        a.findViewById(R.id.btn_start_route).performClick();
        // btn1 of the popup that the start button opens is its finish button.
        TestBackend.await(() -> popup(a, R.id.btn1) != null);
        popup(a, R.id.btn1).performClick();
        TestBackend.await(() -> {
            // Each poll moves the main looper on one second, so the pay popup's two-second delay
            // is reached after about two polls.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return popup(a, R.id.btn2) != null;
        });
    }

    @Test
    public void immediateOrderRobbedPickedUpStartedFinishedAndPaidByAlipay() throws Exception {
        installed("com.autonavi.minimap");
        long reservation = book(true, "DetailNow");
        TaxiTimelyTaskDetailActivity a = open(TaxiTimelyTaskDetailActivity.class, Constants.RESER_ID, String.valueOf(reservation));
        // This waits until the loaded order number ends with this reservation. For example,
        // reservation 42 must end in "R42", so the screen has not shown stale or empty data.
        TestBackend.await(() -> ((TextView) a.findViewById(R.id.tv_order_no)).getText().toString().endsWith("R" + reservation));
        // The start button stays hidden until the order is robbed.
        assertFalse(shown(a, R.id.btn_start_route));

        a.findViewById(R.id.btn_rob_order).performClick();
        TestBackend.await(() -> shown(a, R.id.btn_start_route));
        assertFalse(shown(a, R.id.btn_rob_order));

        a.findViewById(R.id.btn_pickup).performClick();
        confirm();
        // getNextStartedActivity removes the intent it returns, so the later calls in this test
        // see only newer launches.
        String navi = shadowOf(a).getNextStartedActivity().getDataString();
        // The URI is passed as the assertion message so that a failure prints it. The trailing "&"
        // stops a longer longitude, such as 116.31 for 116.3, from passing.
        assertTrue(navi, navi.startsWith("androidamap://navi?") && navi.contains("&lat=" + SRC_LAT + "&lon=" + SRC_LON + "&"));

        startAndFinish(a);
        // This checks that the server, and not only the UI, recorded the finish for the order the
        // rob created.
        assertEquals("FINISHED", call("GET", "utoo/taxi/driver/order/" + a.getOrderId() + "/detail", null)
                .getAsJsonObject().get("orderStatus").getAsString());
        // btn1 of the pay popup opens the Alipay code; btn2 opens WeChat in the next test.
        popup(a, R.id.btn1).performClick();
        Intent qr = shadowOf(a).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("ALIPAY-QR-DRIVER-1", qr.getStringExtra(Constants.QR_STRING));
        assertEquals("支付宝收款码", qr.getStringExtra(Constants.QR_MSG));
    }

    @Test
    public void reservedOrderStartedFinishedAndPaidByWechatOrLeft() throws Exception {
        // rob returns the new order id, so this screen is opened by ORDER_ID rather than by the
        // reservation.
        String order = rob(book(false, "DetailLater"));
        TaxiSubTaskDetailActivity a = open(TaxiSubTaskDetailActivity.class, Constants.ORDER_ID, order);
        TestBackend.await(() -> shown(a, R.id.btn_start_route));

        startAndFinish(a);
        popup(a, R.id.btn2).performClick();
        Intent qr = shadowOf(a).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("WECHAT-QR-DRIVER-1", qr.getStringExtra(Constants.QR_STRING));
        assertEquals("微信收款码", qr.getStringExtra(Constants.QR_MSG));
        // btn3 skips payment and goes to the management screen.
        popup(a, R.id.btn3).performClick();
        assertEquals(TaxiManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePassengersCancelPushClosesTheScreenOfThatOrderOnly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(SRC_LAT);
        fix.setLongitude(SRC_LON);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        long reservation = book(true, "DetailCancel");
        String order = rob(reservation);
        TaxiTimelyTaskDetailActivity a = open(TaxiTimelyTaskDetailActivity.class, Constants.ORDER_ID, order);
        TestBackend.await(() -> shown(a, R.id.btn_start_route));
        // The phone button is visible once the order is robbed.
        assertTrue(shown(a, R.id.imgbtn_phone));

        // Appending "0" yields a different id, for example "57" becomes "570". The push carries
        // that other id, so it must not close this screen.
        push(Constants.TAXI_DRIVER_RESERV_CANCELED, order + "0");
        assertFalse(a.isFinishing());
        // The reservation is cancelled on the backend before the matching push arrives.
        TestBackend.admin("POST", "admin/cancel", "kind=taxi&id=" + reservation);
        push(Constants.TAXI_DRIVER_RESERV_CANCELED, order);
        // isFinishing is true once the activity has called finish().
        assertTrue(a.isFinishing());
    }

    @Test
    public void robbingAnOrderAnotherDriverTookKeepsItUnrobbed() throws Exception {
        long reservation = book(true, "DetailTaken");
        TaxiTimelyTaskDetailActivity a = open(TaxiTimelyTaskDetailActivity.class, Constants.RESER_ID, String.valueOf(reservation));
        TestBackend.await(() -> shown(a, R.id.btn_rob_order));
        // A second driver, with another phone number, takes the reservation through the API first,
        // so this screen's rob click loses the race.
        call(session("13800000002", "654321", null).get("token").getAsString(), "POST", "utoo/taxi/driver/takeResrevation/" + reservation, "");

        a.findViewById(R.id.btn_rob_order).performClick();
        TestBackend.await(() -> "手慢了，订单已被抢".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed rob, the screen keeps its unrobbed state, with rob still shown and
        // start hidden.
        assertTrue(shown(a, R.id.btn_rob_order));
        assertFalse(shown(a, R.id.btn_start_route));
    }
}
