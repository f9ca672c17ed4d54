/*
 * Static view helpers that set an ImageView's image from a bitmap, a resource id or a URL through
 * Glide, and change a single margin of a view while keeping the other three. The margin helpers
 * cast the view's layout params to MarginLayoutParams, so they need params that support margins.
 * They then reassign the params so the change takes effect.
 */
package com.quavatec.android.client.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ProfileViewModel {


    public static void setSrc(ImageView imageView, Bitmap src) {
        imageView.setImageBitmap(src);
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Glide ties the request to the view's context, shows placeholder while loading and error if
     * the load fails, then sets the result into imageView.
     */
    public static void loadImage(final ImageView imageView, String imageUrl, Drawable placeholder, Drawable error) {
        Glide.with(imageView.getContext()).load(imageUrl).placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    /**
     * Reads the current margins so only the top one changes; setLayoutParams is called again
     * because editing the params object alone does not request a new layout.
     */
    public static void setTopMargin(View view, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public static void setBottomMargin(View view, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Sets the left margin through setMargins, not the relative start margin.
     */
    public static void setStartMargin(View view, int start) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(start, params.topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * Likewise sets the right margin, not the relative end margin.
     */
    public static void setEndMargin(View view, int end) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, end, params.bottomMargin);
        view.setLayoutParams(params);
    }
}
