/*
 * Drives the payment result screen the way the paying app does and checks what the app makes of
 * the answer. weChatAnswers builds a PayResp, packs it into the SDK's message-channel arguments,
 * sends it and takes the started intent. It checks that the intent's component resolves through an
 * alias to WXPayEntryActivity, then builds that activity from the intent. Each test reads the
 * latest toast, the item caught by the PAY_SUCCESS subscriber and whether the activity is
 * finishing. The test instance is on the event bus only for the length of each test.
 */
package com.melneren.driver.pay;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.ui.activity.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat pay result: the WeChat app answers a payment by starting
 * <applicationId>.wxapi.WXPayEntryActivity through the SDK's message channel.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayResultTest {
    /**
     * The Robolectric application; its package name addresses the target of the message channel.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Boxed so that a post that never happened (null) can be told apart from any int the event
     * could carry.
     */
    private Integer paid;

    /**
     * Called by the event bus when PAY_SUCCESS is posted with an int; the only place paid is set.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    public void paid(int item) {
        paid = item;
    }

    @BeforeClass
    public static void backend() {
        // Runs once, before any test of the class.
        TestBackend.start();
    }

    @Before
    public void register() {
        // Must run before the activity is built, because the result is handled during setup; if it
        // ran later, paid would stay null.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Keeps later tests' posts from reaching an instance that is no longer in use.
        EventBus.getDefault().unregister(this);
    }

    /** Sends a pay result the way the WeChat app does; the activity it started. */
    private WXPayEntryActivity weChatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx201410272009395522657a690389285100";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // toBundle writes the response fields into the bundle that travels with the intent.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // The shadow records the launch instead of running it, so the intent is taken from its
        // queue.
        Intent sent = shadowOf(app).getNextStartedActivity();
        // The component names the .wxapi class under the app package, which must be an alias; its
        // targetActivity shows which activity really runs.
        ActivityInfo alias = app.getPackageManager().getActivityInfo(sent.getComponent(), 0);
        assertEquals(WXPayEntryActivity.class.getName(), alias.targetActivity);
        // setup runs create, start and resume, so the intent has been handled before get returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
    }

    @Test
    public void aPaidResultPostsPaySuccessAndCloses() throws Exception {
        WXPayEntryActivity result = weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success path posts item 2.
        assertEquals(Integer.valueOf(2), paid);
        assertTrue(result.isFinishing());
    }

    @Test
    public void aCancelledPaymentPostsNothing() throws Exception {
        WXPayEntryActivity result = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment shows its own toast and must post nothing, so paid stays null.
        assertNull(paid);
        assertTrue(result.isFinishing());
    }
}
