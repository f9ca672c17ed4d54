package com.quavatec.android.client.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Whether a screen can still be worked on.
 */
public class ActivityUtil {

    /** True when the context is no activity, or its activity is finishing or destroyed. */
    public static boolean isInvalidActivity(Context context) {
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
