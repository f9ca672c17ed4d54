/*
 * Each method resolves a resource through the context held by MyApplication, for code that has no
 * Activity or view.
 */
package com.quavatec.android.client.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quavatec.android.client.MyApplication;

/**
 * Reads the app's resources without a screen at hand (in the app's current language).
 */
public class ResGetUtils {

    public static String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    public static String formatResString(int resId, Object... args) {
        // args fill the string's format placeholders as String.format does: "%1$d keys" with 3
        // gives "3 keys".
        return MyApplication.getContext().getString(resId, args);
    }

    public static String[] getStrArray(int resId) {
        return MyApplication.getContext().getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApplication.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplication.getContext(), resId);
    }
}
