/*
 * Books open taxi orders through TaxiDriver's admin calls, opens the unrobbed-task screen and
 * polls its lists until the orders show. Each list test books a second order only after the first
 * is shown, then sends the matching push. The second row can therefore appear only through a
 * reload caused by the push. Tapping the first row then checks which detail screen starts and the
 * reservation id it gets. The last test uses an expired token and waits for the redirect to login.
 */
package com.melneren.driver.taxi;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiNoRobTaskActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Grab taxi orders: the immediate and reserved tabs list the open orders, refresh on the
 * push of a new one, and open the detail screen of a tapped row.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiGrabOrdersTest extends TaxiDriver {
    @Test
    public void immediateTabListsRefreshesOnPushAndOpensTheRow() throws Exception {
        // The nanoTime suffix makes the addresses unique, so rows left by earlier orders on the
        // shared backend cannot match; the second address is the first plus "b".
        String first = "GrabNow" + System.nanoTime(), second = first + "b";
        long reservation = book(true, first);
        TaxiNoRobTaskActivity a = Robolectric.buildActivity(TaxiNoRobTaskActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvTimelyTask);
        // The list loads asynchronously, so the test polls the adapter's rows.
        TestBackend.await(() -> rows(list).contains(first));
        book(true, second);
        // The order id is empty: the push only signals that new orders exist.
        push(Constants.TAXI_DRIVER_REALTIME, "");
        TestBackend.await(() -> rows(list).contains(second));

        tap(list, first);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiTimelyTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(reservation), detail.getStringExtra(Constants.RESER_ID));
        // An open reservation has no order yet, so the detail screen gets a reservation id and no
        // order id.
        assertNull(detail.getStringExtra(Constants.ORDER_ID));
    }

    @Test
    public void reservedTabListsRefreshesOnPushAndOpensTheRow() throws Exception {
        String first = "GrabLater" + System.nanoTime(), second = first + "b";
        long reservation = book(false, first);
        TaxiNoRobTaskActivity a = Robolectric.buildActivity(TaxiNoRobTaskActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.container)).setCurrentItem(1);
        RecyclerView list = a.findViewById(R.id.rvSubTask);
        TestBackend.await(() -> rows(list).contains(first));
        book(false, second);
        push(Constants.TAXI_DRIVER_PREORDER, "");
        TestBackend.await(() -> rows(list).contains(second));

        tap(list, first);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiSubTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(reservation), detail.getStringExtra(Constants.RESER_ID));
    }

    @Test
    public void anExpiredLoginOnTheListGoesBackToLogin() throws Exception {
        // Every request made with this token is refused, so the list's first load fails.
        token("expired");
        TaxiNoRobTaskActivity a = Robolectric.buildActivity(TaxiNoRobTaskActivity.class).setup().get();
        TestBackend.await(() -> {
            // Advancing the main looper by a second on each poll lets delayed main-thread work
            // run; without it, the redirect would never be started.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        assertEquals(DriverLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
