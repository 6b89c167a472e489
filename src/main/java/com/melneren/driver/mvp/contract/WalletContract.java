package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty View and Model pair adding nothing beyond IView and IModel.
 */
public interface WalletContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
