/*
 * Draws a faint full ring with a bright 90-degree arc on top, both as 3dp strokes in scienerblue.
 * runAnimate drives a ValueAnimator from -90 to 270 degrees each second, repeating without end.
 * Each frame stores the angle in startAngle and invalidates, so onDraw redraws the arc at its new
 * place. cancelAnimate stops and drops the animator, and detaching from the window calls it, so
 * the animation stops with the view.
 */
package com.quavatec.android.client.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DisplayUtil;

/**
 * A ring with a bright arc that turns around it while an operation runs (runAnimate), and stops
 * when it ends (cancelAnimate). It draws itself in its whole square box.
 */
public class MyArcView extends View {

    /**
     * This is the size requested when the parent does not fix one.
     */
    private static final int DEFAULT_SIZE_DP = 120;
    private static final float SWEEP_ANGLE = 90f;
    private static final long TURN_DURATION = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 puts the arc's start at 12
     * o'clock.
     */
    private float startAngle = -90f;
    private ValueAnimator animator;

    public MyArcView(Context context) {
        super(context);
        init(context);
    }

    public MyArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float stroke = DisplayUtil.dip2px(context, 3);
        int color = context.getResources().getColor(R.color.scienerblue);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(color);
        // setColor also sets the alpha, so the faint alpha of 50 out of 255 must come after it.
        ringPaint.setAlpha(50);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DisplayUtil.dip2px(getContext(), DEFAULT_SIZE_DP);
        // resolveSize takes the exact size the parent gives. Under an at-most limit it takes the
        // smaller of that limit and 120dp; with no limit it takes 120dp.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is the largest centered square, inset by half a stroke so the stroke is not
        // clipped. Example: a 300x200 view with a 3px stroke (half is 1.5) gives size 200, left
        // 51.5 and top 1.5, so the oval spans 51.5 to 248.5 by 1.5 to 198.5.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(oval, ringPaint);
        canvas.drawArc(oval, startAngle, SWEEP_ANGLE, false, arcPaint);
    }

    /** Starts turning the arc; a running turn goes on. */
    public void runAnimate() {
        // A second call while the arc turns would otherwise start another animator next to the
        // first.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(-90f, 270f);
        animator.setDuration(TURN_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the arc where it is. */
    public void cancelAnimate() {
        if (animator != null) {
            animator.cancel();
            // Dropping the animator lets the next runAnimate build a new one. startAngle keeps its
            // last value, so the arc stays drawn where it stopped.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimate();
        super.onDetachedFromWindow();
    }
}
