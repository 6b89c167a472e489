/*
 * Gives the start screen a View with no members of its own and a Model that checks the token and
 * fetches an AllHtmls entity.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.AllHtmls;
import com.melneren.driver.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface StartContract {

    interface View extends IControl {

    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> checkToken();
        Observable<BaseEntity<AllHtmls>> getAllHtml();
    }
}
