/* Stand-in for MVPArms (com.jess.arms), written for this app: the Application exposes its AppComponent. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
