/*
 * Drives the add-route screen for car 102 and checks the intercity routes it publishes by reading
 * each created order back from the server. open builds the activity with the card extra and keeps
 * it in the field add, which pickSite and every test use afterwards, so open must run first in
 * each test. pickSite follows the intent the site field started, waits for the picker's list,
 * clicks the row with the wanted name and checks that the name came back to the field. The last
 * two tests save a pair of sites in SPUtils first, so the screen opens with both ends chosen.
 */
package com.melneren.driver.intercity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;
import com.melneren.driver.mvp.ui.activity.intercity.AddRouteActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRouteTest extends IcDriver {
    /**
     * Set by open and null until then; every test reads the screen through it.
     */
    private AddRouteActivity add;

    private AddRouteActivity open() {
        // card_id 102 is the car IcDriver signs in with, so the routes are published for that car.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRouteActivity.class).putExtra("card_id", 102);
        return add = Robolectric.buildActivity(AddRouteActivity.class, intent).setup().get();
    }

    /** Opens the site picker the field asks for, waits for its list and picks the named site. */
    private void pickSite(int field, int count, String site) throws Exception {
        add.findViewById(field).performClick();
        // The picker is built from the very intent the field's click started, so it gets whatever
        // extras the add screen sent with it.
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        RecyclerView sites = picker.findViewById(R.id.rv_cite);
        // count must match the rows the server gives this picker, or the wait does not succeed;
        // for example, 4 origins but only 2 destinations leaving 苏州.
        TestBackend.await(() -> sites.getChildCount() == count);
        for (int i = 0; i < count; i++) {
            View row = sites.getChildAt(i);
            if (site.equals(((TextView) row.findViewById(R.id.tv_city_name)).getText().toString())) row.performClick();
        }
        // Picking a row finishes the picker, and only after that does the chosen name reach the
        // add screen's field.
        TestBackend.await(picker::isFinishing);
        assertEquals(site, ((TextView) add.findViewById(field)).getText().toString());
    }

    @Test
    public void sitesFromThePickerAndAShareSlotPublishTheRouteAndOpenItsDetail() throws Exception {
        open();
        pickSite(R.id.tv_start_address, 4, "苏州");
        pickSite(R.id.tv_end_address, 2, "上海"); // only the lines leaving 苏州

        add.findViewById(R.id.tv_time_start).performClick();
        // The slot dialog does not appear at once, so the test waits for it and then presses OK on
        // its default slot.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog slots = ShadowAlertDialog.getLatestAlertDialog();
        slots.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's dismissal and the screen update posted to the main looper before
        // submitting.
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.btn_add_route).performClick();

        // Publishing closes the screen and opens the new order's detail, and the order id is taken
        // from that intent.
        TestBackend.await(add::isFinishing);
        Intent detail = shadowOf(add).getNextStartedActivity();
        assertEquals(InterCityOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject order = call("GET", "utoo/order/" + detail.getStringExtra(Constants.ORDER_ID), null)
                .getAsJsonObject().getAsJsonObject("order");
        // Joined into one string so a single assertion checks the origin, the destination and the
        // share type the screen uses by default.
        assertEquals("苏州上海COMMON_SHARE_CAR", order.get("srcName").getAsString() + order.get("dstName").getAsString()
                + order.get("orderType").getAsString());
        // The server keeps the exact departure the screen worked out from the chosen slot.
        assertEquals(add.departure, order.get("departure").getAsLong());
    }

    @Test
    public void aCharterLeavesAtTheTimePickedFromTheServersClock() throws Exception {
        open();
        ((RadioButton) add.findViewById(R.id.rb_chartered_car)).setChecked(true);
        // The charter type is set before the sites are picked, since switching the type afterwards
        // clears them, as the last test shows.
        pickSite(R.id.tv_start_address, 4, "苏州");
        pickSite(R.id.tv_end_address, 2, "无锡");
        // The server's clock, read just before a time is chosen, is the reference for the window
        // asserted below.
        long before = call("GET", "utoo/common/v1/timestamp", null).getAsLong();
        add.findViewById(R.id.tv_time_start).performClick();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepts the same slot dialog through the shared helper instead of pressing the button
        // directly.
        confirm();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.btn_add_route).performClick();

        TestBackend.await(add::isFinishing);
        JsonObject order = call("GET", "utoo/order/" + shadowOf(add).getNextStartedActivity()
                .getStringExtra(Constants.ORDER_ID), null).getAsJsonObject().getAsJsonObject("order");
        assertEquals("COMMON_CHARTERED_CAR", order.get("orderType").getAsString());
        assertEquals(add.departure, order.get("departure").getAsLong());
        // The first slot must fall between one minute before and two minutes after that reading;
        // with before = 1,000,000, any departure from 940,001 to 1,119,999 passes.
        assertTrue(add.departure > before - 60_000 && add.departure < before + 120_000);
    }

    @Test
    public void submittingWithoutATimeIsRefused() throws Exception {
        // The saved pair of sites, 1 to 2, fills both ends when the screen opens, so only the
        // departure time is missing.
        SPUtils.getInstance().put("save_selected_cities", "{\"srcSite\":\"1\",\"srcCity\":\"苏州\",\"dstSite\":\"2\",\"dstCity\":\"上海\"}");
        open();
        View submit = add.findViewById(R.id.btn_add_route);
        assertFalse(submit.isEnabled());
        // performClick runs the click listener even on a disabled view, so the toast comes from
        // the screen's own check.
        submit.performClick();
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast());
        // Nothing is published: no detail opens and the screen stays open.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }

    @Test
    public void switchingTheCarTypeAsksForTheSitesAgain() throws Exception {
        SPUtils.getInstance().put("save_selected_cities", "{\"srcSite\":\"1\",\"srcCity\":\"苏州\",\"dstSite\":\"2\",\"dstCity\":\"上海\"}");
        open();
        ((RadioButton) add.findViewById(R.id.rb_chartered_car)).setChecked(true);
        // After the type switch the saved sites no longer count, so submitting stops at the first
        // missing field, the origin.
        add.findViewById(R.id.btn_add_route).performClick();
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
    }
}
