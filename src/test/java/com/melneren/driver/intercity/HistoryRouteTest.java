/*
 * Checks the history screen's weekly totals and list against the server's own historyTasks answer,
 * then its origin filter and the swap of origin and destination. The test first takes two paid
 * routes to finish, one from site 3 to 1 and one from 1 to 2, so the week has completed trips.
 * count turns a filtered server count into the label the screen shows, so each wait compares
 * against the server and not a fixed number.
 */
package com.melneren.driver.intercity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravirel.utolibs.utils.StringUtils;
import com.google.gson.JsonObject;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;
import com.melneren.driver.mvp.ui.activity.intercity.HistoryRouteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryRouteTest extends IcDriver {
    /** What the server counts for the driver's last seven days under the filter. */
    private static String count(String filter) throws Exception {
        // A form body such as srcSiteId=3 filters the count, and an empty one counts the whole
        // week; orderCount 7, for example, gives 共计7单.
        return "共计" + call("POST", "utoo/order/historyTasks", filter).getAsJsonObject().get("orderCount") + "单";
    }

    @Test
    public void lastWeeksIncomeAndCountFollowThePickedDepartureAndTheSwap() throws Exception {
        // Each route is booked paid and taken through pick-up to finish, so it counts as
        // completed.
        for (int[] line : new int[][]{{3, 1}, {1, 2}}) {
            String orderId = route(line[0], line[1], 120);
            book(orderId, true);
            finish(orderId);
        }
        // Fetched after the trips have finished, so the totals include them.
        JsonObject week = call("POST", "utoo/order/historyTasks", "").getAsJsonObject();
        HistoryRouteActivity history = Robolectric.buildActivity(HistoryRouteActivity.class).setup().get();
        TextView income = history.findViewById(R.id.tv_total_order1), orders = history.findViewById(R.id.tv_total_order2);
        RecyclerView rows = history.findViewById(R.id.rv_history);
        TestBackend.await(() -> orders.getText().toString().equals("共计" + week.get("orderCount") + "单"));
        // Income is total earnings less the commission; for example, 200 at a rate of 0.1 gives
        // 180 before get2XXDown formats it.
        double earned = week.get("earningTatal").getAsDouble() * (1 - week.get("commissionRate").getAsDouble());
        assertEquals("实际收入 " + StringUtils.get2XXDown(earned) + "元", income.getText().toString());
        // The list first shows at most 10 rows, however many orders the week has.
        assertEquals(Math.min(10, week.get("orderCount").getAsInt()), rows.getAdapter().getItemCount());

        history.findViewById(R.id.tv_src).performClick();
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView sites = picker.findViewById(R.id.rv_cite);
        TestBackend.await(() -> sites.getChildCount() == 4);
        // The third of the four picker rows is site 3, the filter the next count uses.
        sites.getChildAt(2).performClick(); // 无锡
        String fromWuxi = count("srcSiteId=3");
        TestBackend.await(() -> orders.getText().toString().equals(fromWuxi));

        // The swap moves 无锡 to the destination and leaves the origin as 全部, so the expected count
        // now filters on dstSiteId.
        history.findViewById(R.id.swift_city).performClick();
        assertEquals("全部无锡", ((TextView) history.findViewById(R.id.tv_src)).getText().toString()
                + ((TextView) history.findViewById(R.id.tv_dst)).getText());
        String toWuxi = count("dstSiteId=3");
        TestBackend.await(() -> orders.getText().toString().equals(toWuxi));
    }
}
