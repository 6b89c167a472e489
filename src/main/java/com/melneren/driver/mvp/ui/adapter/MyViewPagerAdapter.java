/*
 * Pages a ViewPager through a fixed array of prebuilt ImageViews. Each view is added to the
 * container when its page is created and removed when it is destroyed. The view itself is returned
 * as the page key, which isViewFromObject checks by identity.
 */
package com.melneren.driver.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片页面的适配器
 *
 */

public class MyViewPagerAdapter extends PagerAdapter {
    private ImageView[] mImageViews;

    public MyViewPagerAdapter() {
    }

    public MyViewPagerAdapter(ImageView[] imageViews) {
        this.mImageViews = imageViews;
    }

    @Override
    public int getCount() {
        return mImageViews.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mImageViews[position];
        container.addView(imageView, 0);
        // Returning the view as the page key lets isViewFromObject match it with ==.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mImageViews[position]);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
