package com.bravirel.utolibs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravirel.utolibs.R;

/**
 * Floating, untitled dialog whose whole content is the given layout; the layout's root draws its
 * own background and sets its own width. The views exist right after construction, so callers
 * fill them through getRootView() before show().
 */
public class CommonDialog extends Dialog {

    private final View mRootView;

    public CommonDialog(Context context, int layoutResId) {
        // The style gives the floating, untitled window.
        super(context, R.style.commonDialogStyle);
        // Inflating into the window's content frame keeps the root's own layout parameters.
        setContentView(layoutResId);
        ViewGroup content = findViewById(android.R.id.content);
        // The layout's root is the only child of the content frame.
        mRootView = content.getChildAt(0);
    }

    /**
     * The inflated root of the layout passed to the constructor.
     */
    public View getRootView() {
        return mRootView;
    }
}
