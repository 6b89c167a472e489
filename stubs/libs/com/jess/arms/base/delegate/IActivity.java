/* Stand-in for MVPArms (com.jess.arms), written for this app: what the framework's activity callbacks call on an activity.
 * When the activity is created (inside its super.onCreate) the framework registers it on the event bus and
 * then calls setupActivityComponent; on destroy it unregisters it. initView/initData are
 * the activity's own to call (after super.onCreate). */
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
