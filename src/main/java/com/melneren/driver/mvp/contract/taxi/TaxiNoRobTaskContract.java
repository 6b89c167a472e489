/*
 * Declares a tabbed screen whose View exposes its ViewPager and TabLayout, and whose Model
 * declares no calls beyond IModel.
 */
package com.melneren.driver.mvp.contract.taxi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;

public interface TaxiNoRobTaskContract {
    interface View extends IControl {
        ViewPager getViewPager();
        TabLayout getTabLayout();
    }

    interface Model extends IModel {
    }
}
