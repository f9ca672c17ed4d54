// Stand-in for the camera SDK (not served by any registry): the layout of video windows a player draws
// into. Touches and gestures go to the OnMultiWndListener.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MultiWinLayout extends LinearLayout {
    public interface OnMultiWndListener {
        boolean onSelectedWnd(int index, boolean selected);

        boolean isDisableToChangeWndSize(int index);

        boolean onSingleTapUp(int index, boolean doubleClick);

        boolean onSingleTapConfirmed(int index, boolean doubleClick);

        boolean onDoubleTap(View v, MotionEvent e);

        void onLongPress(View v, MotionEvent e);

        void onFling(View v, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onSingleWnd(int index, boolean doubleClick);

        boolean onTouchEvent(int index, MotionEvent event);
    }

    public interface OnMultiWndKeyListener extends OnMultiWndListener {
        boolean onKey(int keyCode, KeyEvent event, boolean pressed);
    }

    private ViewGroup[] wnds = new ViewGroup[0];
    private OnMultiWndListener listener;
    private final GestureDetector gestureDetector;

    public MultiWinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener != null && listener.onSingleTapUp(0, false);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener != null && listener.onSingleTapConfirmed(0, false);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener != null && listener.onDoubleTap(MultiWinLayout.this, e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress(MultiWinLayout.this, e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) {
                    listener.onFling(MultiWinLayout.this, e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    /** Makes count windows side by side (replacing the old ones) and gives them. */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        wnds = new ViewGroup[count];
        for (int i = 0; i < count; i++) {
            wnds[i] = new FrameLayout(getContext());
            addView(wnds[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return wnds;
    }

    public ViewGroup getWnd(int index) {
        return wnds[index];
    }

    public void setOnMultiWndListener(OnMultiWndListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (listener != null) {
            gestureDetector.onTouchEvent(event);
            if (listener.onTouchEvent(0, event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (listener instanceof OnMultiWndKeyListener && ((OnMultiWndKeyListener) listener)
                .onKey(event.getKeyCode(), event, event.getAction() == KeyEvent.ACTION_DOWN)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
