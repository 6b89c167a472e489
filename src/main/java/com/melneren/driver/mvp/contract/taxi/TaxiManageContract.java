/*
 * Declares a business-switch View and Model. changeBusiness sends the name of the target business,
 * changeBusinessCheck takes no argument, and the View reacts to the check through
 * dealBusinessCheck.
 */
package com.melneren.driver.mvp.contract.taxi;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface TaxiManageContract {
    interface View extends IControl {
        void dealBusinessCheck();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> changeBusiness(String business);

        Observable<BaseEntity<String>> changeBusinessCheck();
    }
}
