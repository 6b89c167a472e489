/*
 * Takes one seat of an intercity route through the detail screen: calling the passenger,
 * navigating to the pick-up point, starting pick-up, boarding, starting and finishing, with the
 * server's reservation status checked along the way. Row buttons are pressed with IcDriver.tap,
 * through the list's touch handling, and screen buttons with performClick. The second test shows
 * that an unpaid seat blocks boarding and the trip start. It also shows that paying with no canned
 * Alipay answer, or with WeChat not installed, leaves the seat UNPAY. It then pays on the server
 * and ends the trip.
 */
package com.melneren.driver.intercity;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityManageActivity;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterCityOrderDetailTest extends IcDriver {
    @Test
    public void callNavigatePickUpBoardStartAndFinishTheTrip() throws Exception {
        String orderId = route(1, 2, 120);
        book(orderId, true);
        // a home screen that closed released the shared player the trip start plays on; players
        // fail on a call in a wrong state as Android's do; the host is told the clip's length
        MediaPlayer[] clip = new MediaPlayer[1];
        // Every player created from here on fails the test on a call made in the wrong state, and
        // the last one created is kept so its playback can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
            clip[0] = player;
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(InterCityManageActivity.class).setup().destroy();
        // A map app is registered as installed, so the navigate button has an app to send the
        // driver to.
        installed("com.autonavi.minimap");
        InterCityOrderDetailActivity detail = detail(orderId, 1);
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);

        // Calling asks twice, first through the shared confirm and then through the screen's own
        // dialog, before it dials the booked passenger's number.
        tap(rows, 0, R.id.call_btn);
        confirm();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("tel:13700000000", shadowOf(detail).getNextStartedActivity().getDataString());
        tap(rows, 0, R.id.accept_btn);
        confirm();
        // Navigation carries the pick-up point's coordinates as lat and lon parameters.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("&lat=31.3&lon=120.62"));

        View pickUp = detail.findViewById(R.id.btn_begin_pick), start = detail.findViewById(R.id.btn_order_start);
        // Boarding stays disabled until pick-up has started.
        assertFalse(rows.getChildAt(0).findViewById(R.id.action_btn).isEnabled());
        pickUp.performClick();
        confirm();
        // Starting pick-up disables its own button and enables boarding, but not the trip start,
        // which needs the seat on board first.
        TestBackend.await(() -> !pickUp.isEnabled() && rows.getChildAt(0).findViewById(R.id.action_btn).isEnabled());
        assertFalse(start.isEnabled());
        tap(rows, 0, R.id.action_btn);
        TestBackend.await(start::isEnabled);
        // Boarding is confirmed on the server, not only on screen.
        assertEquals("CONFIRM_ONBOARD", reservationStatus(orderId));

        start.performClick();
        confirm();
        // Starting the trip plays the clip and opens a popup whose button ends the trip.
        TestBackend.await(() -> popup(detail, R.id.btn_over_order) != null);
        assertTrue(clip[0].isPlaying());
        popup(detail, R.id.btn_over_order).performClick();
        confirm();
        // Ending the trip closes the screen and marks the reservation FINISHED.
        TestBackend.await(detail::isFinishing);
        assertEquals("FINISHED", reservationStatus(orderId));
    }

    @Test
    public void anUnpaidSeatCannotBoardAndAlipayOrWechatWithoutTheirAppsLeaveItUnpaid() throws Exception {
        String orderId = route(1, 2, 120);
        long seat = book(orderId, false);
        InterCityOrderDetailActivity detail = detail(orderId, 1);
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        View pickUp = detail.findViewById(R.id.btn_begin_pick);
        pickUp.performClick();
        confirm();
        TestBackend.await(() -> !pickUp.isEnabled());

        // Boarding the unpaid seat is tried first; the assertions below show it changed nothing.
        tap(rows, 0, R.id.action_btn);
        tap(rows, 0, R.id.pay_btn);
        // With no canned Alipay answer set, the payment attempt ends in the failure toast.
        popup(detail, R.id.tx_zhifubao_pay).performClick();
        TestBackend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(rows, 0, R.id.pay_btn);
        popup(detail, R.id.tx_weixin_pay).performClick();
        TestBackend.await(() -> "您的手机尚未安装微信APP".equals(ShadowToast.getTextOfLatestToast()));

        // After both failed payments the seat still cannot board, the trip cannot start, and the
        // server still has it UNPAY.
        assertFalse(rows.getChildAt(0).findViewById(R.id.action_btn).isEnabled());
        assertFalse(detail.findViewById(R.id.btn_order_start).isEnabled());
        assertEquals("UNPAY", reservationStatus(orderId));
        // the passenger pays after all, so the trip can end and leave the driver free
        TestBackend.admin("GET", "admin/pay?reservationId=" + seat, null);
        finish(orderId);
    }
}
