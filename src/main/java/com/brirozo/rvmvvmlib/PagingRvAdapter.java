/*
 * Maps adapter positions onto an optional header, the caller's list and an optional footer, and
 * back again. getHeaderCount supplies the 0 or 1 offset that getItemViewType, onBindViewHolder and
 * the notifyMy* methods all apply. Header and footer rows share one frame-based holder type, and
 * the current view is moved into that frame when the row is bound. Data rows are inflated straight
 * from their type number.
 */
package com.brirozo.rvmvvmlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of PagingRv: an optional header row, the data rows, then an optional footer row (load
 * more / no more). Positions given to onBind and to the notifyMy* methods are data indices; the
 * header offset is added here. A data row's view type is the layout it inflates.
 */
public abstract class PagingRvAdapter extends RecyclerView.Adapter<CommomViewHolder> {
    /**
     * Sentinel view types at the bottom of the int range, kept apart from the layout ids that data
     * rows use as their type.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Held, not copied; callers change it and then report the change through the notifyMy*
     * methods.
     */
    private final List data;
    private final int layoutResId;
    private View headerView;
    private View footerView;

    protected PagingRvAdapter(List data, int layoutResId) {
        this.data = data;
        this.layoutResId = layoutResId;
    }

    public List getData() {
        return data;
    }

    public int getDataItemCount() {
        return data.size();
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    /**
     * A full refresh, since adding or removing the header moves every position after it.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /**
     * The caller must notify on its own; getItemCount already counts the new footer.
     */
    public void setFooterViewNoNotify(View footerView) {
        this.footerView = footerView;
    }

    public void removeFooter() {
        if (footerView != null) {
            footerView = null;
            // With the footer gone, getItemCount equals the footer's old position: a header plus 5
            // rows gave 7 items with the footer at 6, and now returns 6.
            notifyItemRemoved(getItemCount());
        }
    }

    public void removeFooterNoNotify() {
        footerView = null;
    }

    public void notifyMyItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
    }

    public void notifyMyItemRemoved(int position) {
        notifyItemRemoved(position + getHeaderCount());
    }

    public void notifyMyItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
    }

    public void notifyMyItemChanged(int position) {
        notifyItemChanged(position + getHeaderCount());
    }

    /**
     * View type of the data row at position: the layout to inflate for it.
     */
    public int getDataItemType(int position) {
        // The result is passed to DataBindingUtil.inflate in onCreateViewHolder, so an override
        // must return a data-binding layout id.
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + data.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        int dataPosition = position - getHeaderCount();
        // Any position past the data can only be the footer, because getItemCount counts it only
        // while footerView is set.
        return dataPosition < data.size() ? getDataItemType(dataPosition) : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public CommomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // The header and footer views change over time, so their rows are frames that take
            // the current view when bound.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CommomViewHolder(frame);
        }
        return new CommomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommomViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER) {
            showIn(holder, headerView);
            onBindHeaderView(holder);
        } else if (viewType == TYPE_FOOTER) {
            showIn(holder, footerView);
        } else {
            // Converts to a data index, e.g. adapter position 3 with a header is row 2 of the
            // list.
            onBind(holder, position - getHeaderCount());
        }
    }

    private void showIn(CommomViewHolder holder, View view) {
        ViewGroup frame = (ViewGroup) holder.itemView;
        // Skips the work when the view already sits in this frame. Otherwise the frame drops
        // whatever it showed before, and the view leaves its old parent, since addView throws for
        // a view that still has one.
        if (view.getParent() != frame) {
            frame.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }
    }

    public void onBindHeaderView(CommomViewHolder viewHolder) {
    }

    public abstract void onBind(CommomViewHolder viewHolder, int position);
}
