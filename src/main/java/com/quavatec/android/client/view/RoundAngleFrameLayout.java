/*
 * Clips itself and its children to a rounded rectangle with 10 dp corners by giving the view an
 * outline and turning clipping to that outline on.
 */
package com.quavatec.android.client.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.quavatec.android.client.utils.DisplayUtil;

/**
 * FrameLayout whose content is clipped to rounded corners (a dialog card).
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private static final int RADIUS_DP = 10;

    public RoundAngleFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The radius is converted to pixels once, at construction; the outline spans the view's
        // width and height at the time it is computed.
        final float radius = DisplayUtil.dip2px(context, RADIUS_DP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline would only shape shadows; with it, the background and
        // the children are drawn inside the rounded rect.
        setClipToOutline(true);
    }
}
