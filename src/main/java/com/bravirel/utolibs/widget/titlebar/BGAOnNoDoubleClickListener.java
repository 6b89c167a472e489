/*
 * A click listener that forwards a click to onNoDoubleClick only when more than mThrottleFirstTime
 * milliseconds (default 600) have passed since the last accepted click. The state lives in each
 * instance, so every listener throttles on its own.
 */
package com.bravirel.utolibs.widget.titlebar;

import android.view.View;

public abstract class BGAOnNoDoubleClickListener implements View.OnClickListener {
    /**
     * 两次点击按钮之间的点击时间间隔单位（毫秒）
     */
    private int mThrottleFirstTime = 600;
    /**
     * 最后一次点击的时间
     */
    private long mLastClickTime = 0;

    public BGAOnNoDoubleClickListener() {
    }

    /**
     * @param throttleFirstTime 防抖周期
     */
    public BGAOnNoDoubleClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // With the default of 600, clicks at 1000 and 1500 ms let only the first through, since
        // 500 is not above 600; a click at 1700 passes (700). The first click always passes
        // because mLastClickTime starts at 0.
        if (elapsedTime > mThrottleFirstTime) {
            mLastClickTime = currentClickTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View view);

}
