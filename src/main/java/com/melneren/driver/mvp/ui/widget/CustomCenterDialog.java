/*
 * A centred dialog with a title, a scrollable message and up to two text buttons, configured
 * through chained setters that return this. Each setter stores its value in a field and, if the
 * views already exist, also applies it to them at once. onCreateView inflates fresh views and
 * replays every stored field onto them, so setters work before or after the dialog is shown and
 * survive view recreation. A button with no label is hidden together with emptyView.
 */
package com.melneren.driver.mvp.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melneren.driver.R;

public class CustomCenterDialog extends BaseCenterDialog {

    private TextView mPositiveButton, mNegativeButton;
    private CharSequence mTitle;
    private CharSequence mMessage;
    /**
     * A value of -1 means the gravity was never set, so the layout's own gravity is kept.
     */
    private int mMessageGravity = -1;
    private int mTitleGravity = -1;
    /**
     * Resource ids of 0 count as unset, because only positive ids are applied.
     */
    private int mTitleResId;
    private int mMessageResId;
    private int mMessageTextSize;
    private int mMessageTextColor;

    /**
     * A value of -1 means no id label was given. onCreateView hides a button only when its id is
     * exactly -1 and its text is empty, while the setters treat any id of 0 or below as missing.
     */
    private int pId = -1;
    private int nId = -1;
    /**
     * The height is in pixels, and 0 keeps the scroll view's height from the layout.
     */
    private int contentHeight;

    private TextView titleTxt;
    private TextView contentTxt;
    View.OnClickListener pListener;
    View.OnClickListener nListener;
    private String nText;
    private String pText;
    private View emptyView;
    private ScrollView scrollView;
    private boolean mCanceled;
    /**
     * Defaults to true. It is stored because the dialog may not exist yet when
     * setCanceledOnTouchOutside is called.
     */
    private boolean mCancel = true;

    private boolean isLink = false;

    public static CustomCenterDialog newInstance() {
        return new CustomCenterDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_custom_center_dialog, container, false);
        // The stored cancel flag is applied here because the dialog exists by the time its view is
        // created.
        getDialog().setCanceledOnTouchOutside(mCancel);

        mPositiveButton = root.findViewById(R.id.p_txt);
        mNegativeButton = root.findViewById(R.id.n_txt);
        titleTxt = root.findViewById(R.id.title_txt);
        contentTxt = root.findViewById(R.id.content_txt);
        emptyView = root.findViewById(R.id.emptyView);
        scrollView = root.findViewById(R.id.scroll_view);

        if (contentHeight != 0) {
            // The cast requires the scroll view's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = contentHeight;
            scrollView.setLayoutParams(layoutParams);
        }

        // When both an id and text are given, the text wins because it is applied second. For
        // example, setPositiveButton(id, l) followed by setPositiveButton("Yes", l) shows "Yes".
        if (pId > 0) {
            mPositiveButton.setText(pId);
        }
        if (!TextUtils.isEmpty(pText)) {
            mPositiveButton.setText(pText);
        }
        if (nId > 0) {
            mNegativeButton.setText(nId);
        }
        if (!TextUtils.isEmpty(nText)) {
            mNegativeButton.setText(nText);
        }
        // The title uses the opposite order to the buttons and message: a positive mTitleResId
        // overrides mTitle.
        if (!TextUtils.isEmpty(mTitle)) {
            titleTxt.setText(mTitle);
        }
        if (mTitleResId > 0) {
            titleTxt.setText(mTitleResId);
        }

        if (mMessageResId > 0) {
            contentTxt.setText(mMessageResId);
        }
        if (!TextUtils.isEmpty(mMessage)) {
            contentTxt.setText(mMessage);
        }
        // ARGB colours with full alpha are negative ints
        if (mMessageTextColor != 0) {
            contentTxt.setTextColor(mMessageTextColor);
        }
        if (mMessageTextSize > 0) {
            // setTextSize(int) widens the value to float and treats it as sp.
            contentTxt.setTextSize(mMessageTextSize);
        }

        if (mMessageGravity != -1) {
            contentTxt.setGravity(mMessageGravity);
        }
        if (mTitleGravity != -1) {
            titleTxt.setGravity(mTitleGravity);
        }

        // emptyView is hidden if either button is hidden, so it shows only when both buttons have
        // labels.
        if (nId == -1 && TextUtils.isEmpty(nText)) {
            mNegativeButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        if (pId == -1 && TextUtils.isEmpty(pText)) {
            mPositiveButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        if (pListener != null) {
            mPositiveButton.setOnClickListener(pListener);
        }

        if (mNegativeButton != null) {
            mNegativeButton.setOnClickListener(nListener);
        }
        // LinkMovementMethod makes clickable spans in the message respond to taps, and the
        // transparent highlight stops tapped links from being tinted.
        if (isLink) {
            contentTxt.setHighlightColor(getResources().getColor(android.R.color.transparent));
            contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        }


        return root;
    }

    /**
     * 设置Title
     */
    public CustomCenterDialog setTitle(int resId) {
        // When the views already exist, the latest setTitle call wins. After the view is
        // recreated, the id takes priority again.
        mTitleResId = resId;
        if (titleTxt != null) {
            titleTxt.setText(resId);
        }
        return this;
    }

    /**
     * 设置Title
     */
    public CustomCenterDialog setTitle(CharSequence title) {
        mTitle = title;
        if (titleTxt != null) {
            titleTxt.setText(mTitle);
        }
        return this;
    }


    public CustomCenterDialog setTitleGravity(int gravity) {
        mTitleGravity = gravity;
        if (titleTxt != null) {
            titleTxt.setGravity(gravity);
        }
        return this;
    }

    /**
     * 设置内容
     */
    public CustomCenterDialog setMessage(int resId) {
        mMessageResId = resId;
        if (contentTxt != null) {
            contentTxt.setText(resId);
        }
        return this;
    }

    /**
     * 设置内容
     */
    public CustomCenterDialog setMessage(CharSequence message) {
        mMessage = message;
        if (contentTxt != null) {
            contentTxt.setText(mMessage);
        }
        return this;
    }

    public CustomCenterDialog setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        if (contentTxt != null) {
            contentTxt.setGravity(gravity);
        }
        return this;
    }

