package com.melneren.driver.mvp.contract.intercity;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the intercity business switch with its model. changeBusiness takes the name of the
 * business to switch to.
 */
public interface InterCityManageContract {
    interface View extends IControl {
        List<String> getPushTags();

        void dealBusinessCheck();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> changeBusiness(String business);

        Observable<BaseEntity<String>> changeBusinessCheck();
    }
}
