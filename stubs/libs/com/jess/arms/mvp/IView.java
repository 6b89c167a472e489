/* Stand-in for MVPArms (com.jess.arms), written for this app: a view of the MVP triad. */
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    void showMessage(String message);

    /** Starts the activity through the AppManager (from the current activity, or in a new task). */
    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
