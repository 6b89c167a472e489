/*
 * Builds and shows confirmation dialogs from the single dialog_normal layout, which holds title,
 * message and content text views plus confirm and cancel buttons. Each public method fills a
 * different subset of the three texts and hides some of the rest with GONE. Each also hides any
 * button whose label is null or empty. Both buttons are wired so a click first dismisses the
 * dialog and then forwards to the optional OnActionListener. show() is called last in each method,
 * so every view is set up before the dialog appears.
 */
package com.melneren.driver.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bravirel.utolibs.widget.dialog.CommonDialog;
import com.melneren.driver.R;

public class DialogUtil {
    /**
     * Shows only the content text and hides the title and message. Unlike the other variants, the
     * button labels are set before the visibility checks, which only matters for buttons that stay
     * visible.
     */
    public static void showDialogWithContent(Context context, String content, String negative_stext, String positive_stext, final OnActionListener actionListener) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.dialog_normal);
        // Every lookup goes through the CommonDialog's root view, so dialog_normal must contain
        // each of these ids. A missing id yields null, and the following setText or setVisibility
        // call would throw a NullPointerException.
        TextView tv_title = commonDialog.getRootView().findViewById(R.id.tv_title);
        TextView tv_message = commonDialog.getRootView().findViewById(R.id.tv_message);
        TextView tv_content = commonDialog.getRootView().findViewById(R.id.tv_content);
        Button mConfirm = commonDialog.getRootView().findViewById(R.id.btn_confirm);
        Button mCancel = commonDialog.getRootView().findViewById(R.id.btn_cancel);
        mConfirm.setText(positive_stext);
        mCancel.setText(negative_stext);
        // A null or empty label makes the button GONE, so it takes no space. Passing "" as the
        // negative label gives a single-button dialog.
        if (TextUtils.isEmpty(negative_stext)) {
            mCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive_stext)) {
            mConfirm.setVisibility(View.GONE);
        }
        tv_content.setText(content);
        tv_message.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        // The dialog is dismissed before the listener runs, so it is already closed when, for
        // example, CallPhone starts the dialer. With a null listener, a click only dismisses the
        // dialog.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirmListener(view);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancelListener(view);
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Title-only variant: the message and content views are hidden, and the given title text goes
     * into tv_title.
     */
    public static void showDialogWithTitle(Context context, String title, String negative_stext, String positive_stext, final OnActionListener actionListener) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.dialog_normal);
        TextView tv_title = commonDialog.getRootView().findViewById(R.id.tv_title);
        TextView tv_message = commonDialog.getRootView().findViewById(R.id.tv_message);
        TextView tv_content = commonDialog.getRootView().findViewById(R.id.tv_content);
        Button mConfirm = commonDialog.getRootView().findViewById(R.id.btn_confirm);
        Button mCancel = commonDialog.getRootView().findViewById(R.id.btn_cancel);
        // Visibility is decided from the raw labels before they are set, so a null label hides its
        // button here just as an empty one does.
        if (TextUtils.isEmpty(negative_stext)) {
            mCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive_stext)) {
            mConfirm.setVisibility(View.GONE);
        }
        mConfirm.setText(positive_stext);
        mCancel.setText(negative_stext);
        tv_title.setText(title);
        tv_message.setVisibility(View.GONE);
        tv_content.setVisibility(View.GONE);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirmListener(view);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancelListener(view);
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Same as the title-only variant, plus a color switch. When is_cancel_green is true, the
     * confirm text turns gray and the cancel text green. When false, both buttons keep the colors
     * from the layout.
     */
    public static void showDialogWithTitle(Context context, String title,String negative_stext, String positive_stext, boolean is_cancel_green, final OnActionListener actionListener) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.dialog_normal);
        TextView tv_title = commonDialog.getRootView().findViewById(R.id.tv_title);
        TextView tv_message = commonDialog.getRootView().findViewById(R.id.tv_message);
        TextView tv_content = commonDialog.getRootView().findViewById(R.id.tv_content);
        Button mConfirm = commonDialog.getRootView().findViewById(R.id.btn_confirm);
        Button mCancel = commonDialog.getRootView().findViewById(R.id.btn_cancel);
        if (is_cancel_green){
            mConfirm.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
            mCancel.setTextColor(ContextCompat.getColor(context, R.color.default_green));
        }
        if (TextUtils.isEmpty(negative_stext)) {
            mCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive_stext)) {
            mConfirm.setVisibility(View.GONE);
        }
        mConfirm.setText(positive_stext);
        mCancel.setText(negative_stext);
        tv_title.setText(title);
        tv_message.setVisibility(View.GONE);
        tv_content.setVisibility(View.GONE);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirmListener(view);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancelListener(view);
                }
            }
        });
        commonDialog.show();
    }


    /**
     * Shows the title and content together and hides only the message view.
     */
    public static void showDialogWithContentTitle(Context context, String title,String contentStr, String negative_stext, String positive_stext, final OnActionListener actionListener) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.dialog_normal);
        TextView tv_title = commonDialog.getRootView().findViewById(R.id.tv_title);
        TextView tv_message = commonDialog.getRootView().findViewById(R.id.tv_message);
        TextView tv_content = commonDialog.getRootView().findViewById(R.id.tv_content);
        Button mConfirm = commonDialog.getRootView().findViewById(R.id.btn_confirm);
        Button mCancel = commonDialog.getRootView().findViewById(R.id.btn_cancel);
        if (TextUtils.isEmpty(negative_stext)) {
            mCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive_stext)) {
            mConfirm.setVisibility(View.GONE);
        }
        mConfirm.setText(positive_stext);
        mCancel.setText(negative_stext);
        tv_content.setText(contentStr);
        tv_message.setVisibility(View.GONE);
        tv_title.setText(title);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirmListener(view);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancelListener(view);
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Fills all three texts. Unlike the other variants it hides none of them, so their visibility
     * is whatever the layout gives them.
     */
    public static void showDialogWithAll(Context context, String title,String message, String contentStr, String negative_stext, String positive_stext, final OnActionListener actionListener) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.dialog_normal);
        TextView tv_title = commonDialog.getRootView().findViewById(R.id.tv_title);
        TextView tv_message = commonDialog.getRootView().findViewById(R.id.tv_message);
        TextView tv_content = commonDialog.getRootView().findViewById(R.id.tv_content);
        Button mConfirm = commonDialog.getRootView().findViewById(R.id.btn_confirm);
        Button mCancel = commonDialog.getRootView().findViewById(R.id.btn_cancel);
        if (TextUtils.isEmpty(negative_stext)) {
            mCancel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positive_stext)) {
            mConfirm.setVisibility(View.GONE);
        }
        mConfirm.setText(positive_stext);
        mCancel.setText(negative_stext);
        tv_content.setText(contentStr);
        tv_message.setText(message);
        tv_title.setText(title);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onConfirmListener(view);
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                if (actionListener != null) {
                    actionListener.onCancelListener(view);
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Receives the button choice. For each click exactly one method runs, after the dialog has
     * been dismissed, and the View passed in is the button that was clicked.
     */
    public interface OnActionListener {
        void onConfirmListener(View view);
        void onCancelListener(View view);
    }
}
