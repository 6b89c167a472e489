/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written for this app: a
 * RecyclerView touch listener that reports a tap on a row's child-click view (registered with
 * BaseViewHolder.addOnClickListener) with the row's adapter position. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private float mDownX;
    private float mDownY;
    private boolean mTapping;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Watches the events without taking them, so the row's own views still get their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mTapping = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(e.getX() - mDownX) > slop || Math.abs(e.getY() - mDownY) > slop) {
                    mTapping = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTapping) {
                    dispatchTap(rv, e.getX(), e.getY());
                }
                mTapping = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTapping = false;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(RecyclerView rv, float x, float y) {
        View row = rv.findChildViewUnder(x, y);
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder vh = rv.getChildViewHolder(row);
        if (!(vh instanceof BaseViewHolder)) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) vh;
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] rvLoc = new int[2];
        rv.getLocationOnScreen(rvLoc);
        float screenX = rvLoc[0] + x;
        float screenY = rvLoc[1] + y;
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child == null || !child.isShown() || !child.isEnabled()) {
                continue;
            }
            int[] loc = new int[2];
            child.getLocationOnScreen(loc);
            if (screenX >= loc[0] && screenX < loc[0] + child.getWidth()
                    && screenY >= loc[1] && screenY < loc[1] + child.getHeight()) {
                // The row's adapter position is reported unchanged, while the library's listener
                // subtracts the adapter's header count first; this stub adapter never adds
                // headers.
                onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, position);
                return;
            }
        }
    }
}
