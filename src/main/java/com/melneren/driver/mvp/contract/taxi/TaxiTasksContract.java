/*
 * Declares a tab screen: the View hands out its ViewPager and TabLayout, and the Model adds no
 * calls to IModel.
 */
package com.melneren.driver.mvp.contract.taxi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;

public interface TaxiTasksContract {
    interface View extends IControl {
        ViewPager getViewPager();
        TabLayout getTabLayout();
    }

    interface Model extends IModel {
    }
}
