/* Stand-in for MVPArms (com.jess.arms), written for this app: a model of the MVP triad. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
