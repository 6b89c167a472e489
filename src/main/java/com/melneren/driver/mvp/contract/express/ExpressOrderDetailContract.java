/*
 * The Model loads an ExpressOrderDetail by order id. The View accepts one through dealOrderDetail,
 * and keyBack lets the presenter trigger the View's back handling.
 */
package com.melneren.driver.mvp.contract.express;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.ExpressOrderDetail;

import io.reactivex.Observable;

public interface ExpressOrderDetailContract {

    interface View extends IControl {
        void keyBack();
        void dealOrderDetail(ExpressOrderDetail expressOrderDetail);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ExpressOrderDetail>> getOrder(String orderId);
    }
}
