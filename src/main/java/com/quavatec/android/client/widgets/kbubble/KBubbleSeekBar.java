/*
 * The constructor sets a default range, prepares three paints, adds top padding to make room for
 * the bubble, and installs one internal SeekBar listener. That listener forwards every change to
 * OnProgressChangedListener and flips the tracking flag on touch start and stop. onDraw reads that
 * flag to decide whether to draw the bubble, and it always draws the level marks. The
 * progressFloat arguments always carry the same whole value as progress.
 */
package com.quavatec.android.client.widgets.kbubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quavatec.android.client.R;

/**
 * Seek bar over a few whole levels (0 to android:max, 3 when the layout gives none) with a mark
 * at each level and, while the thumb is dragged, a bubble above it showing the level. Changes are
 * reported to OnProgressChangedListener: every change, the level when the finger lifts, and the
 * final level of each change.
 */
public class KBubbleSeekBar extends AppCompatSeekBar {

    /**
     * Namespace used to read android:max directly from the raw layout attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX = 3;

    private OnProgressChangedListener onProgressChangedListener;
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubbleRect = new RectF();
    private final float bubbleHeight;
    private boolean tracking;

    public interface OnProgressChangedListener {
        void onProgressChanged(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(KBubbleSeekBar kBubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public KBubbleSeekBar(Context context) {
        this(context, null);
    }

    public KBubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public KBubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies only when the layout leaves android:max unset, so an explicit max in XML is
        // kept.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "max") == null) {
            setMax(DEFAULT_MAX);
        }
        float density = getResources().getDisplayMetrics().density;
        // 26 dp, for example 78 px at density 3. The bubble width is derived from this height.
        bubbleHeight = 26 * density;
        int color = getResources().getColor(R.color.scienerblue);
        bubblePaint.setColor(color);
        markPaint.setColor(color);
        textPaint.setColor(getResources().getColor(R.color.system_white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Room above the bar for the bubble.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (bubbleHeight + 4 * density), getPaddingRight(), getPaddingBottom());
        // This one listener drives both the tracking flag and all OnProgressChangedListener
        // callbacks. Replacing it through setOnSeekBarChangeListener would stop both.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onProgressChangedListener != null) {
                    // The float argument is just the int level; there are no fractional positions.
                    onProgressChangedListener.onProgressChanged(KBubbleSeekBar.this, progress, progress, fromUser);
                    // A change made in code is final at once; a drag is final when the finger lifts.
                    if (!fromUser) {
                        onProgressChangedListener.getProgressOnFinally(KBubbleSeekBar.this, progress, progress, false);
                    }
                }
                // Redraws so the bubble text follows the new level.
                invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bubble is drawn only while this flag is true, which means only during a
                // drag.
                tracking = true;
                invalidate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (onProgressChangedListener != null) {
                    // On lift the action-up callback comes first and the final callback second,
                    // both with the level the thumb ended on.
                    onProgressChangedListener.getProgressOnActionUp(KBubbleSeekBar.this, getProgress(), getProgress());
                    onProgressChangedListener.getProgressOnFinally(KBubbleSeekBar.this, getProgress(), getProgress(), true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The number of steps in the range. With the default max of 3 and min 0 that is 3 steps,
        // giving 4 marks.
        int max = getMax() - getMin();
        // A view not yet laid out, or a range of zero, would otherwise give a zero width or a
        // division by zero.
        if (trackWidth <= 0 || max <= 0) {
            return;
        }
        // The vertical middle of the padded area, where the track runs.
        float barY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float markRadius = getResources().getDisplayMetrics().density * 3;
        // Spaces the marks evenly. With a 300 px track and 3 steps they sit 0, 100, 200 and 300 px
        // past the left padding.
        for (int i = 0; i <= max; i++) {
            canvas.drawCircle(getPaddingLeft() + trackWidth * (float) i / max, barY, markRadius, markPaint);
        }
        if (tracking) {
            // The thumb's x position, using the same formula as the marks, so the bubble centres
            // on the mark it sits at.
            float x = getPaddingLeft() + trackWidth * (float) (getProgress() - getMin()) / max;
            // The bubble is 1.6 times as wide as it is tall, with the thumb's x at its centre.
            float halfWidth = bubbleHeight * 0.8f;
            // Places the bubble inside the extra top padding added in the constructor:
            // bubbleHeight plus 4 dp above the padded area.
            float top = getPaddingTop() - bubbleHeight - 4 * getResources().getDisplayMetrics().density;
            bubbleRect.set(x - halfWidth, top, x + halfWidth, top + bubbleHeight);
            canvas.drawRoundRect(bubbleRect, bubbleHeight / 2, bubbleHeight / 2, bubblePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // in the bubble.
            canvas.drawText(String.valueOf(getProgress()), x, bubbleRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
