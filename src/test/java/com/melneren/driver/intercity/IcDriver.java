package com.melneren.driver.intercity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.melneren.driver.Driver;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The intercity tests' set-up and driver: driver 2 of the seed signed in with car 102 before each test
 * (other areas' tests mostly use driver 1), and the server calls that set up routes and move them
 * along as the app would.
 */
public abstract class IcDriver extends Driver {
    @Before
    @Override
    public void signIn() throws Exception {
        // Every intercity test runs as this driver and car, replacing Driver's sign-in.
        login("13800000002", "654321", "13900000002");
    }

    /** A new share route from site src to dst leaving in the given minutes; its order id. */
    static String route(int src, int dst, int minutes) throws Exception {
        // minutes is widened to long before multiplying. For example, 120 gives 7_200_000 ms
        // ahead.
        long departure = System.currentTimeMillis() + minutes * 60_000L;
        // departureBegin is one hour before departure, so 120 minutes opens the window 60 minutes
        // from now.
        return call("POST", "utoo/order/emptyorder", "mode=SHARE&srcSite=" + src + "&dstSite=" + dst
                + "&departureBegin=" + (departure - 3_600_000L) + "&departure=" + departure).getAsString();
    }

    /** A passenger books one seat of the order, paid or not; the reservation id. */
    static long book(String orderId, boolean paid) throws Exception {
        // Booking goes through the admin endpoint because it acts for the passenger, not the
        // signed-in driver.
        return TestBackend.admin("POST", "admin/intercity/book", "orderId=" + orderId + "&paid=" + paid).getAsLong();
    }

    /** Takes an order whose reservations are paid through pick-up, boarding, start and finish. */
    static void finish(String orderId) throws Exception {
        // The order matters: each call moves the order one state along, as the app's buttons
        // would.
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
        // Waits for exactly this many rows, so reservations must equal the seats booked.
        TestBackend.await(() -> rows.getChildCount() == reservations);
        return detail;
    }

    /** The status of the order's first reservation on the server. */
    static String reservationStatus(String orderId) throws Exception {
        // Only the first reservation is read, which is enough for the single-seat orders these
        // tests book.
        return call("GET", "utoo/order/" + orderId, null).getAsJsonObject().getAsJsonArray("reservations")
                .get(0).getAsJsonObject().get("status").getAsString();
    }

    /** Taps the row's child view the way a finger does, through the list's touch listeners. */
    static void tap(RecyclerView list, int row, int childId) {
        View child = list.getChildAt(row).findViewById(childId);
        int[] l = new int[2], c = new int[2];
        list.getLocationOnScreen(l);
        child.getLocationOnScreen(c);
        // Coordinates are relative to the list and aim at the child's centre. For example, a child
        // at x 40 in a list at 10 with width 20 gives x 40.
        float x = c[0] - l[0] + child.getWidth() / 2f, y = c[1] - l[1] + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap that reaches the list's touch
        // listeners, which performClick on the child would skip.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
