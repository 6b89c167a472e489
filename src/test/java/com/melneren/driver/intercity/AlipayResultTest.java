/*
 * Checks how the order detail screen handles Alipay answers for an unpaid seat, with PayTask
 * returning a canned result map. The test publishes a route, books one unpaid seat and starts
 * pick-up. It then pays twice through the row's pay button and the payment popup, first with a
 * pending code and then with a paid one. alipayAnswers sets the answer each payment gets, and the
 * @After method clears it. At the end the seat is paid on the server and the trip is ended.
 */
package com.melneren.driver.intercity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.model.entity.Reservation;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.adapter.intercity.OrderDetailAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Alipay result on the intercity order detail: the Alipay SDK's answer to payV2 goes through
 * the presenter's pay handler (the unpaid answer is covered by InterCityOrderDetailTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayResultTest extends IcDriver {
    @After
    public void billing() {
        // The canned answer is static, so clearing it keeps it from reaching later tests in the
        // same run.
        PayTask.setResultForTest(null);
    }

    private static void alipayAnswers(String resultStatus) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        // An empty response object is enough, since only resultStatus decides the outcomes this
        // test checks.
        answer.put("result", "{\"alipay_trade_app_pay_response\":{}}");
        PayTask.setResultForTest(answer);
    }

    @Test
    public void aPendingAnswerSaysSoAndAPaidOneMakesTheSeatPaid() throws Exception {
        // A share route from site 1 to site 2 leaving in two hours, with one unpaid seat booked on
        // it.
        String orderId = route(1, 2, 120);
        long seat = book(orderId, false);
        InterCityOrderDetailActivity detail = detail(orderId, 1);
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        // Payment is tried only after pick-up has started; starting pick-up disables its button,
        // and the test waits for that.
        detail.findViewById(R.id.btn_begin_pick).performClick();
        confirm();
        TestBackend.await(() -> !detail.findViewById(R.id.btn_begin_pick).isEnabled());

        // With 8000 the screen shows the in-progress toast and the seat stays payable, with its
        // pay button still enabled.
        alipayAnswers("8000");
        tap(rows, 0, R.id.pay_btn);
        popup(detail, R.id.tx_zhifubao_pay).performClick();
        TestBackend.await(() -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        View row = rows.getChildAt(0);
        assertTrue(row.findViewById(R.id.pay_btn).isEnabled());

        // With 9000 the seat becomes TAKEN in the adapter's data, its pay button is disabled and
        // its action button is enabled for boarding.
        alipayAnswers("9000");
        tap(rows, 0, R.id.pay_btn);
        popup(detail, R.id.tx_zhifubao_pay).performClick();
        // The reservation is fetched once, so the wait depends on the adapter updating the status
        // of this same instance.
        Reservation reservation = ((OrderDetailAdapter) rows.getAdapter()).getData().get(0);
        TestBackend.await(() -> "TAKEN".equals(reservation.getStatus())
                && !rows.getChildAt(0).findViewById(R.id.pay_btn).isEnabled());
        assertTrue(rows.getChildAt(0).findViewById(R.id.action_btn).isEnabled());
        // the server learns of the payment from Alipay, here the passenger's side
        TestBackend.admin("GET", "admin/pay?reservationId=" + seat, null);
        // Ends the trip so driver 2 is not left mid-trip, which would change what the home screen
        // tests see.
        finish(orderId);
    }
}
