/*
 * Checks the task list's paging, its refresh on a dispatcher push and the opening of a task. The
 * test makes sure the server holds at least 21 open tasks, so a first page of 20 leaves more to
 * load, and then scrolls to the last row to load the next page. A push naming a newly assigned
 * route makes the list reload its first page, and clicking that route's row opens its detail with
 * the order id.
 */
package com.melneren.driver.intercity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityTasksActivity;
import com.melneren.driver.mvp.ui.adapter.MyTaskAdapter;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterCityTasksTest extends IcDriver {
    @Test
    public void pagesLoadMoreRefreshOnTheDispatcherPushAndOpenTheDetail() throws Exception {
        int open = call("POST", "utoo/order/tasks", "").getAsJsonArray().size();
        // Tops the open tasks up to 21; for example, 5 open tasks get 16 new routes, and the total
        // is copied to a final local for the lambdas.
        for (; open < 21; open++) route(1, 3, 180);
        final int total = open;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterCityTasksActivity.class).putExtra("card_id", 102);
        InterCityTasksActivity tasks = Robolectric.buildActivity(InterCityTasksActivity.class, intent).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rv_tasks);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 20);

        list.scrollToPosition(19);
        // Loading more adds at most one page, so the count becomes the total or 40, whichever is
        // smaller.
        TestBackend.await(() -> list.getAdapter().getItemCount() == Math.min(total, 40));

        // the dispatcher gives the driver a route leaving now and the push tells the app
        String assigned = route(1, 2, 0);
        // The push is delivered by calling the receiver directly with the dispatcher-assign
        // message type and the new order id.
        new MyPushMessageReceiver().onNotificationArrived(RuntimeEnvironment.getApplication(), "", "",
                "{\"msgType\":\"DRIVER_ORDER_ASSIGN_BY_DISPATCHER\",\"orderId\":\"" + assigned + "\"}");
        MyTaskAdapter rows = (MyTaskAdapter) list.getAdapter();
        // An array because a lambda cannot assign a local; it ends holding the assigned order's
        // row index.
        int[] at = {-1};
        TestBackend.await(() -> {
            for (int i = 0; i < rows.getData().size(); i++)
                if (assigned.equals(String.valueOf(rows.getItem(i).getOrderId()))) at[0] = i;
            // Going back to 20 rows shows that the list reloaded its first page instead of
            // appending to the 40 it had.
            return rows.getData().size() == 20 && at[0] >= 0;
        });

        row(list, at[0]).performClick();
        Intent detail = shadowOf(tasks).getNextStartedActivity();
        assertEquals(InterCityOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(assigned, detail.getStringExtra(Constants.ORDER_ID));
    }
}
