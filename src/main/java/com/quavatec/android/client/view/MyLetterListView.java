/*
 * Draws the 26 letters in equal slices of its height and maps touch positions to those slices.
 * choose holds the touched index and showBackground a grey tint while a finger is down; onDraw
 * reads both, and they are reset when the touch ends. The listener fires only when the slice under
 * the finger changes, not on every move.
 */
package com.quavatec.android.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DisplayUtil;

/**
 * Vertical index of the letters A to Z beside a list: touching or sliding over it reports each
 * new letter under the finger to OnTouchingLetterChangedListener.
 */
public class MyLetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** index of the letter touched, -1 when none */
    private int choose = -1;
    private boolean showBackground;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public MyLetterListView(Context context) {
        super(context);
        init(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtil.dip2px(context, 12));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DisplayUtil.dip2px(getContext(), 30);
        // Asks for 1.6 text heights per letter: 12 dp at density 2 is 24 px, so 26 × 24 × 1.6 =
        // 998.4, cast to 998 px, and resolveSize lets the parent's spec cap or replace this.
        int height = (int) (LETTERS.length * paint.getTextSize() * 1.6f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            // A translucent black tint (alpha 0x20) shows while a finger is down.
            canvas.drawColor(0x20000000);
        }
        // Each baseline sits at the slice top plus (slice + text size) / 2: in a 520 px view a
        // slice is 20 px, so with 24 px text the first letter's baseline is at 22.
        float singleHeight = (float) getHeight() / LETTERS.length;
        int normal = getResources().getColor(R.color.textColor6);
        int chosen = getResources().getColor(R.color.scienerblue);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? chosen : normal);
            paint.setFakeBoldText(i == choose);
            float y = singleHeight * i + (singleHeight + paint.getTextSize()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The finger's y becomes a slice index: y 250 in a 520 px view gives 250 / 520 × 26 =
        // 12.5, cast to 12, the letter M. A y just above the view truncates to 0 and still gives
        // A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBackground = true;
                // The range check drops indexes from touches far outside the view, and the
                // comparison with choose keeps it to one callback per letter while the finger
                // stays in one slice.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                invalidate();
                // Returning true keeps this view receiving the move and up events of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBackground = false;
                // -1 matches no index, so no letter stays highlighted and the next touch on the
                // same letter reports it again.
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
