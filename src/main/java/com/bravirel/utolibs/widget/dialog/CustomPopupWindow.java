/*
 * A full-screen PopupWindow whose content is either a given view or a layout inflated from a
 * resource id. Both constructors store the content and then call initView, which installs it,
 * sizes the popup to match its parent, and, when isFullScreen is true, clears the fullscreen flag
 * on the activity window. showPopWin shows the popup centred over the activity's decor view and
 * slides rootLayout up from below. dismissPopWin slides rootLayout back down and calls dismiss
 * only when that slide ends. Both methods use rootLayout, so it must be assigned first.
 */
package com.bravirel.utolibs.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * The popup's content view, and the view that getView searches for children.
     */
    public View contentView;
    private OnConfirmListener mListener;
    private boolean isFullScreen;
    private LayoutInflater inflater;
    /**
     * This class never assigns rootLayout, but showPopWin and dismissPopWin both dereference it,
     * so a caller or subclass must set it before either runs.
     */
    public View rootLayout;
    private OnAnimatorEndListener onAnimatorEndListener;

    public interface OnAnimatorEndListener {
        void onAnimationEnd();
    }

    public void setOnAnimatorEndListener(OnAnimatorEndListener onAnimatorEndListener) {
        this.onAnimatorEndListener = onAnimatorEndListener;
    }

    public CustomPopupWindow(View v, Context context, boolean isFullScreen) {
        // contentView must be set before initView runs, because setContentView reads it there.
        contentView = v;
        this.isFullScreen = isFullScreen;
        initView(context);
    }

    public CustomPopupWindow(int layoutId, Context context, boolean isFullScreen) {
        inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout root's own layout params; initView then
        // sizes the popup to match its parent anyway.
        contentView = inflater.inflate(layoutId, null);
        this.isFullScreen = isFullScreen;
        initView(context);
    }

    private void initView(Context context) {
        setContentView(contentView);
        // When isFullScreen is true, the context is cast to Activity, so anything else throws
        // ClassCastException; passing false to full clears FLAG_FULLSCREEN rather than setting it.
        if (isFullScreen)
            full((Activity) context, false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns null when no child has this id; a mismatched T only fails where the caller assigns
     * the result.
     */
    public <T extends View> T getView(int id) {
        return contentView.findViewById(id);
    }

    public interface OnCancelListener {
        void onCanceled(View v);
    }

    public interface OnConfirmListener {
        void onConfirmed(View v);
    }

    private void initBtnListener() {

    }

    @Override
    public void onClick(View v) {

    }

    public void showPopWin(Activity activity, final View v) {
        if (null != activity) {
            rootLayout.clearAnimation();
            // The Y offsets are in multiples of the view's own height, so the view starts one full
            // height below its resting place (delta 1) and ends at 0, sliding up.
            TranslateAnimation showAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

            // The popup is shown before the animation starts so that rootLayout is attached when
            // it animates.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            showAction.setDuration(400);
            showAction.setInterpolator(new AccelerateDecelerateInterpolator());
            rootLayout.startAnimation(showAction);
        }
    }

    public void dismissPopWin() {
        TranslateAnimation mHiddenAction;
        // The reverse of the show slide, from 0 to one own height down, with an accelerating curve
        // so it speeds off the screen.
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);

        mHiddenAction.setDuration(400);
        mHiddenAction.setInterpolator(new AccelerateInterpolator());
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing only at animation end lets the slide finish; calling dismiss right
                // away would remove the view mid-animation.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootLayout.startAnimation(mHiddenAction);
    }

    private void full(Activity activity, boolean on) {
        if (on) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // ANDing with the complement clears only the fullscreen bit and leaves every other
            // window flag as it was.
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(params);
        }
    }
}
