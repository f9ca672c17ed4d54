// Replacement for the flickering progress bar view (com.beiing.flikerprogressbar), which no
// registry serves: a rounded bar filled to the progress (0 to 100) with a light band sweeping
// over the filled part while it is below 100.
package com.beiing.flikerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FlikerProgressBar extends View {

    private static final int COLOR = Color.parseColor("#2C8DFF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private float flickerOffset;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(COLOR);
        rect.set(1, 1, w - 1, h - 1);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setStyle(Paint.Style.FILL);
        float filled = (w - 2) * progress / 100f;
        if (filled > 0) {
            rect.set(1, 1, 1 + filled, h - 1);
            canvas.drawRoundRect(rect, r, r, paint);
            if (progress < 100) {
                paint.setColor(Color.argb(90, 255, 255, 255));
                float band = Math.min(filled, w / 6);
                float left = 1 + (flickerOffset % Math.max(1, filled));
                canvas.drawRect(left, 1, Math.min(1 + filled, left + band), h - 1, paint);
                flickerOffset += w / 60;
                postInvalidateDelayed(30);
            }
        }
    }
}
