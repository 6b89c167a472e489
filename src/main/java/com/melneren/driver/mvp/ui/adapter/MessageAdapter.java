/*
 * Lists messages: each row shows the formatted send time and the subject. The row's text colours
 * depend on whether the message has been read.
 */
package com.melneren.driver.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;

import cn.addapp.pickers.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melneren.driver.R;
import com.melneren.driver.mvp.model.entity.MessageEntity;
import com.melneren.driver.utils.AndroidVersion;

/**
 * 消息列表适配器
 */

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.items_my_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // The row background is set through AndroidVersion, which receives the root view.
        AndroidVersion.setItemBackground(helper.getView(R.id.rl_root));
        helper.setText(R.id.tv_time, DateUtils.getDateFormatRoute(item.getSendTIme()));
        helper.setText(R.id.tv_title, item.getSubject());
        // Only an isReaded value of exactly 1 counts as read, and then title, time and content
        // turn gray. Any other value, such as 0, turns all three black. Every row sets all three
        // colours, so a reused row never keeps the previous item's colours.
        if (item.getIsReaded() == 1) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.default_gray));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.default_gray));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.default_gray));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.default_black));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.default_black));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.default_black));
        }
    }
}
