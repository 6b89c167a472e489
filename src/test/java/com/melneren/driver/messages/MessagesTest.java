/*
 * Tests the message centre, message detail and wallet screens against the test backend, started
 * once for the class. Each message test signs in a driver itself, since this class has no per-test
 * set-up. The centre's rows are read from the adapter's data, and its cache from ACache under
 * MessagePresenter's key, so tests check both what is shown and what is kept on the phone. New
 * messages are added through the admin call, and the tests follow the intents the centre starts:
 * into the detail, where a message can be deleted, and to login when the session has expired.
 */
package com.melneren.driver.messages;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravirel.utolibs.utils.ACache;
import com.melneren.driver.Driver;
import com.melneren.driver.R;
import com.melneren.driver.TestBackend;
import com.melneren.driver.mvp.model.entity.MessageEntity;
import com.melneren.driver.mvp.presenter.MessagePresenter;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;
import com.melneren.driver.mvp.ui.activity.MessageActivity;
import com.melneren.driver.mvp.ui.activity.MessageDetailActivity;
import com.melneren.driver.mvp.ui.activity.WalletActivity;
import com.melneren.driver.mvp.ui.adapter.MessageAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message centre, message detail and delete and the wallet screen against the
 * server stand-in, whose seed holds two messages for every driver.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static RecyclerView list(MessageActivity centre) {
        return centre.findViewById(R.id.rvMsg);
    }

    private static List<MessageEntity> rows(MessageActivity centre) {
        return ((MessageAdapter) list(centre).getAdapter()).getData();
    }

    private static String cache(MessageActivity centre) {
        // The centre's cached message list as text; the tests search it for the isReaded field and
        // for subjects.
        return ACache.get(centre).getAsString(MessagePresenter.ACACHE_FLAG);
    }

    @Test
    public void centreListsNewMessagesKeepsThemUnreadInTheCacheAndARowOpensAsRead() throws Exception {
        Driver.login("13800000001", "123456");
        // A new message for driver 1, which the first open must list first and unread.
        TestBackend.admin("POST", "admin/message", "subject=年检提醒&content=请于本月完成车辆年检。&driverId=1");
        MessageActivity first = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TestBackend.await(() -> !rows(first).isEmpty());
        assertEquals("年检提醒", rows(first).get(0).getSubject());
        assertEquals(0, rows(first).get(0).getIsReaded());

        // Nothing new on the server: the cached list, unread until a row is opened.
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TestBackend.await(() -> !rows(centre).isEmpty());
        assertEquals(0, rows(centre).get(0).getIsReaded());
        list(centre).getChildAt(0).performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("请于本月完成车辆年检。", detail.<MessageEntity>getParcelableExtra("message_data").getContent());
        // Opening a row marks it read both in the list and in the cache.
        assertEquals(1, rows(centre).get(0).getIsReaded());
        assertTrue(cache(centre).contains("\"isReaded\":1"));
    }

    @Test
    public void afterARefreshDeletingAReadMessageAsksThenRemovesThatMessageFromListAndCache() throws Exception {
        Driver.login("13800000002", "654321");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TestBackend.await(() -> !rows(centre).isEmpty());
        // The row count before the new message is added; after the reload the list must grow by
        // exactly one, with the newest first.
        int listed = rows(centre).size();
        TestBackend.admin("POST", "admin/message", "subject=新任务通知&content=请查看&driverId=2");
        // onReload fetches the list again, as a pull-to-refresh would.
        centre.onReload();
        TestBackend.await(() -> rows(centre).size() == listed + 1);
        assertEquals("新任务通知", rows(centre).get(0).getSubject());

        // The last row, the oldest message, was listed before, so the server sends it as read.
        list(centre).getChildAt(listed).performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        assertEquals("欢迎使用", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The third child of the title bar is the delete action, and confirming its prompt removes
        // the message.
        detail.getTitleView().getChildAt(2).performClick();
        Driver.confirm();

        // Deleting closes the detail and removes the message from both the centre's list and its
        // cache, leaving the new one in place.
        assertTrue(detail.isFinishing());
        assertEquals(listed, rows(centre).size());
        assertEquals("新任务通知", rows(centre).get(0).getSubject());
        assertFalse(cache(centre).contains("欢迎使用"));
        assertTrue(cache(centre).contains("新任务通知"));
    }

    @Test
    public void anExpiredSessionShowsTheServersWordAndGoesToLogin() throws Exception {
        Driver.login("13800000001", "123456");
        // The server rejects this token, so the centre's first request gets the session-expired
        // reply.
        Driver.token("expired-token");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The toast shows at once, but the move to login comes after a short delay, covered by
        // idling for one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(centre.isFinishing());
        assertEquals(DriverLoginActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletShowsItsScreen() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The wallet title is found by its text and must be visible on screen.
        wallet.getWindow().getDecorView().findViewsWithText(found, "我的钱包", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
    }
}
