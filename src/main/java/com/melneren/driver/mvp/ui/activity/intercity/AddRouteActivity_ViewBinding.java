/*
 * Looks up the five views AddRouteActivity uses by id (start and end address texts, time text,
 * submit button, mode radio group) and assigns them to its fields. unbind clears all of them and
 * can run only once.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.driver.R;

public class AddRouteActivity_ViewBinding implements Unbinder
{
    private AddRouteActivity target;

    public AddRouteActivity_ViewBinding(AddRouteActivity target)
    {
        // The decor view is the search root, so all five ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public AddRouteActivity_ViewBinding(AddRouteActivity target, View source)
    {
        this.target = target;

        // Throws if the id is absent or the view is not of the given class; the quoted string
        // names the field in that error.
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.btnAddRoute = Utils.findRequiredViewAsType(source, R.id.btn_add_route, "field 'btnAddRoute'", Button.class);
        target.rgAddRoute = Utils.findRequiredViewAsType(source, R.id.rg_add_route, "field 'rgAddRoute'", RadioGroup.class);
    }

    @Override
    public void unbind()
    {
        AddRouteActivity target = this.target;
        // The target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.tvTimeStart = null;
        target.btnAddRoute = null;
        target.rgAddRoute = null;
    }
}
