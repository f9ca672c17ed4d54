package com.quavatec.android.client.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Section titles for a vertical list: the rows whose adapter positions are keys of setKeys get
 * their title drawn above them, the title of the section at the top floats over the list (pushed
 * up by the next title), and the other rows are separated by thin divider lines.
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint = new Paint();
    private final Paint titleBgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dividerWidth;
    private final float dividerHeight;
    private final int textLeft;
    private int mTitleHeight;
    private Map<Integer, String> keys = new HashMap<>();

    /**
     * @param dividerColor  colour of the divider lines
     * @param dividerWidth  thickness in dp of the lines between rows of a horizontal list
     * @param dividerHeight thickness in dp of the lines between rows of a vertical list
     */
    public FloatingItemDecoration(Context context, int dividerColor, float dividerWidth, float dividerHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        this.dividerWidth = dividerWidth * density;
        this.dividerHeight = dividerHeight * density;
        dividerPaint.setColor(dividerColor);
        titleBgPaint.setColor(context.getResources().getColor(R.color.page_bg));
        textPaint.setColor(context.getResources().getColor(R.color.textColor9));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        textLeft = (int) (16 * density);
        mTitleHeight = (int) (30 * density);
    }

    public void setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    /** @param keys adapter position of the first row of each section, and the section's title */
    public void setKeys(Map<Integer, String> keys) {
        this.keys = keys == null ? new HashMap<Integer, String>() : keys;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, (int) dividerHeight, 0, 0);
        } else {
            outRect.set((int) dividerWidth, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int top = child.getTop();
            if (keys.containsKey(position)) {
                drawTitle(c, left, right, top - mTitleHeight, keys.get(position));
            } else if (isVertical(parent)) {
                c.drawRect(left, top - dividerHeight, right, top, dividerPaint);
            } else {
                c.drawRect(child.getLeft() - dividerWidth, child.getTop(), child.getLeft(), child.getBottom(), dividerPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (keys.isEmpty() || parent.getChildCount() == 0 || !isVertical(parent)) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        String title = sectionTitle(firstPosition);
        if (title == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's title pushes the floating one up as it reaches the top.
        if (keys.containsKey(firstPosition + 1) && first.getBottom() < top + mTitleHeight) {
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, title);
    }

    /** title of the section holding the given position: the nearest key at or before it */
    private String sectionTitle(int position) {
        for (int p = position; p >= 0; p--) {
            if (keys.containsKey(p)) {
                return keys.get(p);
            }
        }
        return null;
    }

    private void drawTitle(Canvas c, int left, int right, int top, String title) {
        c.drawRect(left, top, right, top + mTitleHeight, titleBgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2;
        c.drawText(title == null ? "" : title, left + textLeft, baseline, textPaint);
    }
}
