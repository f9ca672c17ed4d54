/*
 * A full-width popup that wraps a given view, plays a show animation each time it opens, and plays
 * a hide animation before it closes. The constructor loads both animations before the view is set.
 * dismiss starts the hide animation and posts the real close after the animation's length, so the
 * view stays visible while the animation plays; every show overload starts the show animation and
 * then shows the window.
 */
package com.quavatec.android.client.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quavatec.android.client.R;

public class DownUpPopupWindow extends PopupWindow {

    protected Context mContext;
    protected View mMenuView;
    /**
     * Bound to the looper of the thread that builds the window; it runs the delayed real close.
     */
    protected Handler mHandle = new Handler();
    protected Animation showAnimation, hideAnimation;
    /**
     * Length of the hide animation in milliseconds, used as the delay before the window really
     * closes.
     */
    protected long duration;
    /**
     * Read in a posted runnable, because a view's height is 0 until its first layout pass.
     */
    private int mMenuViewHeight;

    public DownUpPopupWindow(Activity context, View menuView) {
        super(context, null);
        mContext = context;
        initAnimation();
        setMenuView(menuView);
    }

    private void setMenuView(View menuView) {
        // With a null view the window gets no content, size, focus or background settings.
        if (menuView == null) return;

        RelativeLayout layout = new RelativeLayout(mContext);
        // The wrapper takes the given view at full width and its own height.
        layout.addView(menuView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMenuView = menuView;
        menuView.post(new Runnable() {
            @Override
            public void run() {
                mMenuViewHeight = mMenuView.getHeight();
            }
        });
        this.setContentView(layout);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A translucent black background (alpha 0x50) behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        if (hideAnimation == null) {
            dismissPopupWindow();
        } else {
            // The window stays open for the animation's length. A second call during that time
            // starts the animation again and schedules another close.
            mMenuView.startAnimation(hideAnimation);
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissPopupWindow();
                }
            },duration);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The show animation starts only when both the animation and the view exist; the other two
        // show overloads follow the same rule.
        if (showAnimation != null && mMenuView != null)
            mMenuView.startAnimation(showAnimation);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (showAnimation != null && mMenuView != null)
            mMenuView.startAnimation(showAnimation);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (showAnimation != null && mMenuView != null)
            mMenuView.startAnimation(showAnimation);
        super.showAsDropDown(anchor);
    }

    private void initAnimation() {
        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.popup_show);
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.popup_hide);
        duration = hideAnimation.getDuration();
    }


    /**
     * Calls PopupWindow's own dismiss, so the animated override is skipped. Any exception thrown
     * while closing is swallowed.
     */
    private void dismissPopupWindow() {
        try {
            DownUpPopupWindow.super.dismiss();
        } catch (Exception e) {
        }
    }
}
