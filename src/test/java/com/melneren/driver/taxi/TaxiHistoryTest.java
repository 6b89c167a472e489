/*
 * Seeds finished taxi orders, opens the history screen and checks its count label against the
 * server's count. It also checks the paging and the date pickers. The beginTime of the app's
 * requests is read back from the backend's request log by lastBegin, which looks only at the text
 * after the last "historyOrder". pick opens a date dialog and finds its first NumberPicker
 * depth-first. It moves the year, tells the listener by hand and confirms with the positive
 * button.
 */
package com.melneren.driver.taxi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taxi history: the last seven days by default with the order count, paging by load-more,
 * and the date pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiHistoryTest extends TaxiDriver {
    /** beginTime of the app's last history request. */
    private static long lastBegin() {
        String log = log("requests");
        // Cuts the log down to the last history request; if there is none, lastIndexOf gives -1
        // and substring throws.
        log = log.substring(log.lastIndexOf("historyOrder"));
        // (?s) lets .*? run across line breaks, and the lazy match takes the first beginTime after
        // the cut. For example, "historyOrder beginTime=123&endTime=456" gives 123. With no
        // beginTime the text is left unchanged and parseLong throws.
        return Long.parseLong(log.replaceAll("(?s).*?beginTime=(\\d+).*", "$1"));
    }

    /**
     * Midnight at the start of today in the default time zone, in epoch milliseconds.
     */
    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Opens a date picker of the screen and submits it with its year wheel moved by the given years. */
    private static void pick(TaxiHistoryActivity a, int label, int years) {
        a.findViewById(label).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = firstWheel(dialog.getWindow().getDecorView());
        int from = year.getValue();
        year.setValue(from + years);
        // NumberPicker.setValue does not notify its listener, so the dialog is told of the change
        // by hand, with the old and new values.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, from, from + years);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static NumberPicker firstWheel(View v) {
        // Children are searched in order and the first picker wins; it returns null when there is
        // none, and pick would then fail on the null.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void lastSevenDaysCountedPagedAndPickedByDate() throws Exception {
        // Eleven finished orders make more than one page of ten.
        for (int i = 0; i < 11; i++) finished("History" + i);
        // The server's count for a request with no parameters, which the label must show.
        int count = call("POST", "utoo/taxi/driver/historyOrder", "").getAsJsonObject().get("count").getAsInt();
        TaxiHistoryActivity a = Robolectric.buildActivity(TaxiHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_history);
        // The first page holds ten rows.
        TestBackend.await(() -> rows(list).size() == 10);
        assertEquals("共计" + count + "单", ((TextView) a.findViewById(R.id.tv_total_order)).getText().toString());
        // By default the start is now minus seven days (604,800,000 ms); one minute of slack
        // covers the time between the request and this check.
        assertTrue(Math.abs(System.currentTimeMillis() - 7 * 86_400_000L - lastBegin()) < 60_000);

        list.scrollToPosition(9);
        // Scrolling to the last row loads the next page of up to ten, so there are at most twenty
        // rows.
        TestBackend.await(() -> rows(list).size() == Math.min(count, 20));

        // Moving the year by zero and confirming gives today's date, so the new request starts at
        // today's midnight.
        pick(a, R.id.tv_startTime, 0);
        TestBackend.await(() -> lastBegin() == today());
    }

    @Test
    public void aStartAfterTheEndIsRefused() throws Exception {
        TaxiHistoryActivity a = Robolectric.buildActivity(TaxiHistoryActivity.class).setup().get();
        // Moving the start one year ahead puts it after the end, so the screen refuses it with a
        // toast.
        pick(a, R.id.tv_startTime, 1);
        TestBackend.await(() -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
    }
}
