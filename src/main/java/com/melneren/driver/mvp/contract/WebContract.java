/*
 * The View loads a given URL; the Model adds nothing beyond IModel.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WebContract {
    interface View extends IView {
        void loadWeb(String url);
    }

    interface Model extends IModel {

    }
}
