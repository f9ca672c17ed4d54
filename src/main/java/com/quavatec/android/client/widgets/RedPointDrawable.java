/*
 * Wraps another drawable and draws a red dot over it. Bounds, alpha and colour filter are passed
 * on to the wrapped drawable, and its intrinsic size is reported as this one's, so the pair can
 * replace the plain icon. Only alpha reaches the dot; the colour filter changes the icon alone.
 */
package com.quavatec.android.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.quavatec.android.client.R;

/**
 * Draws an icon with a small red dot on it (an unread badge); setGravity places the dot within
 * the icon's bounds, top right by default.
 */
public class RedPointDrawable extends Drawable {

    private final Drawable drawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private int gravity = Gravity.TOP | Gravity.RIGHT;
    private final Rect dotRect = new Rect();

    public RedPointDrawable(Context context, Drawable drawable) {
        this.drawable = drawable;
        paint.setColor(context.getResources().getColor(R.color.red));
        // The dot radius is 4dp in pixels, for example 12 at density 3.
        radius = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
        // Gravity.apply places a square one dot diameter wide inside the bounds, and the circle is
        // drawn at its centre, so the dot touches the chosen edges. Bounds 0,0-96,96 with radius
        // 12 at top-right give the square 72,0-96,24 and centre 84,12.
        Gravity.apply(gravity, radius * 2, radius * 2, getBounds(), dotRect);
        canvas.drawCircle(dotRect.exactCenterX(), dotRect.exactCenterY(), radius, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable draws into the same bounds, since draw itself never sets them.
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the icon is, since the dot covers only part of the
        // bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
