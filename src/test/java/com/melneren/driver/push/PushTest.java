/*
 * Delivers the push service's broadcasts to MyPushMessageReceiver and checks what the app does
 * with them. For a bind, it checks the stored ids and the backend's registration log. For an
 * arrived notification, it checks the spoken prompt and the event-bus posts. For a tapped one, it
 * checks the screens started. An Events object is registered on the default bus around each test
 * and keeps the last payload of each subscription. push sends an explicit broadcast with a title
 * and custom-content JSON, then drains the main looper so the receiver's work is done before
 * anything is asserted. registration looks up the backend log entry for a channel.
 */
package com.melneren.driver.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melneren.driver.Driver;
import com.melneren.driver.TestBackend;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.model.entity.BusinessType;
import com.melneren.driver.mvp.model.entity.OrderStatusUpdate;
import com.melneren.driver.mvp.ui.activity.WalletActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressManageActivity;
import com.melneren.driver.mvp.ui.activity.express.ExpressOrderDetailActivity;
import com.melneren.driver.receiver.MyPushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: the push service's broadcasts to MyPushMessageReceiver (bind result, arrived and
 * tapped notifications) and what the app makes of them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends Driver {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A separate object, so only the three subscribers below are registered on the bus.
     */
    private final Events events = new Events();

    /** Records what the receiver posts on the event bus. */
    public static class Events {
        /**
         * Each field holds the payload of the last post its subscriber saw; it is null until one
         * arrives, which the failure test relies on.
         */
        String cancelled, lists;
        OrderStatusUpdate update;

        @Subscriber(tag = "TAXI_DRIVER_RESERV_CANCELED")
        public void cancelled(String orderId) {
            cancelled = orderId;
        }

        @Subscriber(tag = Constants.MY_TASK_UPDATE)
        public void lists(String tag) {
            lists = tag;
        }

        /**
         * Has no tag, so it receives OrderStatusUpdate posts made without one.
         */
        @Subscriber
        public void update(OrderStatusUpdate update) {
            this.update = update;
        }
    }

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    /** The push service delivering a broadcast to the app's receiver. */
    private void push(String action, String customContent) {
        // setClass makes the broadcast explicit, so it reaches only this receiver.
        app.sendBroadcast(new Intent(action).setClass(app, MyPushMessageReceiver.class)
                .putExtra(PushConstants.EXTRA_NOTIFICATION_TITLE, "悠途")
                .putExtra(PushConstants.EXTRA_CUSTOM_CONTENT, customContent));
        // The receiver and what it posts run on the main looper; without idling, the assertions
        // would run before them.
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject registration(String channel) {
        // Returns the first entry of the log's pushRegistrations array whose channel matches, or
        // null when there is none; await polls on that null.
        for (JsonElement r : log().getAsJsonArray("pushRegistrations")) {
            if (channel.equals(r.getAsJsonObject().get("channel").getAsString())) return r.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void bindStoresTheIdsSetsTheTagsAndRegistersForTheChosenBusiness() throws Exception {
        // The chosen business is set before the bind so that the registration carries "taxi".
        SPUtils.getInstance().put(Constants.GOTO_TYPE, BusinessType.TAXI.ordinal());
        PushManager.startWork(app, 0, "api_key");
        // Idling lets the bind's effects reach the receiver before the stored ids are read.
        ShadowLooper.idleMainLooper();
        String channel = BaseApp.getMMKV().getString("pushChannelId", null);
        // The channel id is kept both in MMKV and in Constants.pushChannelId, and the two must
        // agree.
        assertEquals(Constants.pushChannelId, channel);
        // The registration with the backend happens asynchronously, so the test polls the log
        // until it shows up.
        TestBackend.await(() -> registration(channel) != null);
        assertEquals(BaseApp.getMMKV().getString("pushUserId", null), registration(channel).get("pushUserId").getAsString());
        assertEquals("taxi", registration(channel).get("business").getAsString());
        // Both tags must be in the stored tag set; other tags may be present as well.
        assertTrue(app.getSharedPreferences("baidu_push_standin", Context.MODE_PRIVATE).getStringSet(PushConstants.EXTRA_TAGS, null)
                .containsAll(Arrays.asList("utoo.driver", "4.0.5")));
    }

    @Test
    public void aCancelNotificationIsSpokenAndPostsTheCancelListAndStatusEvents() throws Exception {
        Robolectric.buildActivity(WalletActivity.class).setup();
        push(PushConstants.ACTION_NOTIFICATION_ARRIVED, "{\"msgType\":\"TAXI_DRIVER_RESERV_CANCELED\",\"orderId\":\"77\"}");
        // The speech engine comes up after the prompt arrived.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Firing onInit by hand brings the engine up; only then is the prompt that was held since
        // arrival spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("乘客已取消订单，请注意查看！", shadowOf(tts).getLastSpokenText());
        // One cancel notification gives three posts: the tagged order id, the list-refresh tag and
        // a status update whose status is the msgType.
        assertEquals("77", events.cancelled);
        assertEquals(Constants.MY_TASK_UPDATE, events.lists);
        assertEquals("77", events.update.getOrderId());
        assertEquals("TAXI_DRIVER_RESERV_CANCELED", events.update.getOrderStatus());
    }

    @Test
    public void aTappedNotificationOpensTheChosenBusinessHomeWhichOpensTheOrder() throws Exception {
        // ABOUT_CAR is the chosen business, so the tap opens ExpressManageActivity as the home
        // screen.
        SPUtils.getInstance().put(Constants.GOTO_TYPE, BusinessType.ABOUT_CAR.ordinal());
        push(PushConstants.ACTION_NOTIFICATION_CLICK, "{\"msgType\":\"express_dispatch_real_order\",\"orderId\":\"5\"}");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpressManageActivity.class.getName(), home.getComponent().getClassName());

        // Building the home screen from the tap's intent makes it start the order detail, carrying
        // the push's orderId as TRIP_ID.
        ExpressManageActivity screen = Robolectric.buildActivity(ExpressManageActivity.class, home).setup().get();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExpressOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5", order.getStringExtra(Constants.TRIP_ID));
    }

    @Test
    public void aFailedBindStoresNothingAndABadPayloadPostsNothing() throws Exception {
        // Cleared first, so any non-null value afterwards could only come from this bind.
        Constants.pushChannelId = null;
        // A bind result with an error code and no channel id; the receiver must store nothing from
        // it.
        app.sendBroadcast(new Intent(PushConstants.ACTION_RECEIVE).setClass(app, MyPushMessageReceiver.class)
                .putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND)
                .putExtra(PushConstants.EXTRA_ERROR_CODE, 30607));
        Robolectric.buildActivity(WalletActivity.class).setup();
        // The payload is not valid JSON, being unterminated with unquoted names, so no status can
        // be read from it.
        push(PushConstants.ACTION_NOTIFICATION_ARRIVED, "{msgType:TAXI_DRIVER_REALTIME");
        assertNull(Constants.pushChannelId);
        assertNull(events.update);
        // No speech engine was created, so nothing was spoken.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
