/*
 * Robolectric tests of the launch screen with no driver signed in. The first checks that the
 * consent dialog shows, that accepting it starts InitActivity, and that the page addresses under
 * Constants.ALL_HTMLS get stored. The second checks that leaving and reopening the screen while
 * consent is asked leaves a single fragment.
 */
package com.melneren.driver;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.melneren.driver.app.Constants;
import com.melneren.driver.mvp.ui.activity.InitActivity;
import com.melneren.driver.mvp.ui.activity.StartActivity;
import com.melneren.driver.mvp.ui.widget.CustomCenterDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Started directly, not through Driver, so no driver is signed in before these tests.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void firstStartAsksConsentThenOpensTheGuideAndFetchesThePageAddresses() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the delayed posts of the first 1.5 seconds, which the dialog lookup below relies
        // on.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        CustomCenterDialog dialog = (CustomCenterDialog) activity.getSupportFragmentManager().findFragmentByTag("CustomCenterDialog");
        assertTrue(dialog.getDialog().isShowing());
        dialog.getPositiveButton().performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // The addresses come back over real HTTP, so await keeps idling the looper until the
        // stored text is non-empty or five seconds pass.
        TestBackend.await(() -> !SPUtils.getInstance().getString(Constants.ALL_HTMLS, "").isEmpty());
    }

    @Test
    public void comingBackWhileConsentIsAskedShowsOneDialog() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        c.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // One fragment means the restart did not add a second consent dialog over the first.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().size());
    }
}
