/*
 * A non-focusable popup that shows an inflated layout as a guide, closes when its content is
 * tapped, and dims the host activity to 0.7 alpha while shown. The show methods post to the anchor
 * view, take offsets in pixels or in dp converted through DisplayUtil, and place the window either
 * below the anchor or with a gravity. dismiss restores full alpha. setLayout can swap the content
 * later, and each new layout gets the same tap-to-close listener.
 */
package com.quavatec.android.client.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quavatec.android.client.utils.DisplayUtil;

public class GuideWindowWithLayout extends PopupWindow {

    private Activity activity;
    private View mContentView;

    public GuideWindowWithLayout(Activity context, int layoutRes) {
        super(context, null);
        this.activity = context;
        initView( layoutRes);
    }

    /**
     * Inflates with no parent and replaces the content; the old view's listener goes with it.
     */
    public void setLayout(int layoutRes) {
        mContentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        this.setContentView(mContentView);
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideWindowWithLayout.this.dismiss();
            }
        });
    }

    private void initView(int layoutRes) {
        setLayout(layoutRes);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so only a tap on the content or a
        // dismiss call closes it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    /**
     * Measures the content with no size limits on every call and returns its natural width,
     * instead of the WRAP_CONTENT constant (-2) set in initView; returns 0 before any layout is
     * set.
     */
    @Override
    public int getWidth() {
        if (mContentView == null)
            return 0;

        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(width, height);
        return mContentView.getMeasuredWidth();
    }




    public void showGuideWindowDown(View atachView){
        showGuideWindowDown(atachView,0,0);
    }


    /**
     * 显示在控件下方,偏移量单位为dp
     */
    public void showGuideWindowDownUseDp(View atachView,int x, int y) {
        // Converts both dp offsets to pixels for the activity's display, then shows below the
        // anchor.
        showGuideWindowDown(atachView,DisplayUtil.dip2px(activity,x),DisplayUtil.dip2px(activity,y));
    }


    /**
     * 显示在控件下方,偏移量单位为px
     */
    public void showGuideWindowDown(View atachView,final  int x,final  int y) {
        // Posting to the anchor's queue runs the show on the UI thread after any pending layout of
        // the anchor; the window is shown first, then the activity is dimmed.
        atachView.post(new Runnable() {
            @Override
            public void run() {
                showAsDropDown(atachView,x,y);
                setWindowAlpha(0.7f);
            }
        });
    }

    public void showGuideWindowLocation(View atachView,int gravity){
        showGuideWindowLocation(atachView,gravity,0,0);
    }



    public void showGuideWindowLocationUseDp(View atachView,int gravity,int x, int y) {
        showGuideWindowLocation(atachView,gravity,DisplayUtil.dip2px(activity,x),DisplayUtil.dip2px(activity,y));
    }


    /**
     * Gravity and offsets are applied within the anchor's window, not relative to the anchor
     * itself.
     */
    public void showGuideWindowLocation(View atachView,int gravity,final  int x,final  int y) {
        atachView.post(new Runnable() {
            @Override
            public void run() {
                showAtLocation(atachView, gravity, x, y);
                setWindowAlpha(0.7f);
            }
        });
    }


    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Closes the window first, then undoes the 0.7 dimming that the show methods set.
        super.dismiss();
        setWindowAlpha(1f);

    }
}
