/*
 * Holds items in an ArrayList and reports its size as the item count, leaving view holders and
 * binding to subclasses. setData keeps the given list itself, while the add and remove helpers
 * edit it in place and notify through protected notifyMy* methods that subclasses can override.
 */
package com.quavatec.android.client.view.recycler;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class SampleRecyclerViewAdapter<T> extends BaseRvAdapter<T, BaseRvAdapter.SampleViewHolder> {

    private ArrayList<T> mList;
    public Context mContext;

    public SampleRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public OnItemClickLitener mOnItemClickLitener;

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Keeps the caller's list rather than a copy, so outside changes need their own notify.
     */
    public void setData(ArrayList<T> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public List<T> convertToList() {
        // A null list makes the ArrayList constructor throw NullPointerException.
        return new ArrayList<>(mList);
    }

    public ArrayList<T> getData() {
        return mList;
    }


    public void setData(T[] data) {
        ArrayList<T> itemss = new ArrayList<T>(data.length);
        for (T it : data) {
            itemss.add(it);
        }
        setData(itemss);
    }

    /**
     * A null or empty list is replaced by a new one, and the item goes to position 0 whatever pos
     * is. Otherwise only pos below the size is accepted, so pos == size adds nothing.
     */
    public void addData(int pos, T it) {
        if (mList == null || mList.size() == 0) {
            mList = new ArrayList<T>();
            mList.add(it);
            this.notifyMyItemInserted(0);
        } else {
            if (pos < mList.size()) {
                mList.add(pos, it);
                this.notifyMyItemInserted(pos);
            }
        }
    }

    public void removeData(int pos) {
        if (mList != null && pos < mList.size()) {
            mList.remove(pos);
            this.notifyMyItemRemoved(pos);
        }
    }

    public T getItem(int pos) {
        return mList != null && pos < mList.size() ? mList.get(pos) : null;
    }

    protected void notifyMyItemInserted(int pos) {
        this.notifyItemInserted(pos);
    }

    protected void notifyMyItemRemoved(int pos) {
        this.notifyItemRemoved(pos);
    }

    protected void notifyMyItemChanged(int pos) {
        this.notifyItemChanged(pos);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
