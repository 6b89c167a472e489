/*
 * View and Model for a finished express order, adding nothing further.
 */
package com.melneren.driver.mvp.contract.express;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;

public interface ExpressFinishOrderDetailContract {

    interface View extends IControl {

    }

    interface Model extends IModel {

    }
}
