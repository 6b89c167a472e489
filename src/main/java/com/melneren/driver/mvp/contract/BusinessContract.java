/*
 * Pairs a View that supplies a list of push tags with a Model whose loginOut call emits a
 * String-wrapped BaseEntity.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

public interface BusinessContract {

    interface View extends IControl {
        List<String> getPushTags();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> loginOut();
    }
}
