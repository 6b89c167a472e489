package com.melneren.driver.mvp.contract;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;

/**
 * Lets a presenter reach the screen's ViewPager and go button through the View, while the Model
 * declares nothing beyond IModel.
 */
public interface InitContract {

    interface View extends IControl {
        ViewPager getViewPager();
        ImageButton getBtnGo();
    }

    interface Model extends IModel {

    }
}
