/*
 * Writes one debug log line, tagged "Fragment", whenever a support fragment is attached, created,
 * resumed, paused, destroyed or detached.
 */
package com.melneren.driver.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import timber.log.Timber;

/**
 * Logs the life of every support fragment; registered by GlobalConfiguration.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Only these six callbacks are overridden. The others keep the empty base behavior, so start,
     * stop and view events produce no log line.
     */
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // The tag is set again on every call because Timber.tag applies only to the next log call
        // on the current thread.
        Timber.tag("Fragment").d("%s - onFragmentAttached", f);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.tag("Fragment").d("%s - onFragmentCreated", f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.tag("Fragment").d("%s - onFragmentResumed", f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.tag("Fragment").d("%s - onFragmentPaused", f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.tag("Fragment").d("%s - onFragmentDestroyed", f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.tag("Fragment").d("%s - onFragmentDetached", f);
    }
}
