/*
 * A non-cancelable-by-outside-touch loading dialog built with the loadingDialogStyle theme.
 * onCreate inflates the layout, uses Glide to load the loading drawable into the image view, and
 * applies any message stored earlier. setStateName stores the text and updates the label only if
 * onCreate has already run, so it works both before and after the dialog is shown.
 */
package com.bravirel.utolibs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravirel.utolibs.R;

public class LoadingDialog extends Dialog {

    private TextView tvLoading;
    private String msg;
    private ImageView imgProgress;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_loading);
        tvLoading = findViewById(R.id.tv_loading);
        imgProgress = findViewById(R.id.img_progress_bar);

        Glide.with(getContext())
                .load(R.drawable.loading_dialog)
                .into(imgProgress);

        // msg is null unless setStateName ran before onCreate; in that case the layout's default
        // text stays.
        if (msg != null) {
            tvLoading.setText(msg);
        }
        setCanceledOnTouchOutside(false);
    }

    public void setStateName(String stateName) {
        msg = stateName;
        if (tvLoading != null){
            tvLoading.setText(stateName);
        }
    }
}
