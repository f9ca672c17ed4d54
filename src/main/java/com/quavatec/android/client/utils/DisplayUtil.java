/*
 * Converts density-independent sizes to pixels, reads the screen width and the status bar height,
 * and adjusts views: margins, rounded solid backgrounds and a battery text colour. Both
 * setRoundBackground variants resolve a colour resource and pass it to
 * setRoundBackgroundWithColor, which builds a GradientDrawable whose dp radius goes through
 * dip2px. showBattery keeps the view's original text colours in a view tag so that later calls can
 * restore them.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavatec.android.client.MyApplication;

/**
 * Sizes on screen, the status bar, margins and rounded backgrounds.
 */
public class DisplayUtil {

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the context held by MyApplication, for callers that have no view or screen at hand.
     */
    public static int dip2px(float dip) {
        return dip2px(MyApplication.getContext(), dip);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight(Context context) {
        // The size is looked up by name in the platform's "android" package; when no such resource
        // exists getIdentifier gives 0 and 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only layout params that carry margins can be changed, and for any other kind the call
        // does nothing; requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** Lets the window draw under a transparent status bar. */
    public static void transparencyStatusBar(Activity activity) {
        transparencyStatusBar(activity.getWindow());
    }

    public static void transparencyStatusBar(Window window) {
        if (window == null) {
            return;
        }
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added so that
        // setStatusBarColor takes effect, and the layout flags let content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Whether some of the view is on the screen. */
    public static boolean getLocalVisibleRect(Context context, View view) {
        Rect rect = new Rect(0, 0, getScreenWidth(context), context.getResources().getDisplayMetrics().heightPixels);
        // isShown is checked first, so a view hidden by itself or by an ancestor counts as not
        // visible; getLocalVisibleRect fills the rect itself.
        return view.isShown() && view.getLocalVisibleRect(rect);
    }

    /** A background of the colour resource with corners of radiusDp. */
    public static void setRoundBackground(View view, int colorRes, float radiusDp) {
        setRoundBackgroundWithColor(view, ContextCompat.getColor(view.getContext(), colorRes), radiusDp);
    }

    /** Like setRoundBackground, with the colour at alphaPercent opacity. */
    public static void setRoundBackground(View view, int colorRes, float radiusDp, int alphaPercent) {
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        // alphaPercent from 0 to 100 maps to 0 to 255 by integer division, so 50 gives 50 * 255 /
        // 100 = 127; the resource colour's own alpha is dropped.
        setRoundBackgroundWithColor(view, Color.argb(alphaPercent * 255 / 100, Color.red(color), Color.green(color), Color.blue(color)), radiusDp);
    }

    public static void setRoundBackgroundWithColor(View view, int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dip2px(view.getContext(), radiusDp));
        view.setBackground(drawable);
    }

    /** Shows a low battery (20 % or less) in red, any other level in the view's own colour. */
    public static void showBattery(Context context, TextView textView, int battery) {
        // Only the first call stores the view's colours under the battery tag, so a red set by an
        // earlier call is never saved as the original.
        if (!(textView.getTag(com.quavatec.android.client.R.id.battery) instanceof ColorStateList)) {
            textView.setTag(com.quavatec.android.client.R.id.battery, textView.getTextColors());
        }
        // 20 counts as low: 20 shows red and 21 restores the stored colours.
        if (battery <= 20) {
            textView.setTextColor(Color.rgb(0xE5, 0x39, 0x35));
        } else {
            textView.setTextColor((ColorStateList) textView.getTag(com.quavatec.android.client.R.id.battery));
        }
    }
}
