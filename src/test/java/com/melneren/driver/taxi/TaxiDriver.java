package com.melneren.driver.taxi;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melneren.driver.Driver;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.model.entity.HisOrder;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The taxi tests' set-up and driver: driver 1 of the seed signed in with car 101 before each test,
 * the passenger's bookings (admin/taxi/order) and the server calls that move an order along as the
 * app would; orders booked by a test are cancelled after it when still cancellable.
 */
public abstract class TaxiDriver extends Driver {
    /** Passenger's start point of the orders booked here. */
    static final double SRC_LAT = 31.2317, SRC_LON = 121.4726;
    /** Reservations booked by the running test, cancelled after it when still cancellable. */
    static final List<Long> booked = new ArrayList<>();

    @Before
    @Override
    public void signIn() throws Exception {
        login("13800000001", "123456", "13900000001");
    }

    /** Leaves no order of the test under way (finished ones refuse the cancel, which is fine). */
    @After
    public void cancelBooked() throws Exception {
        // The cancel result is ignored, since orders the test finished refuse it.
        for (long id : booked) TestBackend.admin("POST", "admin/cancel", "kind=taxi&id=" + id);
        // Cleared so the next test does not cancel these orders again.
        booked.clear();
    }

    /** A passenger books an immediate or reserved taxi from the start point; the reservation id. */
    static long book(boolean instant, String srcAddress) throws Exception {
        // srcAddress goes into the form body unencoded, so it must hold no & or = characters.
        long id = TestBackend.admin("POST", "admin/taxi/order", "instant=" + instant + "&srcAddress=" + srcAddress
                + "&srcLat=" + SRC_LAT + "&srcLon=" + SRC_LON + "&dstAddress=T2&dstLat=31.19&dstLon=121.32&contact=13700000009").getAsLong();
        // Recorded at once, so the cleanup covers it even if the test fails later.
        booked.add(id);
        return id;
    }

    /** This driver robs the reservation; the order id. */
    static String rob(long reservationId) throws Exception {
        return call("POST", "utoo/taxi/driver/takeResrevation/" + reservationId, "").getAsString();
    }

    /** Books, robs, starts and finishes an immediate order. */
    static void finished(String srcAddress) throws Exception {
        // The calls follow the order's states: taken, then started, then finished.
        String order = rob(book(true, srcAddress));
        call("POST", "utoo/taxi/driver/startorder/" + order, "");
        call("POST", "utoo/taxi/driver/finish/" + order, "");
    }

    /** The push service delivering a notification of this type (and order id) to the app. */
    static void push(String msgType, String orderId) {
        new MyPushMessageReceiver().onNotificationArrived(RuntimeEnvironment.getApplication(), "", "",
                "{\"msgType\":\"" + msgType + "\",\"orderId\":\"" + orderId + "\"}");
    }

    /** The rows' start addresses, as the adapter holds them. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // With no adapter yet the result is an empty list, so awaits can poll before the screen
        // binds its list.
        if (list.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Rows are either TaxiTask or HisOrder; any other row type throws ClassCastException.
            out.add(o instanceof TaxiTask ? ((TaxiTask) o).getSrcAddress() : ((HisOrder) o).getSrcName());
        }
        return out;
    }

    /** Taps the row of the order from this address, scrolled into view. */
    static void tap(RecyclerView list, String srcAddress) {
        // indexOf gives -1 for an address not listed, so callers await the address before tapping.
        row(list, rows(list).indexOf(srcAddress)).performClick();
    }
}
