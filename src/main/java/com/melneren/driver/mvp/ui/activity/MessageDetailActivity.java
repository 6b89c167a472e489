/*
 * Shows one message taken from the intent bundle under "message_data": its subject, formatted send
 * time and content. The title bar's right button offers deletion. Confirming posts the message's
 * getIsRemoved value on the default EventBus with the tag "delete_pos" and closes the screen,
 * while the left button just closes it.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.util.DateUtils;

import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.bravirel.utolibs.widget.titlebar.BGATitleBar;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerMessageDetailComponent;
import com.melneren.driver.di.module.MessageDetailModule;
import com.melneren.driver.mvp.contract.MessageDetailContract;
import com.melneren.driver.mvp.model.entity.MessageEntity;
import com.melneren.driver.mvp.presenter.MessageDetailPresenter;

import org.simple.eventbus.EventBus;

public class MessageDetailActivity extends BaseAppActivity<MessageDetailPresenter> implements MessageDetailContract.View {
    TextView tvTitle;
    TextView tvTime;
    TextView tvContent;
    /**
     * Read from the bundle in getIntentData; if the extra is absent it stays null and initData
     * leaves the text views unfilled.
     */
    MessageEntity msg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent.builder().appComponent(appComponent).messageDetailModule(new MessageDetailModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.msg_center, true);
        // The right title bar button becomes the delete icon; the delegate below maps it to the
        // confirm dialog and the left button to finishing.
        getTitleView().setRightDrawable(R.drawable.btn_delete);
        getTitleView().setDelegate(new BGATitleBar.Delegate() {
            @Override
            public void onClickLeftCtv() {
                killMyself();
            }

            @Override
            public void onClickRightCtv() {
                deleteDialog();
            }

            @Override
            public void onClickRightSecondaryCtv() {

            }

            @Override
            public void onClickTitleCtv() {

            }
        });
        if (msg != null) {
            tvContent.setText(msg.getContent());
            // The send time goes through DateUtils.getDateFormatRoute before it is shown.
            tvTime.setText(DateUtils.getDateFormatRoute(msg.getSendTIme()));
            tvTitle.setText(msg.getSubject());
        }

    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Bundle.getParcelable returns null for a missing key, which leaves msg null.
        msg = bundle.getParcelable("message_data");
    }

    private void deleteDialog() {
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("消息").setMessage("确定删除此条消息？").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg != null) {
                    // The event is posted only when a message is present; the dialog still closes
                    // and the activity still finishes either way.
                    EventBus.getDefault().post(msg.getIsRemoved(), "delete_pos");
                }
                dialog.dismiss();
                killMyself();
            }
        }).setNegativeButton("暂不删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_message_detail;
    }

}
