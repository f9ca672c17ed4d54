// Replacement for the picker library's wheel (com.bigkoo.pickerview), which no registry serves: a
// vertical wheel of numbers; dragging turns it, the middle row is the value.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private int min;
    private int max;
    private int value;
    private boolean cyclic;
    private String label = "";
    private float dragOffset;
    private float lastY;
    private Runnable onChanged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 36 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(17 * density);
    }

    /** Sets the numbers shown (min to max) and the label drawn after the middle one. */
    public void setRange(int min, int max, String label) {
        this.min = min;
        this.max = Math.max(min, max);
        this.label = label == null ? "" : label;
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnValueChangedListener(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void step(int delta) {
        int count = max - min + 1;
        int next = value + delta;
        if (cyclic) {
            next = min + ((next - min) % count + count) % count;
        } else {
            next = Math.max(min, Math.min(max, next));
        }
        if (next != value) {
            value = next;
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("0000" + label) + rowHeight / 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > rowHeight / 2) {
                    step(-1);
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2) {
                    step(1);
                    dragOffset += rowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - getHeight() / 2f) > rowHeight / 2 && Math.abs(dragOffset) < 1) {
                    // a tap on a row above or below the middle turns the wheel to it
                    step((int) Math.floor((event.getY() - getHeight() / 2f + rowHeight / 2) / rowHeight));
                }
                dragOffset = 0;
                invalidate();
                return true;
            default:
                dragOffset = 0;
                invalidate();
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int count = max - min + 1;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int v = value + row;
            if (cyclic) {
                v = min + ((v - min) % count + count) % count;
            } else if (v < min || v > max) {
                continue;
            }
            String text = max >= 1000 ? String.valueOf(v) : String.format(java.util.Locale.US, "%02d", v);
            if (row == 0) {
                text += label;
            }
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float y = centerY + row * rowHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, y, paint);
        }
    }
}
