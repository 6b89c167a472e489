package com.bravirel.utolibs.widget.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * Alert with a title, a message and up to two buttons. Setters only record their values and return
 * this for chaining; show() builds a fresh alert from them, so one instance can be reconfigured and
 * shown again. A button runs its listener without closing the alert: the listener calls dismiss().
 * A button whose listener is null just closes the alert. Back and outside touches do not close it.
 */
public class MaterialDialog {

    private final Context mContext;
    /**
     * Holds only the latest alert; show() closes it before replacing it.
     */
    private AlertDialog mAlertDialog;
    private String mTitle;
    private String mMessage;
    private String mPositiveText;
    private String mNegativeText;
    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    public MaterialDialog(Context context) {
        mContext = context;
    }

    public MaterialDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public MaterialDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    public void show() {
        // Closes an alert still up from an earlier show(), so at most one is showing.
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setCancelable(false);
        // A null text leaves that button out of the alert.
        if (mPositiveText != null) {
            builder.setPositiveButton(mPositiveText, null);
        }
        if (mNegativeText != null) {
            builder.setNegativeButton(mNegativeText, null);
        }
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // Buttons exist only once the alert is shown; replacing their listeners keeps the alert
        // open until the caller dismisses it.
        bindButton(mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE), mPositiveListener);
        bindButton(mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE), mNegativeListener);
    }

    private void bindButton(Button button, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    // With no listener, the button only closes the alert.
                    dismiss();
                }
            }
        });
    }

    public void dismiss() {
        // Does nothing before the first show() or when the alert is already closed.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
}
