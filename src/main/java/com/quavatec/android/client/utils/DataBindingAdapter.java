package com.quavatec.android.client.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads of bound layouts: a picture from its URL (a user's portrait, a service logo).
 */
public class DataBindingAdapter {

    /** Shows the picture at url in the view; an empty url leaves the view empty. */
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
