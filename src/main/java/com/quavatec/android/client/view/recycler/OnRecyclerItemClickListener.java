/*
 * Feeds the touch events the RecyclerView offers it into one GestureDetector. The detector's tap
 * and long-press callbacks find the row under the touch point and pass its view holder to the
 * abstract onItemClick or onItemLOngClick. Rows are always looked up in the RecyclerView given to
 * the constructor, not in the rv argument of the touch methods.
 */
package com.quavatec.android.client.view.recycler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener for a RecyclerView that reports taps and long presses on its rows with the row's
 * view holder. Touches are not consumed, so the rows keep their own clicks and context menus.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on padding or in a gap between rows finds no child, so no click is
                // reported for it.
                RecyclerView.ViewHolder vh = findHolder(e);
                if (vh != null) {
                    onItemClick(vh);
                }
                // This return value goes nowhere, because both touch methods ignore what the
                // detector returns.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder vh = findHolder(e);
                if (vh != null) {
                    onItemLOngClick(vh);
                }
            }
        });
    }

    private RecyclerView.ViewHolder findHolder(MotionEvent e) {
        // The event's x and y are matched against the children's current bounds, so a row still
        // being animated is found where it is drawn.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child != null ? recyclerView.getChildViewHolder(child) : null;
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLOngClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning false leaves every gesture with the rows. The detector still sees each event
        // offered here, which is enough to recognise taps and long presses.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
