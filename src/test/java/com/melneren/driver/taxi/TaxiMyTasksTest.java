/*
 * Checks the driver's own task screen. It robs one immediate and one reserved order, and books a
 * third order that is left open as a control. It polls each tab's list until the robbed order's
 * row shows, and checks that the open order is not among the immediate rows. Tapping a row must
 * start the matching detail screen, given the order id returned by rob.
 */
package com.melneren.driver.taxi;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTasksActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * My taxi tasks: the driver's robbed orders, immediate and reserved in their own tabs,
 * each row opening its detail screen by order id.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiMyTasksTest extends TaxiDriver {
    @Test
    public void bothTabsListTheDriversOrdersAndOpenThem() throws Exception {
        // The nanoTime suffixes keep the rows from matching orders left by earlier tests.
        String now = "MineNow" + System.nanoTime(), later = "MineLater" + System.nanoTime(), open = "NotMine" + System.nanoTime();
        String nowOrder = rob(book(true, now));
        String laterOrder = rob(book(false, later));
        // This order is booked but not robbed, so it must not appear among this driver's tasks.
        book(true, open);
        TaxiTasksActivity a = Robolectric.buildActivity(TaxiTasksActivity.class).setup().get();

        RecyclerView immediate = a.findViewById(R.id.rvTimelyTask);
        TestBackend.await(() -> rows(immediate).contains(now));
        // This is checked after the await, so the list has already loaded when the absence is
        // asserted.
        assertFalse(rows(immediate).contains(open));
        tap(immediate, now);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiTimelyTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Unlike the grab screen, the detail screen here gets the order id that rob returned.
        assertEquals(nowOrder, detail.getStringExtra(Constants.ORDER_ID));

        ((ViewPager) a.findViewById(R.id.container)).setCurrentItem(1);
        RecyclerView reserved = a.findViewById(R.id.rvSubTask);
        TestBackend.await(() -> rows(reserved).contains(later));
        tap(reserved, later);
        detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TaxiSubTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The reserved row also opens its detail screen by order id.
        assertEquals(laterOrder, detail.getStringExtra(Constants.ORDER_ID));
    }
}
