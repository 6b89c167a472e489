/*
 * Shows a title-less dialog centred on screen and, on every resume, sizes its window from three
 * overridable hooks for horizontal padding, width and height. Subclasses change the size by
 * overriding those hooks, not by editing the window directly.
 */
package com.melneren.driver.mvp.ui.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bravirel.utolibs.widget.Utils;
import com.melneren.driver.R;

/**
 * 居中Dialog的基类
 */
public class BaseCenterDialog extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here because DialogFragment builds its dialog after onCreate,
        // and it reads the style at that point.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate because the dialog and its window exist by
        // then, and resizing again after each return keeps the layout applied.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int horizontalPadding = getHorizontalPadding();
        // Padding the decor view keeps the content inset when the width is MATCH_PARENT: with the
        // default 15dp, the content sits 15dp in from each screen edge.
        window.getDecorView().setPadding(horizontalPadding, 0, horizontalPadding, 0);
        attributes.width = getWidth();
        attributes.height = getHeight();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * DialogFragment距左右两边的间隔
     * 该方法可获取到 this
     */
    protected int getHorizontalPadding() {
        return Utils.dp2px(getContext(), 15);
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
