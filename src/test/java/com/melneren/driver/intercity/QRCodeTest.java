/*
 * Tests the intercity QR screens against TestBackend: the payment QR that polls the order until
 * the passenger has paid, the booking QR with its code, the mini-program QR, and a mini-program QR
 * the server refuses. Orders are made with the route, book and detail helpers from IcDriver, and
 * buttons in the order list and popup are reached through tap and popup. The payment test swaps
 * RxJava's computation scheduler for a TestScheduler, so the ten-second poll interval is advanced
 * by hand, and realClock restores the schedulers after each test.
 */
package com.melneren.driver.intercity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.QRCodeActivity;
import com.melneren.driver.mvp.ui.activity.WXQRCodeActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.adapter.intercity.OrderDetailAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest extends IcDriver {
    @After
    public void realClock() {
        // RxJavaPlugins hooks are global, so without the reset the TestScheduler would keep
        // standing in for the computation scheduler in later tests.
        RxJavaPlugins.reset();
    }

    private static boolean shows(ImageView image) {
        // A drawable on the image means the QR bitmap has been generated and set.
        return image.getDrawable() != null;
    }

    @Test
    public void paymentQrPollsUntilThePassengerPaidThenUpdatesTheDetailAndCloses() throws Exception {
        TestScheduler clock = new TestScheduler(); // the ten seconds between polls
        // Each request for the computation scheduler now gets clock, so the poll timer fires only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String orderId = route(1, 2, 120);
        book(orderId, false);
        InterCityOrderDetailActivity detail = detail(orderId, 1);
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        tap(rows, 0, R.id.pay_btn);
        popup(detail, R.id.tx_weixin_qr).performClick();
        TestBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), pay.getComponent().getClassName());

        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, pay).setup().get();
        TestBackend.await(() -> shows(qr.findViewById(R.id.img_qrcode)));
        assertEquals("微信支付", ((TextView) qr.findViewById(R.id.tv_numTag)).getText().toString());
        // Splitting on the order URL gives more than two pieces once it appears at least twice,
        // that is once more than the earlier request for this order.
        TestBackend.await(() -> log("requests").split("utoo/order/" + orderId + "\"").length > 2); // first poll
        assertFalse(qr.isFinishing());

        String scanned = pay.getStringExtra(Constants.QR_STRING);
        // The QR content is a URL on the test server; requesting its path through admin marks the
        // order as paid.
        TestBackend.admin("GET", scanned.substring(TestBackend.start().length()), null);
        TestBackend.await(() -> {
            // Each check advances one poll interval, so the screen polls again until it sees the
            // paid order and finishes.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return qr.isFinishing();
        });
        OrderDetailAdapter reservations = (OrderDetailAdapter) rows.getAdapter();
        // Closing the QR screen refreshes the detail list, whose first reservation turns TAKEN.
        TestBackend.await(() -> "TAKEN".equals(reservations.getData().get(0).getStatus()));
    }

    @Test
    public void orderQrShowsTheBookingCodeAndTheMiniProgramQrIsDownloaded() throws Exception {
        String orderId = route(1, 2, 120);
        book(orderId, false);
        InterCityOrderDetailActivity detail = detail(orderId, 1);

        detail.findViewById(R.id.btn_order_qrcode).performClick();
        Intent booking = shadowOf(detail).getNextStartedActivity();
        // The booking QR encodes the server's admin booking URL for this order.
        assertEquals(TestBackend.start() + "admin/intercity/book?orderId=" + orderId, booking.getStringExtra(Constants.QR_STRING));
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, booking).setup().get();
        TestBackend.await(() -> shows(qr.findViewById(R.id.img_qrcode)));
        // The booking number shown is the order id prefixed with C.
        assertEquals("C" + orderId, ((TextView) qr.findViewById(R.id.tv_num)).getText().toString());

        detail.findViewById(R.id.btn_order_qrcode_wx).performClick();
        WXQRCodeActivity wx = Robolectric.buildActivity(WXQRCodeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> shows(wx.findViewById(R.id.img_qrcode)));
    }

    @Test
    public void aMiniProgramQrTheServerRefusesClosesTheLoadingDialogAndSaysSo() throws Exception {
        // The server refuses to make a mini-program QR for order id "0".
        Intent notMine = new Intent(RuntimeEnvironment.getApplication(), WXQRCodeActivity.class)
                .putExtra(Constants.ORDER_ID, "0");
        Robolectric.buildActivity(WXQRCodeActivity.class, notMine).setup();
        // Read right after setup, this is the loading dialog shown while the QR request runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.await(() -> "二维码获取失败".equals(ShadowToast.getTextOfLatestToast()));
        // By the time the failure toast appears, the loading dialog must already be dismissed.
        assertFalse(loading.isShowing());
    }
}
