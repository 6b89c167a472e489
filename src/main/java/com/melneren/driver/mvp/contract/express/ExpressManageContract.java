/*
 * The Model switches business with a String and can check that switch. The View's
 * dealBusinessCheck handles the check on the screen side.
 */
package com.melneren.driver.mvp.contract.express;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ExpressManageContract {

    interface View extends IControl {
        void dealBusinessCheck();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> changeBusiness(String business);

        Observable<BaseEntity<String>> changeBusinessCheck();
    }
}