    /**
     * @param contentHeight px
     */
    public CustomCenterDialog setContentHeight(int contentHeight) {
        // The height is in pixels and is applied immediately if the view exists, with the same
        // LinearLayout cast as onCreateView.
        this.contentHeight = contentHeight;
        if (scrollView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = contentHeight;
            scrollView.setLayoutParams(layoutParams);
        }
        return this;
    }

    public CustomCenterDialog setIsContainLink(boolean isLink) {
        this.isLink = isLink;
        if (contentTxt != null) {
            contentTxt.setHighlightColor(getResources().getColor(android.R.color.transparent));
            contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public CustomCenterDialog setMessageTextSize(int sp) {
        // A value of 0 or below is applied immediately if the view exists, but it is not replayed
        // by onCreateView.
        mMessageTextSize = sp;
        if (contentTxt != null) {
            contentTxt.setTextSize(sp);
        }
        return this;
    }

    public CustomCenterDialog setMessageTextColor(int color) {
        // A colour of 0 (fully transparent) is applied immediately but treated as unset when the
        // view is recreated.
        mMessageTextColor = color;
        if (contentTxt != null) {
            contentTxt.setTextColor(color);
        }
        return this;
    }


    /**
     * These getters return null until onCreateView has run.
     */
    public TextView getPositiveButton() {
        return mPositiveButton;
    }

    public TextView getNegativeButton() {
        return mNegativeButton;
    }


    /**
     * 设置PositiveButtonClickListener
     */
    public CustomCenterDialog setPositiveButton(int resId, final View.OnClickListener listener) {
        // pId is stored even when the view exists, so the label is applied again if the view is
        // recreated.
        pId = resId;
        if (mPositiveButton != null) {
            if (resId > 0) {
                mPositiveButton.setText(resId);
            }
            // Once the view exists, the negative button and the spacer are hidden only if the
            // negative button has neither an id nor text.
            if (nId <= 0 && TextUtils.isEmpty(nText)) {
                mNegativeButton.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }

            // Setting the button visible undoes any GONE applied in onCreateView when the button
            // had no label at creation time.
            mPositiveButton.setVisibility(View.VISIBLE);
            mPositiveButton.setOnClickListener(listener);
        }
        // The listener is stored after the view branch so that onCreateView can attach it to
        // freshly inflated views.
        pListener = listener;
        return this;
    }

    /**
     * 设置PositiveButtonClickListener
     */
    public CustomCenterDialog setPositiveButton(String text, final View.OnClickListener listener) {
        pText = text;
        if (mPositiveButton != null) {
            mPositiveButton.setText(text);
            // This uses the same rule as the id overload: the negative button stays visible if it
            // has either an id or text.
            if (nId <= 0 && TextUtils.isEmpty(nText)) {
                mNegativeButton.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            mPositiveButton.setVisibility(View.VISIBLE);
            mPositiveButton.setOnClickListener(listener);
        }
        pListener = listener;
        return this;
    }

    /**
     * 设置NegativeButtonClickListener
     */
    public CustomCenterDialog setNegativeButton(int resId, final View.OnClickListener listener) {
        // Stored for the visibility checks made in the positive setters and in onCreateView.
        nId = resId;
        if (mNegativeButton != null) {
            if (resId > 0) {
                mNegativeButton.setText(resId);
            }
            // Mirror of the positive rule: the positive button is hidden only if it has neither
            // an id nor text.
            if (pId <= 0 && TextUtils.isEmpty(pText)) {
                mPositiveButton.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            mNegativeButton.setVisibility(View.VISIBLE);
            mNegativeButton.setOnClickListener(listener);
        }
        nListener = listener;

        return this;
    }

    /**
     * 设置NegativeButtonClickListener
     */
    public CustomCenterDialog setNegativeButton(String text, final View.OnClickListener listener) {
        // An empty text here still counts as a label if nId is positive.
        nText = text;
        if (mNegativeButton != null) {
            mNegativeButton.setText(text);
            if (pId <= 0 && TextUtils.isEmpty(pText)) {
                mPositiveButton.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
            mNegativeButton.setVisibility(View.VISIBLE);
            mNegativeButton.setOnClickListener(listener);
        }
        nListener = listener;
        return this;
    }


    public CustomCenterDialog setCanceledOnTouchOutside(boolean cancel) {
        // getDialog() returns null before the dialog is created, so the flag is kept in mCancel
        // and applied in onCreateView.
        mCancel = cancel;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(mCancel);
        }
        return this;
    }


}
