/*
 * Shows each remark string in tv_remark. The public constructor uses item_remark_layout, and the
 * package-private ones accept another layout.
 */
package com.melneren.driver.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;

import java.util.List;

/**
 * 备注适配器
 */

public class RemarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    RemarkAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public RemarkAdapter(List<String> data) {
        super(R.layout.item_remark_layout, data);
    }

    RemarkAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_remark, item);
    }
}
