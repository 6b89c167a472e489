/*
 * Each callback writes one debug line under the tag "Activity": the activity's toString() followed
 * by the event name. Lines appear only through whatever Timber trees the app has planted.
 */
package com.melneren.driver.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Logs the life of every activity; registered by GlobalConfiguration next to the framework's own
 * callbacks.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not logged, so a fresh start and a recreation from saved state
        // produce the same line.
        Timber.tag("Activity").d("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.tag("Activity").d("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag("Activity").d("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag("Activity").d("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag("Activity").d("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is left untouched, so this callback adds nothing to what the activity saves.
        Timber.tag("Activity").d("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag("Activity").d("%s - onActivityDestroyed", activity);
    }
}
