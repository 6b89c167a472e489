package com.bravirel.utolibs.widget.titlebar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravirel.utolibs.R;

/**
 * Title bar with a back control on the left, a centred title and an icon control on the right,
 * built in code. The right control stays hidden until setRightDrawable gives it an icon. Clicks
 * on the two controls go through BGAOnNoDoubleClickListener, so quick repeats are dropped, and
 * reach the Delegate.
 */
public class BGATitleBar extends RelativeLayout {

    private final TextView mLeftCtv;
    private final TextView mTitleCtv;
    private final TextView mRightCtv;
    private Delegate mDelegate;

    public BGATitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar sets its own background colour, replacing any background given by attributes.
        setBackgroundColor(ContextCompat.getColor(context, R.color.bga_title_bar_bg));

        mLeftCtv = addCtv(ALIGN_PARENT_LEFT, R.dimen.bga_title_bar_back_text_size);
        mLeftCtv.setText(R.string.bga_title_bar_back);
        mTitleCtv = addCtv(CENTER_IN_PARENT, R.dimen.bga_title_bar_title_text_size);
        mTitleCtv.setSingleLine(true);
        mTitleCtv.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at about ten ems so it stays clear of the side controls; longer text ends
        // in an ellipsis.
        mTitleCtv.setMaxEms(10);
        mRightCtv = addCtv(ALIGN_PARENT_RIGHT, R.dimen.bga_title_bar_title_text_size);
        // GONE takes no space; setRightDrawable makes it visible.
        mRightCtv.setVisibility(GONE);

        // mDelegate is read at click time, so setDelegate may come after construction; with no
        // delegate set, clicks do nothing.
        mLeftCtv.setOnClickListener(new BGAOnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mDelegate != null) {
                    mDelegate.onClickLeftCtv();
                }
            }
        });
        mRightCtv.setOnClickListener(new BGAOnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mDelegate != null) {
                    mDelegate.onClickRightCtv();
                }
            }
        });
    }

    /**
     * Adds a vertically centred text control of the bar's height, placed by the given
     * RelativeLayout rule; the controls give the bar its height when it wraps its content.
     */
    private TextView addCtv(int rule, int textSizeRes) {
        TextView ctv = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.bga_title_bar_padding);
        ctv.setPadding(padding, 0, padding, 0);
        ctv.setGravity(Gravity.CENTER);
        ctv.setTextColor(ContextCompat.getColor(getContext(), R.color.bga_title_bar_text));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size being scaled a
        // second time.
        ctv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizeRes));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.bga_title_bar_height));
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(ctv, lp);
        return ctv;
    }

    public BGATitleBar setTitleText(CharSequence text) {
        mTitleCtv.setText(text);
        return this;
    }

    /**
     * The title stays centred in the parent while the left control is gone.
     */
    public BGATitleBar hiddenLeftCtv() {
        mLeftCtv.setVisibility(GONE);
        return this;
    }

    public BGATitleBar showLeftCtv() {
        mLeftCtv.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Shows the right control with the given drawable resource as its icon.
     */
    public BGATitleBar setRightDrawable(int resId) {
        // The icon takes the left slot and the control has no text, so only the icon shows; resId
        // 0 removes the icon but the control stays visible.
        mRightCtv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mRightCtv.setVisibility(VISIBLE);
        return this;
    }

    public BGATitleBar setDelegate(Delegate delegate) {
        mDelegate = delegate;
        return this;
    }

    /**
     * Click callbacks of the bar. No screen acts on a title click and this bar has no secondary
     * right control, so onClickTitleCtv and onClickRightSecondaryCtv are never called; they stay
     * so implementers keep one shape.
     */
    public interface Delegate {
        void onClickLeftCtv();

        void onClickTitleCtv();

        void onClickRightCtv();

        void onClickRightSecondaryCtv();
    }
}
