// Replacement for the guide view library (com.blog.www.guideview), which no registry serves: a mask
// over the activity with a hole around the target views and the components placed beside it; a tap
// dismisses it.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** True: target bounds are taken in window coordinates, false: on screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mask != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity, targetRect(decor));
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.setTag(component);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /** The union of the targets' bounds in the decor view, grown by the padding. */
    private RectF targetRect(ViewGroup decor) {
        Rect union = null;
        int[] decorLoc = new int[2];
        int[] loc = new int[2];
        if (shouldCheckLocInWindow) {
            decor.getLocationInWindow(decorLoc);
        } else {
            decor.getLocationOnScreen(decorLoc);
        }
        for (View target : builder.targets) {
            if (target == null) {
                continue;
            }
            if (shouldCheckLocInWindow) {
                target.getLocationInWindow(loc);
            } else {
                target.getLocationOnScreen(loc);
            }
            Rect rect = new Rect(loc[0] - decorLoc[0], loc[1] - decorLoc[1],
                    loc[0] - decorLoc[0] + target.getWidth(), loc[1] - decorLoc[1] + target.getHeight());
            if (union == null) {
                union = rect;
            } else {
                union.union(rect);
            }
        }
        if (union == null) {
            return new RectF();
        }
        return new RectF(union.left - builder.padding, union.top - builder.padding,
                union.right + builder.padding, union.bottom + builder.padding + builder.paddingBottom);
    }

    private class MaskView extends FrameLayout {

        private final RectF target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = right - left;
            int height = bottom - top;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                int anchor = c.getAnchor();
                if ((anchor == Component.ANCHOR_LEFT && target.left < w) || (anchor == Component.ANCHOR_RIGHT && width - target.right < w)) {
                    // no room beside the target: below it, or above it when there is no room below
                    anchor = height - target.bottom >= h ? Component.ANCHOR_BOTTOM : Component.ANCHOR_TOP;
                }
                switch (anchor) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(Component.FIT_CENTER, target.left, target.right, w);
                        y = fit(Component.FIT_CENTER, target.top, target.bottom, h);
                        break;
                    default:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = target.bottom;
                        break;
                }
                x = Math.max(0, Math.min(width - w, x + c.getXOffset()));
                y = Math.max(0, Math.min(height - h, y + c.getYOffset()));
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == Component.FIT_END) {
                return end - size;
            }
            if (fitPosition == Component.FIT_CENTER) {
                return (start + end - size) / 2;
            }
            return start;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget && !target.isEmpty()) {
                if (builder.graphStyle == 1) {
                    float half = builder.radiusLarge ? Math.max(target.width(), target.height()) / 2
                            : Math.min(target.width(), target.height()) / 2;
                    path.addCircle(target.centerX(), target.centerY(), half, Path.Direction.CW);
                } else {
                    path.addRoundRect(target, builder.corner, builder.corner, Path.Direction.CW);
                }
            }
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            canvas.drawPath(path, paint);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (builder.outsideTouchable && !target.contains(ev.getX(), ev.getY())) {
                return false;
            }
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
