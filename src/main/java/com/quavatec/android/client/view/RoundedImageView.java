/*
 * onDraw clips the image to a circle centred in the view, whose radius is half the shorter side,
 * and then draws a stroke ring inside that circle when the ring colour isn't 0. The clip path is
 * reused across draws and rebuilt each time from the current size.
 */
package com.quavatec.android.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavatec.android.client.utils.DisplayUtil;

/**
 * ImageView drawn as a circle (avatars, lock logos) with a thin ring around it; the ring has no
 * colour until setBorderColor gives one.
 */
public class RoundedImageView extends AppCompatImageView {

    private static final int BORDER_WIDTH_DP = 2;

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DisplayUtil.dip2px(context, BORDER_WIDTH_DP));
        // onDraw treats colour 0 as no ring, so the ring is skipped until setBorderColor gives
        // another colour.
        borderPaint.setColor(0);
    }

    /** @param color ARGB colour of the ring, 0 for none */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore confine the circular clip to the image; the ring is drawn after the
        // restore.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderPaint.getColor() != 0) {
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the whole ring inside the circle: 2 dp at density 3 is 6 px, and the ring is drawn
            // at the radius minus 3.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawCircle(cx, cy, radius - half, borderPaint);
        }
    }
}
