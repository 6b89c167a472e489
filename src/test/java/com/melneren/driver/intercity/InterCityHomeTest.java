/*
 * Checks the intercity home screen. It shows car 102's plate, reports the intercity business to
 * the server and hands the car id to the task list. On switching business it opens the business
 * choice, or during a trip that trip's detail. Each check follows an intent the screen started,
 * building the next activity from it where needed, or waits on the server's request log. The
 * second test puts the driver mid-trip, so it finishes the trip in a finally block whatever the
 * assertions do.
 */
package com.melneren.driver.intercity;

import android.content.Intent;
import android.widget.TextView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityTasksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterCityHomeTest extends IcDriver {
    @Test
    public void homeShowsTheCarReportsIntercityPassesTheCarToMyTasksAndSwitchesBusiness() throws Exception {
        InterCityManageActivity home = Robolectric.buildActivity(InterCityManageActivity.class).setup().get();
        // The plate of car 102, the car IcDriver signs in with.
        assertEquals("沪A54321", ((TextView) home.findViewById(R.id.car_num_txt)).getText().toString());
        // The business report is sent after start-up, not at once, so the test waits for it in the
        // request log.
        TestBackend.await(() -> log("requests").contains("business=intercity"));

        home.findViewById(R.id.btn_my_task).performClick();
        Intent tasks = shadowOf(home).getNextStartedActivity();
        assertEquals(InterCityTasksActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals(102, tasks.getIntExtra("card_id", 0));
        // Building the task list from the intent shows the car id reaches the server, and [^"]*
        // keeps the match inside one quoted entry, so carId=102 must belong to the tasks request
        // itself.
        Robolectric.buildActivity(InterCityTasksActivity.class, tasks).setup();
        TestBackend.await(() -> log("requests").matches(".*utoo/order/tasks [^\"]*carId=102.*"));

        home.findViewById(R.id.btn_change).performClick();
        // Switching closes the home screen, and then the business choice is the next activity
        // started.
        TestBackend.await(home::isFinishing);
        assertEquals(BusinessActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingBusinessDuringATripOpensTheTripInstead() throws Exception {
        String orderId = route(1, 2, 120);
        book(orderId, true);
        // Starting pick-up on the booked route puts driver 2 mid-trip before the home screen
        // opens.
        call("POST", "utoo/order/start/pickup", "orderId=" + orderId);
        try {
            InterCityManageActivity home = Robolectric.buildActivity(InterCityManageActivity.class).setup().get();
            home.findViewById(R.id.btn_change).performClick();
            TestBackend.await(home::isFinishing);
            Intent trip = shadowOf(home).getNextStartedActivity();
            assertEquals(InterCityOrderDetailActivity.class.getName(), trip.getComponent().getClassName());
            InterCityOrderDetailActivity detail = Robolectric.buildActivity(InterCityOrderDetailActivity.class, trip).setup().get();
            assertEquals("订单号 C" + orderId, ((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString());
            // The detail opens already picked up, so pick-up cannot be pressed again.
            assertFalse(detail.findViewById(R.id.btn_begin_pick).isEnabled());
        } finally {
            finish(orderId);
        }
    }
}
