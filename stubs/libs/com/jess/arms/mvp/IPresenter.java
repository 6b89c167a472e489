/* Stand-in for MVPArms (com.jess.arms), written for this app: a presenter of the MVP triad. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
