/*
 * Looks up the RecyclerView and SwipeRefreshLayout of an ExpressReserveOrderActivity by id and
 * assigns them to its fields; unbind later clears both fields, and it can run only once per
 * binding.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class ExpressReserveOrderActivity_ViewBinding implements Unbinder
{
    private ExpressReserveOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so both ids are looked up across the whole
     * activity layout.
     */
    public ExpressReserveOrderActivity_ViewBinding(ExpressReserveOrderActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public ExpressReserveOrderActivity_ViewBinding(ExpressReserveOrderActivity target, View source)
    {
        this.target = target;

        target.rvReserveOrder = Utils.findRequiredViewAsType(source, R.id.rv_reserve_order, "field 'rvReserveOrder'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        ExpressReserveOrderActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReserveOrder = null;
        target.refreshLayout = null;
    }
}
