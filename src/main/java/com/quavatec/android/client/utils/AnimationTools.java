package com.quavatec.android.client.utils;

import android.view.View;

/**
 * Small view animations.
 */
public class AnimationTools {

    private static final long DURATION = 200;

    /** Scales and fades the view in (show true) or out (show false). */
    public static void ScaleAndAlpha(View view, boolean show) {
        if (view == null) {
            return;
        }
        float from = show ? 0.8f : 1f;
        float to = show ? 1f : 0.8f;
        view.setScaleX(from);
        view.setScaleY(from);
        view.setAlpha(show ? 0f : 1f);
        view.animate().scaleX(to).scaleY(to).alpha(show ? 1f : 0f).setDuration(DURATION).start();
    }
}
