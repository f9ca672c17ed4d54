/*
 * Draws a slider captcha and turns a drag into a horizontal position. setBitmap stores the picture
 * and the piece and resets the slider. onMeasure sizes the view to the picture scaled to full
 * width plus a track area, and onDraw paints picture, piece, track and thumb at offset.
 * onTouchEvent moves offset during a drag that starts on the thumb. All sizes scale the picture by
 * view width over picture width, and the reported result is divided back by that scale.
 */
package com.quavatec.android.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavatec.android.client.R;

/**
 * Slider captcha: the server's picture on top, a track below it. Dragging the thumb moves the
 * piece over the picture; on release the Callback gets the piece's left edge in pixels of the
 * picture. A tap on the picture asks the OnRefreshListener for new pictures.
 */
public class CaptchaView extends View {

    public interface Callback {
        void onSlide(int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float trackHeight;
    private Bitmap bigBitmap;
    private Bitmap smallBitmap;
    private int yHeight;
    private Callback callback;
    private OnRefreshListener onRefreshListener;
    /** Left edge of the piece and the thumb, in view pixels. */
    private float offset;
    private boolean dragging;
    private float downX;
    private float downOffset;
    private boolean failed;

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The track is 40dp converted to pixels, so density 3 gives 120px.
        trackHeight = 40 * getResources().getDisplayMetrics().density;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * @param yHeight top of the piece on the picture, used when the piece image is only as tall
     *                as the piece
     */
    public void setBitmap(Bitmap bigBitmap, Bitmap smallBitmap, int yHeight) {
        this.bigBitmap = bigBitmap;
        this.smallBitmap = smallBitmap;
        this.yHeight = yHeight;
        // New pictures always start with the piece at the left edge and the track not marked as
        // failed.
        reset(false);
        requestLayout();
    }

    /**
     * Puts the piece back at the start; failed shows the track in the warning colour until the
     * next drag.
     */
    public void reset(boolean failed) {
        this.failed = failed;
        offset = 0;
        dragging = false;
        invalidate();
    }

    /**
     * Converts picture pixels to view pixels. It falls back to 1 with no picture or before layout,
     * so there is no division by a zero width. A picture 300 wide in a 900px view gives 3.
     */
    private float scale() {
        return bigBitmap == null || getWidth() == 0 ? 1f : getWidth() / (float) bigBitmap.getWidth();
    }

    private float pictureHeight() {
        // With no picture, the picture area is half the width tall, which matches onMeasure.
        return bigBitmap == null ? getWidth() / 2f : bigBitmap.getHeight() * scale();
    }

    private float pieceWidth() {
        // With no piece image, the thumb is as wide as the track is high, giving a square.
        return smallBitmap == null ? trackHeight : smallBitmap.getWidth() * scale();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Gives the same height as pictureHeight, but from the measured width, since getWidth is
        // not yet known while measuring. The height asked for adds 1.5 track heights: a half-track
        // gap, then the track. A 300x150 picture at width 900 with a 120px track gives 450 + 180 =
        // 630.
        float picture = bigBitmap == null ? width / 2f : bigBitmap.getHeight() * width / (float) bigBitmap.getWidth();
        setMeasuredDimension(width, resolveSize((int) (picture + trackHeight * 1.5f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = scale();
        float pictureHeight = pictureHeight();
        rect.set(0, 0, getWidth(), pictureHeight);
        if (bigBitmap != null) {
            canvas.drawBitmap(bigBitmap, null, rect, null);
        } else {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(rect, paint);
        }
        if (smallBitmap != null) {
            // A piece shorter than the picture is placed at yHeight scaled to view pixels, and a
            // piece as tall as the picture starts at the top. Because this reads bigBitmap's
            // height, a piece is drawn only when a picture was given with it.
            float top = smallBitmap.getHeight() < bigBitmap.getHeight() ? yHeight * scale : 0;
            rect.set(offset, top, offset + pieceWidth(), top + smallBitmap.getHeight() * scale);
            canvas.drawBitmap(smallBitmap, null, rect, null);
        }
        // The track begins half a track height below the picture, leaving a gap between them.
        float trackTop = pictureHeight + trackHeight * 0.5f;
        rect.set(0, trackTop, getWidth(), trackTop + trackHeight);
        // The track is red while failed and light grey otherwise.
        paint.setColor(failed ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0xEE, 0xEE, 0xEE));
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        // The thumb has the piece's width and uses the same offset, so it lines up under the
        // piece.
        rect.set(offset, trackTop, offset + pieceWidth(), trackTop + trackHeight);
        paint.setColor(getResources().getColor(R.color.scienerblue));
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pictureHeight = pictureHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downOffset = offset;
                // A drag starts only when a picture is shown and the touch is below it, within the
                // thumb's horizontal span. Starting a drag clears the failed colour. Returning
                // true on every down keeps later events coming, so a tap on the picture can be
                // recognised on release.
                dragging = bigBitmap != null && event.getY() > pictureHeight
                        && event.getX() >= offset && event.getX() <= offset + pieceWidth();
                if (dragging) {
                    failed = false;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The offset follows the finger from where it was at the down event. It is
                    // clamped between 0 and width minus piece width, so the piece never leaves the
                    // picture. With the down at x 100 and offset 0, moving to x 250 gives offset
                    // 150.
                    offset = Math.max(0, Math.min(getWidth() - pieceWidth(), downOffset + event.getX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (callback != null) {
                        // The position is reported in picture pixels: offset 150 at scale 3 gives
                        // 50.
                        callback.onSlide(Math.round(offset / scale()));
                    }
                } else if (event.getY() <= pictureHeight && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag without reporting, and the piece stays where it was.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
