package com.quavatec.android.client.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Adapter with an optional header row before the data rows and an optional footer row after them
 * (e.g. "loading more" / "no more"). Subclasses make and bind the data rows; positions given to
 * them are data positions, without the header.
 */
public abstract class HFRecyclerViewAdapter<T, VH extends BaseRvAdapter.SampleViewHolder> extends BaseRvAdapter<T, VH> {

    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    protected Context mContext;
    private ArrayList<T> mData = new ArrayList<>();
    private View headerView;
    private View footerView;

    public HFRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract VH onCreateDataItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataItemViewHolder(VH holder, int position);

    /** Called when the header row is bound. */
    public void onBindHeaderView(VH holder) {
    }

    /** Called when the footer row comes into view. */
    public void footerOnVisibleItem() {
    }

    /** View type of a data row; subclasses with several row kinds override it. */
    public int getDataItemType(int position) {
        return 0;
    }

    public ArrayList<T> getData() {
        return mData;
    }

    public void setData(ArrayList<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public int getDataItemCount() {
        return mData.size();
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public void setFooterViewNoNotify(View view) {
        footerView = view;
    }

    public void removeFooter() {
        if (footerView != null) {
            footerView = null;
            notifyDataSetChanged();
        }
    }

    public void removeFooterNoNotify() {
        footerView = null;
    }

    private int headerCount() {
        return headerView != null ? 1 : 0;
    }

    /* The notify methods below take data positions and shift them past the header. */

    public void notifyMyItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + headerCount(), itemCount);
    }

    public void notifyMyItemRemoved(int position) {
        notifyItemRemoved(position + headerCount());
    }

    public void notifyMyItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + headerCount(), itemCount);
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getDataItemType(position - headerCount());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return (VH) new BaseRvAdapter.SampleViewHolder(detach(headerView));
        }
        if (viewType == TYPE_FOOTER) {
            return (VH) new BaseRvAdapter.SampleViewHolder(detach(footerView));
        }
        return onCreateDataItemViewHolder(parent, viewType);
    }

    /** A header or footer view can back only one holder at a time. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderView(holder);
        } else if (type == TYPE_FOOTER) {
            footerOnVisibleItem();
        } else {
            onBindDataItemViewHolder(holder, position - headerCount());
        }
    }
}
