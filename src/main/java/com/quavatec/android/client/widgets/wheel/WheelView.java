/*
 * The wheel's state is currentItem plus scrollOffset, a pixel shift of the rows from their rest
 * position. Finger moves, flings and settle animations all feed pixel deltas into doScroll.
 * doScroll turns each whole item height of offset into an item change and stops the wheel at
 * either end. Flings and settles run on a Scroller that the scrollStep runnable polls each frame.
 * When a fling ends off-centre, justify animates the leftover offset back to zero.
 * changeCurrentItem is the single place the index changes, and it tells every listener.
 */
package com.quavatec.android.client.widgets.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter's items around the current one,
 * which sits between two lines in the middle. Dragging or flinging turns the wheel one item at a
 * time; it always comes to rest on an item, and every change of the current item is reported to
 * the OnWheelChangedListeners.
 */
public class WheelView extends View {

    /**
     * The number of rows the wheel is measured tall, unless setVisibleItems changes it.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Length of the settle animation in milliseconds.
     */
    private static final int JUSTIFY_DURATION = 200;

    /**
     * While null the wheel has no items: drawing stops after the two lines, and touches are
     * swallowed without moving.
     */
    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /** how far the items are moved from their rest place, within half an item height */
    private int scrollOffset = 0;
    /**
     * The height of each row, 40 dp, for example 80 px at density 2. It also sets the fling speed
     * threshold and width padding.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int currentTextColor;
    private final int otherTextColor;

    /**
     * Used only as a source of numbers. Its y value is never applied as the view's scroll
     * position; scrollStep turns it into deltas.
     */
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    /**
     * The last Scroller y passed on. Reset to 0 before each fling or settle, because both start at
     * y = 0.
     */
    private int lastScrollerY;
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // On each frame while the Scroller runs, the change since the last frame goes to
            // doScroll and the runnable posts itself again.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                doScroll(y - lastScrollerY);
                lastScrollerY = y;
                postOnAnimation(this);
            } else if (scrollOffset != 0) {
                // A fling that ends between items hands over to justify, which starts a new
                // animation through this same runnable.
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        currentTextColor = getResources().getColor(R.color.textColor3);
        otherTextColor = getResources().getColor(R.color.textColor9);
        linePaint.setColor(getResources().getColor(R.color.unable_color));
        // At least 1 px, so the lines still show at densities below 1.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Any motion in progress is stopped and the offset dropped, since both belonged to the old
        // items.
        scroller.forceFinished(true);
        scrollOffset = 0;
        // A shorter item list moves the wheel to its last item; that change is reported too.
        int count = getItemsCount();
        // A shorter list pulls the index inside it. For example, current item 7 with a new 5-item
        // adapter becomes 4 and listeners hear 7 to 4; an empty list gives 0.
        if (currentItem >= count) {
            changeCurrentItem(Math.max(0, count - 1));
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Turns the wheel to the item at index (kept within the items). */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamped to the items: with 5 items, 10 becomes 4 and -3 becomes 0.
        index = Math.max(0, Math.min(index, count - 1));
        scroller.forceFinished(true);
        scrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        // Setting the same index notifies no one.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterating over a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * Moves the items by delta pixels (down is positive, which brings earlier items to the
     * middle), changing the current item for each item height passed.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scrollOffset += delta;
        // Traced with itemHeight 80 and currentItem 3: an offset of 130 rounds to 2 steps, so the
        // target is 1 and the offset left over is 130 - 160 = -30.
        int steps = Math.round((float) scrollOffset / itemHeight);
        int target = currentItem - steps;
        // Past either end the steps are cut to reach only the first or last item.
        if (target < 0) {
            steps = currentItem;
            target = 0;
        } else if (target > count - 1) {
            steps = currentItem - (count - 1);
            target = count - 1;
        }
        scrollOffset -= steps * itemHeight;
        // At either end the wheel stops instead of turning past the items.
        if ((target == 0 && scrollOffset > 0) || (target == count - 1 && scrollOffset < 0)) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        changeCurrentItem(target);
        invalidate();
    }

    /** Brings the wheel to rest on the current item. */
    private void justify() {
        lastScrollerY = 0;
        // Animates from 0 to -scrollOffset over 200 ms. The deltas doScroll receives add up to
        // exactly -scrollOffset, so the wheel ends at rest.
        scroller.startScroll(0, 0, 0, -scrollOffset, JUSTIFY_DURATION);
        postOnAnimation(scrollStep);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = viewAdapter.getItemText(i);
            if (text != null) {
                maxText = Math.max(maxText, textPaint.measureText(text.toString()));
            }
        }
        // The widest item text plus one item height of margin, but never narrower than two item
        // heights.
        int width = (int) Math.max(maxText + itemHeight, itemHeight * 2) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (viewAdapter == null) {
            return;
        }
        // One extra row is drawn beyond each edge so rows sliding in during a scroll are already
        // visible. For 5 visible items that is rows -3 to 3.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textCenter = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            // Indices beyond the ends are asked for as well; a null text leaves that row empty.
            CharSequence text = viewAdapter.getItemText(currentItem + i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Rows fade with distance from the centre, down to 15% opacity. With half 3 and no
            // offset, row 2 has distance 2 / 3.5 ≈ 0.571 and alpha ≈ 109.
            float distance = Math.abs(y - centerY) / (itemHeight * (half + 0.5f));
            textPaint.setColor(i == 0 ? currentTextColor : otherTextColor);
            textPaint.setAlpha((int) (255 * Math.max(0.15f, 1 - distance)));
            canvas.drawText(text.toString(), centerX, y + textCenter, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still consumes the touch, so a disabled or empty wheel does not pass it
        // to views behind.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncated to whole pixels. lastTouchY advances only by the amount used, so the
                // fraction carries into the next move.
                int delta = (int) (event.getY() - lastTouchY);
                doScroll(delta);
                lastTouchY += delta;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                // A lift faster than two item heights per second, for example 160 px/s with 80 px
                // rows, flings. The fling is bounded to the length of the whole list in either
                // direction, and a slower lift just settles on the nearest item.
                if (Math.abs(velocity) > itemHeight * 2) {
                    scroller.fling(0, 0, 0, velocity, 0, 0, -itemHeight * getItemsCount(), itemHeight * getItemsCount());
                    postOnAnimation(scrollStep);
                } else {
                    justify();
                }
                // Only a real lift counts as a click; a cancelled gesture does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
