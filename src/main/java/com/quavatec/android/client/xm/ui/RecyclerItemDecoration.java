/*
 * Adds horizontal spacing around items laid out in rows of itemNum. The outer edge of the first
 * and last item in each row gets itemSpaceLeft, and every inner edge gets itemSpaceCenter / 7.
 */
package com.quavatec.android.client.xm.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        // itemNum must be positive, since it is used as the divisor of the modulo in
        // getItemOffsets.
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (parent.getChildCount() > 0) {
            // With itemNum 4, positions 0 and 4 take this branch, positions 3 and 7 take the next
            // one, and the rest are middle items. If itemNum is 1, every item takes this first
            // branch.
            if (position % itemNum == 0) {
                outRect.left = itemSpaceLeft;
                // Integer division: itemSpaceCenter 70 gives 10 on each inner side, so
                // neighbouring items end up 20 apart.
                outRect.right = itemSpaceCenter / 7;
            } else if (position % itemNum == itemNum-1) {
                outRect.left = itemSpaceCenter / 7;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 7;
                outRect.right = itemSpaceCenter / 7;
            }
        }
    }
}
