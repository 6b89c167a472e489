/*
 * Lists selectable cities, showing each CityEntity's name in tv_city_name on an
 * items_select_cities row. The adapter starts with an empty list for data to be added later.
 */
package com.melneren.driver.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.CityEntity;

import java.util.ArrayList;

/**
 * 城市选择适配器
 */

public class CitySelectAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public CitySelectAdapter() {
        super(R.layout.items_select_cities, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_city_name, item.getName());
    }

}
