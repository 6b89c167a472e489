package com.melneren.driver.taxi;

import android.content.Intent;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taxi home (J10): what login stored, the business set to taxi, the buttons, and the
 * switch-business check.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiHomeTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void login() throws Exception {
        TaxiDriver.login();
    }

    @After
    public void cancel() throws Exception {
        TaxiDriver.cancelBooked();
    }

    @Test
    public void showsDriverAndCarSetsTaxiAndOpensItsScreens() throws Exception {
        long t0 = System.currentTimeMillis();
        TaxiManageActivity a = Robolectric.buildActivity(TaxiManageActivity.class).setup().get();
        assertEquals("张师傅", ((TextView) a.findViewById(R.id.username_txt)).getText().toString());
        assertEquals("苏E12345", ((TextView) a.findViewById(R.id.car_num_txt)).getText().toString());
        TestBackend.await(() -> {
            String last = TaxiDriver.log("businessChanges").replaceAll(".*\\{", "");
            return last.contains("\"business\":\"taxi\"") && Long.parseLong(last.replaceAll(".*\"time\":(\\d+).*", "$1")) >= t0;
        });
        int[] buttons = {R.id.btn_add_route, R.id.btn_my_task, R.id.btn_history_Route, R.id.btn_change};
        Class<?>[] screens = {TaxiNoRobTaskActivity.class, TaxiTasksActivity.class, TaxiHistoryActivity.class, BusinessActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The message icon on the right of the title bar.
        ((ViewGroup) a.getTitleView()).getChildAt(2).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTripUnderWayBlocksTheSwitchAndReopensTheTrip() throws Exception {
        long reservation = TaxiDriver.book(true, "SwitchCheck");
        TaxiDriver.rob(reservation);
        TaxiManageActivity a = Robolectric.buildActivity(TaxiManageActivity.class).setup().get();
        a.findViewById(R.id.btn_change).performClick();
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent trip = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiTimelyTaskDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertTrue(trip.getStringExtra(Constants.TRIPING).contains("\"reservationId\":" + reservation));
        assertTrue(a.isFinishing());
    }
}
