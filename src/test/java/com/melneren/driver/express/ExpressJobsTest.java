package com.melneren.driver.express;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melneren.driver.Driver;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.ExpressOrder;
import com.melneren.driver.mvp.ui.activity.BusinessActivity;
import com.melneren.driver.mvp.ui.activity.MyCenterActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressHistoryRouteActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressMyTasksActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressReserveOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The express jobs against the server stand-in, driver 13800000001; the passenger side
 * books orders through admin/express/order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressJobsTest extends Driver {
    /**
     * Ids of the orders this test booked, in booking order, so orders.get(0) is the first one
     * booked.
     */
    private final List<String> orders = new ArrayList<>();

    /** Leaves the driver with no order under way (orders already finished refuse the cancel). */
    @After
    public void cancelOrders() throws Exception {
        // TestBackend.admin returns the data without checking the answer's code, so a refused
        // cancel does not fail the test.
        for (String id : orders) TestBackend.admin("POST", "admin/cancel", "kind=express&id=" + id);
    }

    @Test
    public void homeSetsTheBusinessAndOpensTheExpressScreens() throws Exception {
        // The log is taken before the screen opens, so the wait below needs a new business change
        // and not one left by an earlier test.
        String before = log("businessChanges");
        ExpressManageActivity a = Robolectric.buildActivity(ExpressManageActivity.class).setup().get();
        assertEquals("张师傅", text(a.findViewById(R.id.tv_driver_name)));
        // The regex needs the text after the last "cityinner" to hold no '{', that is, the latest
        // logged change names cityinner.
        TestBackend.await(() -> !log("businessChanges").equals(before) && log("businessChanges").matches(".*\"cityinner\"[^{]*"));
        // Buttons and screens are paired by index, and each click must start the matching
        // activity.
        int[] buttons = {R.id.btn_reserve_order, R.id.btn_my_task, R.id.btn_mycenter, R.id.btn_change};
        Class<?>[] screens = {ExpressReserveOrderActivity.class, ExpressMyTasksActivity.class, MyCenterActivity.class, BusinessActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            // peek leaves the intent in place, while getNextStartedActivity below removes it, so
            // each loop turn sees only the activity its own click started.
            TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void openOrdersPageRefreshOpenAndGrab() throws Exception {
        String serial = "EXO" + System.nanoTime();
        // Books 21 orders, suffixes a to u, travelling 30 days plus i minutes ahead, one more than
        // the 20 rows the first page is expected to hold.
        for (int i = 0; i <= 20; i++) order(serial + "-" + (char) ('a' + i), 30 * 24 * 60 + i);
        ActivityController<ExpressReserveOrderActivity> c = Robolectric.buildActivity(ExpressReserveOrderActivity.class).setup();
        ExpressReserveOrderActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rv_reserve_order);
        // First page: 20 rows, with the 21st order (serial suffix -u) not yet shown.
        TestBackend.await(() -> data(rv).size() == 20);
        // Scrolling to the last row lets the list ask for the next page, which must bring in the
        // -u order.
        row(rv, 19);
        TestBackend.await(() -> data(rv).contains(serial + "-u"));
        // After pause and resume the list must be back to 20 rows, not the 21 it held after
        // paging.
        c.pause().resume();
        TestBackend.await(() -> data(rv).size() == 20);

        // A tap on the row starts the detail screen with the order as a parcelable extra; its id
        // must be that of the -a order, booked first.
        row(rv, data(rv).indexOf(serial + "-a")).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(orders.get(0), String.valueOf(((ExpressOrder) detail.getParcelableExtra(Constants.ORDER_INFO)).getId()));
        // The row's grab button grabs the order and, on success, starts a screen with the order id
        // as TRIP_ID and shows the success toast.
        row(rv, data(rv).indexOf(serial + "-a")).findViewById(R.id.tv_order_reserve).performClick();
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(orders.get(0), shadowOf(a).getNextStartedActivity().getStringExtra(Constants.TRIP_ID));
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderDetailGrabsStartsAndFinishesWithThePosition() throws Exception {
        String serial = "EXD" + System.nanoTime(), id = order(serial, 0);
        // The position stored in MMKV; the start request checked below must carry exactly these
        // values.
        BaseApp.getMMKV().putString(Constants.LAT, "31.25");
        BaseApp.getMMKV().putString(Constants.LON, "120.55");
        // Only id and serialNo are set on the extra, built from lenient JSON through Gson.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressOrderDetailActivity.class)
                .putExtra(Constants.ORDER_INFO, new Gson().fromJson("{id:" + id + ",serialNo:" + serial + "}", ExpressOrder.class));
        ActivityController<ExpressOrderDetailActivity> c = Robolectric.buildActivity(ExpressOrderDetailActivity.class, intent).setup();
        ExpressOrderDetailActivity a = c.get();
        // The grab button may not exist until the screen has laid out its data, so the test waits
        // for it.
        TestBackend.await(() -> a.findViewById(R.id.btn_reserve_order) != null);
        assertEquals(serial, text(a.findViewById(R.id.tv_order_no)));

        a.findViewById(R.id.btn_reserve_order).performClick();
        // Each switch becomes visible only after the step before it succeeds: grabbing shows
        // start, starting shows finish.
        TestBackend.await(() -> shown(a, R.id.sbtn_start));
        ((CompoundButton) a.findViewById(R.id.sbtn_start)).setChecked(true);
        TestBackend.await(() -> shown(a, R.id.sbtn_finish));
        ((CompoundButton) a.findViewById(R.id.sbtn_finish)).setChecked(true);
        // Each check also idles 100 ms of looper time, so delayed posts made while finishing get
        // to run.
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return a.findViewById(R.id.tv_order_state) != null;
        });
        // The price shown is the fee of 20 that order() books, written as 20.0.
        assertEquals("20.0", text(a.findViewById(R.id.tv_order_price)));
        // The start request must be logged with lon 120.55 and lat 31.25, in that order, taken
        // from the MMKV values set above.
        assertTrue(log("requests").matches(".*inner/" + id + "/start \\{lon=120.55, lat=31.25}.*"));
        c.destroy();
    }

    @Test
    public void myTasksListTheGrabbedOrderAndOpenItsDetail() throws Exception {
        String serial = "EXT" + System.nanoTime(), id = order(serial, 60);
        // Grabs through the app's own Retrofit service, so the order belongs to the signed-in
        // driver before the screen loads.
        service().grabOrder(id).blockingFirst();
        ExpressMyTasksActivity a = Robolectric.buildActivity(ExpressMyTasksActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_my_tasks);
        TestBackend.await(() -> data(rv).contains(serial));
        row(rv, data(rv).indexOf(serial)).performClick();
        // The row's tap passes the order id as TRIP_ID.
        assertEquals(id, shadowOf(a).getNextStartedActivity().getStringExtra(Constants.TRIP_ID));
    }

    @Test
    public void personalCentreOpensTheHistory() {
        MyCenterActivity a = Robolectric.buildActivity(MyCenterActivity.class).setup().get();
        a.findViewById(R.id.ll_his_tasks).performClick();
        assertEquals(ExpressHistoryRouteActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsTheFinishedOrderAndQueriesThePickedRange() throws Exception {
        String serial = "EXH" + System.nanoTime(), id = order(serial, 0);
        // Grab, start and finish go through the service, so the order is finished before the
        // history screen opens.
        service().grabOrder(id).blockingFirst();
        service().startRoute(id, 31.2, 120.5).blockingFirst();
        service().finishRoute(id, 31.4, 120.7).blockingFirst();
        ExpressHistoryRouteActivity a = Robolectric.buildActivity(ExpressHistoryRouteActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_his_tasks);
        TestBackend.await(() -> data(rv).contains(serial));
        // The history row shows the fee 20 as 20.0 followed by the currency sign.
        assertEquals("20.0元", text(row(rv, data(rv).indexOf(serial)).findViewById(R.id.tv_order_price)));

        a.findViewById(R.id.tv_start_time).performClick();
        // confirm() accepts the picker's preset value, which the query below expects to be today.
        confirm();
        ShadowLooper.idleMainLooper();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Midnight of today in the default time zone, in milliseconds: formatting to yyyy-MM-dd
        // and parsing back drops the time of day.
        long midnight = day.parse(day.format(new Date())).getTime();
        a.findViewById(R.id.btn_query).performClick();
        // The query must send that midnight as timeLower, and the finished order must still be
        // listed.
        TestBackend.await(() -> log("requests").contains("timeLower=" + midnight));
        TestBackend.await(() -> data(rv).contains(serial));
    }

    @Test
    public void failedGrabAndFailedLoadShowTheServersMessage() throws Exception {
        String serial = "EXF" + System.nanoTime(), id = order(serial, 90);
        ExpressReserveOrderActivity a = Robolectric.buildActivity(ExpressReserveOrderActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_reserve_order);
        TestBackend.await(() -> data(rv).contains(serial));
        // Cancelled on the server after the list has shown the order, so the row's grab is
        // refused.
        TestBackend.admin("POST", "admin/cancel", "kind=express&id=" + id);
        row(rv, data(rv).indexOf(serial)).findViewById(R.id.tv_order_reserve).performClick();
        // The toast must carry the server's message, and no screen may open.
        TestBackend.await(() -> "乘客已取消订单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A token the server rejects, so the reload fails with the expired-login message.
        token("expired");
        a.onReload();
        // shows() walks the whole view tree, since the message may sit in any child view.
        TestBackend.await(() -> shows(a.getWindow().getDecorView(), "登录已过期，请重新登录"));
    }

    // ------------------------------------------------------------------ helpers

    private static DriverService service() {
        // The Retrofit service handed out by the app component's repository manager.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(DriverService.class);
    }

    /** Books an order as a passenger, travelling the given minutes from now; returns its id. */
    private String order(String serial, int minutes) throws Exception {
        // Places, coordinates and fee stay fixed; only the serial and the travel time change
        // between orders. The answer's data is the new order's id.
        String id = TestBackend.admin("POST", "admin/express/order", "serialNo=" + serial + "&travelTime=" + minutes
                + "&srcAddress=A&destAddress=B&srcLat=31.3&srcLon=120.6&destLat=31.4&destLon=120.7&fee=20").getAsString();
        orders.add(id);
        return id;
    }

    /** The serial numbers of the list's rows. */
    private static List<String> data(RecyclerView rv) {
        List<String> serials = new ArrayList<>();
        // Gson turns each adapter item into a JSON tree, so serialNo is read without knowing the
        // item's type.
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData())
            serials.add(new Gson().toJsonTree(row).getAsJsonObject().get("serialNo").getAsString());
        return serials;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static boolean shown(ExpressOrderDetailActivity a, int id) {
        View v = a.findViewById(id);
        // A view that is absent counts as not shown.
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static boolean shows(View v, String text) {
        // A match must be a shown TextView with exactly this text; otherwise the search goes on
        // into the children of a ViewGroup.
        if (v instanceof TextView && text.equals(text(v)) && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
