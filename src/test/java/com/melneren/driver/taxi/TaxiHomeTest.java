/*
 * Checks the taxi home screen. It checks the driver and car shown from the sign-in, and that the
 * backend logs a change of business to taxi. It checks which screen each button opens. A trip that
 * is under way blocks the business switch and reopens the trip instead. A connectivity broadcast
 * with the network up starts the location service. locationStartsOnConnectivityChange first drains
 * the service starts already queued, then broadcasts the change. It counts only the
 * BDLocationService starts that follow.
 */
package com.melneren.driver.taxi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.MessageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiHistoryActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiManageActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiNoRobTaskActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTasksActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;
import com.melneren.driver.service.BDLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taxi home: what login stored, the business set to taxi, the buttons, the
 * switch-business check, and location reporting restarted when the network comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiHomeTest extends TaxiDriver {
    @Test
    public void showsDriverAndCarSetsTaxiAndOpensItsScreens() throws Exception {
        // Taken before the screen is built, so a change logged by this screen has a time no
        // earlier than t0.
        long t0 = System.currentTimeMillis();
        TaxiManageActivity a = Robolectric.buildActivity(TaxiManageActivity.class).setup().get();
        assertEquals("张师傅", ((TextView) a.findViewById(R.id.username_txt)).getText().toString());
        assertEquals("苏E12345", ((TextView) a.findViewById(R.id.car_num_txt)).getText().toString());
        TestBackend.await(() -> {
            // The greedy .*\{ removes everything up to the last "{", leaving only the last log
            // entry. For example, [{..},{"business":"taxi","time":9}] leaves
            // "business":"taxi","time":9}].
            String last = log("businessChanges").replaceAll(".*\\{", "");
            // The time check keeps an entry logged by an earlier test from passing.
            return last.contains("\"business\":\"taxi\"") && Long.parseLong(last.replaceAll(".*\"time\":(\\d+).*", "$1")) >= t0;
        });
        // These two arrays run in parallel: button i must open screen i.
        int[] buttons = {R.id.btn_add_route, R.id.btn_my_task, R.id.btn_history_Route, R.id.btn_change};
        Class<?>[] screens = {TaxiNoRobTaskActivity.class, TaxiTasksActivity.class, TaxiHistoryActivity.class, BusinessActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            // Some clicks start their screen asynchronously, so the test polls with peek; get then
            // removes the intent, so the next round sees only its own.
            TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The message icon on the right of the title bar.
        ((ViewGroup) a.getTitleView()).getChildAt(2).performClick();
        // The message icon opens the message screen.
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTripUnderWayBlocksTheSwitchAndReopensTheTrip() throws Exception {
        long reservation = book(true, "SwitchCheck");
        // Robbing the booked immediate order leaves this driver with a trip under way.
        rob(reservation);
        TaxiManageActivity a = Robolectric.buildActivity(TaxiManageActivity.class).setup().get();
        a.findViewById(R.id.btn_change).performClick();
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent trip = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiTimelyTaskDetailActivity.class.getName(), trip.getComponent().getClassName());
        // The TRIPING extra carries the trip as JSON, which must contain the booked reservation's
        // id.
        assertTrue(trip.getStringExtra(Constants.TRIPING).contains("\"reservationId\":" + reservation));
        // The home screen finishes itself when it sends the driver back to the trip.
        assertTrue(a.isFinishing());
    }

    /** Broadcasts a connectivity change; how often the location service was started on it. */
    private static int locationStartsOnConnectivityChange() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ; // earlier starts
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        int starts = 0;
        // Only starts of BDLocationService are counted; other services are ignored.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            if (BDLocationService.class.getName().equals(i.getComponent().getClassName())) starts++;
        return starts;
    }

    @Test
    public void aConnectivityChangeWithTheNetworkUpRestartsLocationReporting() {
        ActivityController<TaxiManageActivity> home = Robolectric.buildActivity(TaxiManageActivity.class).setup();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setActiveNetworkInfo(null);
        // With no active network, no screen starts the location service.
        assertEquals(0, locationStartsOnConnectivityChange());
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The count includes the home screen's start and those of any other screens still
        // subscribed.
        int withHome = locationStartsOnConnectivityChange();
        // Screens built by earlier tests are never destroyed and stay subscribed: the home screen's own
        // restart is the one that goes with it.
        home.destroy();
        // Destroying the home screen removes exactly one start.
        assertEquals(withHome - 1, locationStartsOnConnectivityChange());
    }
}
